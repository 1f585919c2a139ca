/*
 * Callback the presenter invokes with each message list once it has been delivered.
 */
package ir.prirarel.iranplastproject.views.home.profile.message.mvp;

import ir.prirarel.iranplastproject.model.Message;

import java.util.List;

public interface MessageIFace {

    void requestDecision(List<Message> messageList);

}
