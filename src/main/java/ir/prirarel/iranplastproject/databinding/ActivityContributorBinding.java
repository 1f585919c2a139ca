/*
 * Gives typed access to the activity_contributor layout under a LinearLayout root: a toolbar, a
 * title, a NestedScrollView and a grid RecyclerView, plus a contributor list bound through
 * ViewRecyclerProgressBinding. inflate creates the tree and calls bind. bind resolves each id,
 * wraps the toolbar and the contributor list in their own bindings, and throws
 * NullPointerException with the resource name of the first id it cannot find.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

public final class ActivityContributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contributorGridList;

  @NonNull
  public final ViewRecyclerProgressBinding contributorList;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtTitle;

  private ActivityContributorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contributorGridList,
      @NonNull ViewRecyclerProgressBinding contributorList, @NonNull NestedScrollView nested,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contributorGridList = contributorGridList;
    this.contributorList = contributorList;
    this.nested = nested;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding the view afterwards keeps the
    // returned root equal to the layout's own root.
    View root = inflater.inflate(R.layout.activity_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that the code after the block can name the failing view.
    missingId: {
      id = R.id.contributor_grid_list;
      RecyclerView contributorGridList = ViewBindings.findChildViewById(rootView, id);
      if (contributorGridList == null) {
        break missingId;
      }

      id = R.id.contributor_list;
      // Found as a plain View and wrapped by ViewRecyclerProgressBinding.bind, so contributorList
      // exposes that binding, not the view itself.
      View contributorList = ViewBindings.findChildViewById(rootView, id);
      if (contributorList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_contributorList = ViewRecyclerProgressBinding.bind(contributorList);

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all five ids resolved. The root is cast to LinearLayout, so bind must
      // receive the layout's root.
      return new ActivityContributorBinding((LinearLayout) rootView, contributorGridList,
          binding_contributorList, nested, binding_toolbar, txtTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
