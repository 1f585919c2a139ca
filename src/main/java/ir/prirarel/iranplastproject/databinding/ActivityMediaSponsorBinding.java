/*
 * Gives typed access to the activity_media_sponsor layout, made of a list view and an included
 * toolbar. The inflate methods create the tree and hand its root to bind. bind checks the list and
 * then the toolbar, wraps the toolbar in its own binding, and returns the object only if both are
 * present; otherwise it throws naming the missing id.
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

public final class ActivityMediaSponsorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView stored directly, not a nested list-with-progress binding, so this screen has no
   * progress view reachable from the binding.
   */
  @NonNull
  public final RecyclerView mediaSponsorList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityMediaSponsorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mediaSponsorList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mediaSponsorList = mediaSponsorList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root; attaching follows by
    // hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaSponsorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the view with this id is not a RecyclerView, the assignment from the generic lookup fails
    // with a ClassCastException instead of reaching the null check.
    missingId: {
      id = R.id.media_sponsor_list;
      RecyclerView mediaSponsorList = ViewBindings.findChildViewById(rootView, id);
      if (mediaSponsorList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include's root is wrapped so its children are reached through binding_toolbar.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityMediaSponsorBinding((LinearLayout) rootView, mediaSponsorList,
          binding_toolbar);
    }
    // Runs only after a break and turns the missing id into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
