/*
 * Contract with one no-argument operation, requestDecision.
 */
package ir.prirarel.iranplastproject.views.home.dashboard.mvp;

public interface DashboardIFace {

    void requestDecision();
}
