/*
 * Links a DashboardFragment to a new DashboardModel and passes that same fragment to the model as
 * its WebServiceIFace. The fragment type must therefore be assignable to that interface.
 */
package ir.prirarel.iranplastproject.views.home.dashboard.mvp;

import ir.prirarel.iranplastproject.views.home.dashboard.DashboardFragment;

public class DashboardPresenter {

    private DashboardModel model;
    private DashboardFragment view;

    public DashboardPresenter(DashboardFragment view) {
        this.view = view;
        this.model = new DashboardModel(view);
    }

    public void rejectRequest(int childId, int requestId) {
    }

    public void acceptRequest(int childId, int requestId, int duration) {
    }

    public void getRequests(int childId, boolean showProgress, int page) {
    }
}
