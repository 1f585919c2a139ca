/*
 * Holds the views of the activity_picture layout: the LinearLayout root plus nested bindings for
 * the toolbar and the picture list. inflate builds the view tree and passes its root to bind, and
 * bind can also wrap a tree that already exists. bind looks up each required child in a fixed
 * order and either returns a complete binding or throws, so no caller ever gets a half-filled
 * instance.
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

/**
 * Binding for activity_picture: toolbar and the paged picture list.
 */
public final class ActivityPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewRecyclerProgressBinding pictureList;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRecyclerProgressBinding pictureList, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pictureList = pictureList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false keeps the root
    // detached. The addView below is the only step that attaches it, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the first absent view for the
    // message below; if picture_list is absent, toolbar is never searched.
    missingId: {
      id = R.id.picture_list;
      View pictureList = ViewBindings.findChildViewById(rootView, id);
      if (pictureList == null) {
        break missingId;
      }
      ViewRecyclerProgressBinding binding_pictureList = ViewRecyclerProgressBinding.bind(pictureList);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityPictureBinding((LinearLayout) rootView, binding_pictureList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
