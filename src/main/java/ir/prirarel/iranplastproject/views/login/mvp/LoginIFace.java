package ir.prirarel.iranplastproject.views.login.mvp;

public interface LoginIFace {
    /**
     * Called once the token and user id are stored.
     */
    void requestDecision();
}
