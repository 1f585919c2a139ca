/*
 * Callback the presenter uses to tell the view that the profile save has finished.
 */
package ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.mvp;

public interface CompletedInfoIFace {

    void requestDecision();
}
