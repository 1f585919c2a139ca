/*
 * Gives typed access to the activity_home layout, which holds a container frame and a bottom
 * navigation view under a LinearLayout root. The inflate methods create the tree and pass its root
 * to bind. bind requires both children, checked in order, and throws naming the first one it
 * cannot find.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.prirarel.iranplastproject.R;

/**
 * Binds activity_home: the fragment container above the bottom navigation bar.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given root to LinearLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; when attachToParent
    // is true the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, skipping the return; for
    // example, if nav_view is missing, id is R.id.nav_view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new ActivityHomeBinding((LinearLayout) rootView, container, navView);
    }
    // Turns the id left by the break into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
