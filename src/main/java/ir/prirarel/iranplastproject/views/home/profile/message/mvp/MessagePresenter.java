/*
 * Connects a MessageFragment to a MessageModel; the fragment doubles as the model's progress
 * callback and receives each loaded list through requestDecision.
 */
package ir.prirarel.iranplastproject.views.home.profile.message.mvp;

import ir.prirarel.iranplastproject.views.home.profile.message.MessageFragment;

import java.util.List;

public class MessagePresenter {
    private MessageFragment view;
    private MessageModel model;

    public MessagePresenter(MessageFragment view) {
        this.view = view;
        this.model = new MessageModel(view);
    }

    public void getMessages(boolean showProgress) {
        // Observation is tied to the fragment's lifecycle, so delivery waits until it is at least
        // started; each call registers on a new LiveData.
        model.getMessages(showProgress).observe(view, list -> view.requestDecision(list));
    }

    public boolean storeVoicePath(String voicePath) {
        return model.storeVoicePath(voicePath);
    }
}
