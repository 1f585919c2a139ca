package ir.prirarel.iranplastproject.views.instruction.detail.mvp;

import ir.prirarel.iranplastproject.model.NewsDetail;

/**
 * View callback for the detail of one instruction.
 */
public interface DetailInstructionIFace {

    void requestDecision(NewsDetail data);
}
