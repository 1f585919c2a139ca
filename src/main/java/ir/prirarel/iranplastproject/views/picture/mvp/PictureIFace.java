package ir.prirarel.iranplastproject.views.picture.mvp;

import ir.prirarel.iranplastproject.model.Picture;

import java.util.List;

/**
 * Receives one page of pictures, with stored copies already substituted.
 */
public interface PictureIFace {

    void requestDecision(List<Picture> list);

}
