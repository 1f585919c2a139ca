package ir.prirarel.iranplastproject.views.home.notifications;

import android.os.Bundle;

import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.model.Notification;

import java.util.List;

/**
 * Notifications tab. HomeActivity never shows it (it shows the "preparing" toast instead), so it
 * has no view of its own.
 */
public class NotificationFragment extends ParentFragment {

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the list NotificationPresenter loads.
     */
    public void requestDecision(List<Notification> notifications) {
    }
}
