/*
 * Binds dialog_comment_list, a layout whose root is a single RecyclerView that also serves as the
 * educationList field. inflate builds the view and hands it to bind, which needs no ID lookup.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.prirarel.iranplastproject.R;

public final class DialogCommentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView educationList;

  private DialogCommentListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView educationList) {
    this.rootView = rootView;
    this.educationList = educationList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    // Since nothing is searched by ID, a null root is caught here instead of by a missing-view
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast twice, once for educationList and once for rootView, so both fields hold
    // the same RecyclerView; a root that is not a RecyclerView throws ClassCastException.
    RecyclerView educationList = (RecyclerView) rootView;

    return new DialogCommentListBinding((RecyclerView) rootView, educationList);
  }
}
