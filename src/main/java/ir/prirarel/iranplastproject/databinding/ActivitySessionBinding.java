/*
 * Binds the activity_session layout: a LinearLayout root holding a session list and a toolbar,
 * each exposed as a nested binding. Callers get an instance only from inflate or bind. inflate
 * creates the tree from R.layout.activity_session and delegates to bind, which resolves children
 * in declaration order and throws NullPointerException naming the first one it cannot find.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binding for activity_session: toolbar and the paged session list.
 */
public final class ActivitySessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewRecyclerProgressBinding sessionList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivitySessionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding sessionList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.sessionList = sessionList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and the session list is checked before the toolbar, so if both
    // are absent the error names session_list.
    missingId: {
      id = R.id.session_list;
      View sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_sessionList = ViewRecyclerProgressBinding.bind(sessionList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // Reaching this line means both lookups succeeded; only now is the instance built, with the
      // root cast to LinearLayout.
      return new ActivitySessionBinding((LinearLayout) rootView, binding_sessionList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
