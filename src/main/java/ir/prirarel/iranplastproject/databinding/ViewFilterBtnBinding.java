/*
 * Binds the view_filter_btn layout, whose RelativeLayout root is exposed as both linear and
 * getRoot, and which holds a RecyclerView named list. inflate delegates to bind, which casts the
 * root first and then requires list. Only a missing list can produce the missing-view error; a
 * wrong root type fails earlier, at the cast.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

public final class ViewFilterBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view under a second public name, not a separate child.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final RecyclerView list;

  private ViewFilterBtnBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linear,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.linear = linear;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.view_filter_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBtnBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Runs before id is assigned. The break below is legal only because id is set on every path
      // that reaches it, which Java's definite-assignment rule checks.
      RelativeLayout linear = (RelativeLayout) rootView;

      id = R.id.list;
      // The only required lookup; its absence makes bind throw with the list resource name.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ViewFilterBtnBinding((RelativeLayout) rootView, linear, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
