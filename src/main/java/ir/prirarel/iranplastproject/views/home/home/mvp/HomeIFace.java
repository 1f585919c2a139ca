package ir.prirarel.iranplastproject.views.home.home.mvp;

import ir.prirarel.iranplastproject.model.Home;

public interface HomeIFace {
    /**
     * Receives the home sections once, with stored copies already substituted.
     */
    void requestDecision(Home home);
}
