/*
 * Binds item_comment, whose whole layout is one TextView that serves as both root and txtComment.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.prirarel.iranplastproject.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same reference as rootView, so setting its text changes the item's root view.
   */
  @NonNull
  public final TextView txtComment;

  private ItemCommentBinding(@NonNull TextView rootView, @NonNull TextView txtComment) {
    this.rootView = rootView;
    this.txtComment = txtComment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the TextView itself; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup below would otherwise report a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed view is not a TextView.
    TextView txtComment = (TextView) rootView;

    return new ItemCommentBinding((TextView) rootView, txtComment);
  }
}
