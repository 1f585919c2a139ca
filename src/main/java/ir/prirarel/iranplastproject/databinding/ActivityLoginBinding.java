/*
 * Gives typed access to the activity_login layout, whose root is a FrameLayout holding an included
 * login form and a second FrameLayout. The inflate methods create the tree and pass the root to
 * bind. bind resolves the include and wraps it in FragmentLoginBinding, then finds the frame; it
 * returns a binding only if both are found, and otherwise throws naming the missing id.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binds activity_login: the included login form and the container the sign-up form is added to.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other screens, this root is a FrameLayout, and bind casts
   * to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding of the included form; its id is loginFragment, written in camel case, unlike
   * the underscore ids used elsewhere.
   */
  @NonNull
  public final FragmentLoginBinding loginFragment;

  @NonNull
  public final FrameLayout navHostFragment;

  private ActivityLoginBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentLoginBinding loginFragment, @NonNull FrameLayout navHostFragment) {
    this.rootView = rootView;
    this.loginFragment = loginFragment;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root instead of the parent; attaching is
    // then manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginFragment;
      View loginFragment = ViewBindings.findChildViewById(rootView, id);
      if (loginFragment == null) {
        break missingId;
      }
      // The include's root is passed to the form's own binding class, which gives typed access to
      // the form's views.
      FragmentLoginBinding binding_loginFragment = FragmentLoginBinding.bind(loginFragment);

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with a ClassCastException if the
      // given root is not a FrameLayout.
      return new ActivityLoginBinding((FrameLayout) rootView, binding_loginFragment,
          navHostFragment);
    }
    // id still holds the id of the lookup that broke out, and getResourceName makes it readable
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
