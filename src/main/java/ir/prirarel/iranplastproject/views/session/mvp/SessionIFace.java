/*
 * Callback through which the session list view receives a loaded list of sessions.
 */
package ir.prirarel.iranplastproject.views.session.mvp;

import ir.prirarel.iranplastproject.model.Session;

import java.util.List;

public interface SessionIFace {

    void requestDecision(List<Session> list);

}
