/*
 * Connects the session detail activity to its model. The activity is both the view and the web
 * service interface the model calls. Each model result is forwarded to the matching view callback.
 */
package ir.prirarel.iranplastproject.views.session.detail.mvp;

import ir.prirarel.iranplastproject.views.session.detail.DetailSessionActivity;

public class DetailSessionPresenter {

    private DetailSessionModel model;

    private DetailSessionActivity view;

    public DetailSessionPresenter(DetailSessionActivity view) {
        this.view = view;
        this.model = new DetailSessionModel(view);
    }

    public void getSession(String sessionId) {
        // Observing with the activity as lifecycle owner means results arrive only while it is
        // active and stop once it is destroyed.
        model.getSession(sessionId).observe(view, session -> {
            view.requestDecision(session);
        });
    }

    public void register(String sessionId, String fullName, String mobile) {
        model.register(sessionId, fullName, mobile).observe(view, aBoolean -> {
            view.registerDecision(aBoolean);
        });
    }
}
