package ir.prirarel.iranplastproject.views.picture.Detail.mvp;

import ir.prirarel.iranplastproject.model.Picture;

/**
 * View callback for the detail of one picture.
 */
public interface DetailPictureIFace {

    void requestDecision(Picture data);
}
