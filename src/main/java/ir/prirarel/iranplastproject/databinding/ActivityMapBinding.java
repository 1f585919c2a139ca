/*
 * Gives typed access to the activity_map layout, made of two included layouts: a list with
 * progress indicator and a toolbar. The inflate methods build the tree and pass its root to bind.
 * bind finds each include by id, wraps it in its own binding, and returns the object only if both
 * exist; otherwise it throws with the first missing id.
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

import ir.prirarel.iranplastproject.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the list and its progress indicator are reached
   * through it.
   */
  @NonNull
  public final ViewRecyclerProgressBinding mapList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding mapList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mapList = mapList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back for bind; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The map list is looked up first, so when both includes are missing the exception names
    // map_list.
    missingId: {
      id = R.id.map_list;
      View mapList = ViewBindings.findChildViewById(rootView, id);
      if (mapList == null) {
        break missingId;
      }
      // Wraps the include's root only after it was found, so the nested bind never receives null.
      ViewRecyclerProgressBinding binding_mapList = ViewRecyclerProgressBinding.bind(mapList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityMapBinding((LinearLayout) rootView, binding_mapList, binding_toolbar);
    }
    // Uses the id held after the break, for example R.id.toolbar when the list was found but the
    // toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
