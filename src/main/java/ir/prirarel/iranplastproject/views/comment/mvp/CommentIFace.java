/*
 * Callback the presenter uses to return the registration outcome.
 */
package ir.prirarel.iranplastproject.views.comment.mvp;

public interface CommentIFace {

    void registerDecision(boolean status);
}
