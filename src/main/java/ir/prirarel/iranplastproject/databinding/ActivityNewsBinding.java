/*
 * Gives typed access to the activity_news layout: a FilterBtn view, an included list with progress
 * indicator, and an included toolbar. The inflate methods create the tree and pass the root to
 * bind. bind looks up the three children in order, wraps the two includes in their own bindings,
 * and returns the object only if all three are present. If one is missing it throws, naming the
 * first absent id.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.c_view.filter.FilterBtn;

import ir.prirarel.iranplastproject.R;

/**
 * Binding for activity_news: toolbar, sort tabs and the paged news list.
 */
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view type; the generic lookup casts to FilterBtn when it assigns, so a view of
   * another class with this id fails with a ClassCastException.
   */
  @NonNull
  public final FilterBtn filterList;

  @NonNull
  public final ViewRecyclerProgressBinding newsList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull FilterBtn filterList,
      @NonNull ViewRecyclerProgressBinding newsList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.newsList = newsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind; with attachToParent true the
    // root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the three lookups, so a break leaves it naming the missing view;
    // for example, a missing news_list passes the filter check and leaves R.id.news_list in id.
    missingId: {
      id = R.id.filter_list;
      FilterBtn filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.news_list;
      View newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested list binding always gets the include's
      // root.
      ViewRecyclerProgressBinding binding_newsList = ViewRecyclerProgressBinding.bind(newsList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityNewsBinding((LinearLayout) rootView, filterList, binding_newsList,
          binding_toolbar);
    }
    // Builds the message from the id held after the break, such as one ending in :id/filter_list
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
