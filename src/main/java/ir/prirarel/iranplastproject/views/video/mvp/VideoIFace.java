package ir.prirarel.iranplastproject.views.video.mvp;

import ir.prirarel.iranplastproject.model.Video;

import java.util.List;

/**
 * Receives one page of videos, with stored copies already substituted.
 */
public interface VideoIFace {

    void requestDecision(List<Video> list);

}
