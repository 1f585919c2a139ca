/*
 * Connects NotificationFragment to NotificationModel. The fragment serves as the model's progress
 * callback and as the lifecycle owner, and it receives each loaded list through requestDecision.
 */
package ir.prirarel.iranplastproject.views.home.notifications.mvp;

import ir.prirarel.iranplastproject.views.home.notifications.NotificationFragment;

public class NotificationPresenter {

    private NotificationModel model;
    private NotificationFragment view;

    public NotificationPresenter(NotificationFragment view){
        this.view = view;
        model = new NotificationModel(view);
    }

    public void getNotificationsRead(boolean showProgress){
        // With the fragment as LifecycleOwner, values arrive only while it is started, and the
        // observer is removed when it is destroyed.
        model.getNotificationsRead(showProgress).observe(view, notifications -> {
            view.requestDecision(notifications);
        });
    }

    public void getNotificationsUnRead(boolean showProgress){
        model.getNotificationsUnRead(showProgress).observe(view, notifications -> {
            view.requestDecision(notifications);
        });
    }
}
