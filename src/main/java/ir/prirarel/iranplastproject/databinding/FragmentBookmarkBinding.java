/*
 * inflate creates the fragment_bookmark view tree and hands the root to bind. bind looks up the
 * list and then the toolbar by ID and returns an instance only when both exist. A missing view
 * ends in NullPointerException carrying its resource name, while a root that is not a LinearLayout
 * fails on the cast instead. The list is stored as a raw RecyclerView, and the toolbar view is
 * wrapped through ViewToolbarBinding.bind.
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

import ir.prirarel.iranplastproject.R;

/**
 * Binds fragment_bookmark: the shared toolbar and the list of bookmarked items.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookmarkList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookmarkList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bookmarkList = bookmarkList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root that container's layout params; attachment happens only
    // in the addView below.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first, so if bookmark_list is absent the block is left before toolbar
    // is searched, and id still names bookmark_list.
    missingId: {
      id = R.id.bookmark_list;
      RecyclerView bookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new FragmentBookmarkBinding((LinearLayout) rootView, bookmarkList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
