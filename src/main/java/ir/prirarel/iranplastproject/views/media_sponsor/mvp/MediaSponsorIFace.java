/*
 * Callback through which the activity receives the loaded sponsor list.
 */
package ir.prirarel.iranplastproject.views.media_sponsor.mvp;

import ir.prirarel.iranplastproject.model.MediaSponsor;

import java.util.List;

public interface MediaSponsorIFace {
    void requestDecision(List<MediaSponsor> mediaSponsorList);
}
