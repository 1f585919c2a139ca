/*
 * Binds the activity_splash layout and exposes its LinearLayout root and one TextView found by ID.
 * inflate creates the tree and delegates to bind, which either returns the binding or throws
 * NullPointerException naming the absent view.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binds activity_splash; only the site button is looked up.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSiteName;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSiteName) {
    this.rootView = rootView;
    this.btnSiteName = btnSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the root detached, so the single addView below
    // controls attachment; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_site_name;
      // The lookup result is assigned straight to TextView, so a view with this ID but of another
      // type gives ClassCastException rather than the missing-view error.
      TextView btnSiteName = ViewBindings.findChildViewById(rootView, id);
      if (btnSiteName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, btnSiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
