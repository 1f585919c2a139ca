package ir.prirarel.iranplastproject.views.home.profile.detail.mvp;

public interface ProfileIFace {

    /**
     * Called once the server's profile has been stored as the user.
     */
    void requestDecision();

    /**
     * Called once the server has taken a new (or an empty) profile picture.
     */
    void requestSetProfile();

    /**
     * Called once the session has been cleared.
     */
    void requestLogout();
}
