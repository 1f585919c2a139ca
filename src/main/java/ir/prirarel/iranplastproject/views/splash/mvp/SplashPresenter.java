/*
 * Creates a splash model, passing the activity as its web service interface, and keeps the
 * activity as its view. The three request methods take ids, a page, a duration and a progress
 * flag, and perform no work.
 */
package ir.prirarel.iranplastproject.views.splash.mvp;

import ir.prirarel.iranplastproject.views.splash.SplashActivity;

public class SplashPresenter {

    private SplashModel model;

    private SplashActivity view;

    public SplashPresenter(SplashActivity view) {
        this.view = view;
        this.model = new SplashModel(view);
    }

    public void acceptRequest(int childId, int requestId, int duration) {
    }

    public void getRequests(int childId, boolean isShowProgress, int page) {
    }

    public void rejectRequest(int childId, int requestId) {
    }
}
