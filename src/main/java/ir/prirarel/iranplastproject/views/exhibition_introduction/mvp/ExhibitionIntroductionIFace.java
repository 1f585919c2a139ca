/*
 * Callback through which the presenter hands the loaded introduction to the view.
 */
package ir.prirarel.iranplastproject.views.exhibition_introduction.mvp;

import ir.prirarel.iranplastproject.model.ExhibitionIntroduction;

public interface ExhibitionIntroductionIFace {
    void requestDecision(ExhibitionIntroduction info);
}
