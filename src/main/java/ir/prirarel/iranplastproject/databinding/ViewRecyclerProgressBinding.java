/*
 * Binds the view_recycler_progress layout: a LinearLayout root containing a RecyclerView with id
 * list and a DotProgressBar with id load_more_progress. Both inflate overloads finish in bind.
 * bind checks list first and load_more_progress second, and throws with the resource name of the
 * first missing id.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

import ir.prirarel.iranplastproject.R;

public final class ViewRecyclerProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DotProgressBar loadMoreProgress;

  private ViewRecyclerProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull DotProgressBar loadMoreProgress) {
    this.rootView = rootView;
    this.list = list;
    this.loadMoreProgress = loadMoreProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. When attachToParent is
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recycler_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerProgressBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      DotProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      return new ViewRecyclerProgressBinding((LinearLayout) rootView, list, loadMoreProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // message carries the name of load_more_progress when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
