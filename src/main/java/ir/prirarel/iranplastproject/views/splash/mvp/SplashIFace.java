/*
 * Declares the splash view's single callback, which takes no arguments.
 */
package ir.prirarel.iranplastproject.views.splash.mvp;

public interface SplashIFace {

    void requestDecision();
}
