/*
 * Bridges the session list activity and its model, using the activity as view, lifecycle owner and
 * web service interface. Loaded lists go to requestDecision, and update results are observed with
 * no reaction.
 */
package ir.prirarel.iranplastproject.views.session.mvp;

import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.views.session.SessionActivity;

public class SessionPresenter {

    private SessionModel model;

    private SessionActivity view;

    public SessionPresenter(SessionActivity view) {
        this.view = view;
        this.model = new SessionModel(view);
    }

    public void getSessions(int page, boolean isShowProgress) {
        model.getSessions(page, isShowProgress).observe(view, list -> {
            view.requestDecision(list);
        });
    }

    public void update(Session session){
        model.update(session).observe(view, aBoolean -> {

        });
    }

}
