/*
 * Callback through which sign-up reports whether registration succeeded.
 */
package ir.prirarel.iranplastproject.views.login.sign_up.mvp;

public interface SignUpIFace {
    void requestDecision(boolean isSuccess);
}
