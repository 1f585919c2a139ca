/*
 * Binds the view_logo layout, which exposes no child views, only its LinearLayout root. bind has
 * nothing to look up, so instead of the missing-id block it checks rootView for null itself and
 * then casts it.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.prirarel.iranplastproject.R;

public final class ViewLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLogoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches when requested.
    View root = inflater.inflate(R.layout.view_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind(null) would return a binding whose
    // getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLogoBinding((LinearLayout) rootView);
  }
}
