/*
 * Holds the contributor section of the home screen: its RecyclerView and its show-more TextView,
 * under a LinearLayout root. inflate builds the item_home_contributor tree and passes it to bind.
 * bind finds the list first and then the button, and builds the holder only if both are present.
 * If either is missing, it throws a NullPointerException naming that id, so callers never receive
 * a partly filled binding.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binds item_home_contributor: a section header with its show-more button, and the section's list.
 */
public final class ItemHomeContributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contributorList;

  @NonNull
  public final TextView showMore;

  private ItemHomeContributorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contributorList, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.contributorList = contributorList;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The parent, if any, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_home_contributor, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true. A null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeContributorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that failed.
    missingId: {
      id = R.id.contributor_list;
      RecyclerView contributorList = ViewBindings.findChildViewById(rootView, id);
      if (contributorList == null) {
        break missingId;
      }

      // This is reached only if contributor_list was found. If both views are missing, the error
      // names contributor_list.
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type surfaces as
      // ClassCastException after both lookups succeed.
      return new ItemHomeContributorBinding((LinearLayout) rootView, contributorList, showMore);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
