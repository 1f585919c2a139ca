/*
 * Callbacks a session detail view receives: one loaded session, and the outcome of registering for
 * it.
 */
package ir.prirarel.iranplastproject.views.session.detail.mvp;

import ir.prirarel.iranplastproject.model.Session;

public interface DetailSessionIFace {

    void requestDecision(Session item);

    void registerDecision(boolean isRegistered);
}
