/*
 * Binds item_home_picture, a home section made of a RecyclerView of pictures and a show-more
 * TextView inside a LinearLayout root. inflate creates the tree and passes it to bind. bind finds
 * picture_list and then show_more, and creates the holder only when both exist. A missing child
 * produces a NullPointerException naming it, and a root of another type fails on the final cast.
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
 * Binds item_home_picture: a section header with its show-more button, and the section's list.
 */
public final class ItemHomePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView showMore;

  private ItemHomePictureBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pictureList,
      @NonNull TextView showMore) {
    this.rootView = rootView;
    this.pictureList = pictureList;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the value passed to bind is the inflated item and not the
    // parent.
    View root = inflater.inflate(R.layout.item_home_picture, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id on the child that was not found.
    missingId: {
      id = R.id.picture_list;
      RecyclerView pictureList = ViewBindings.findChildViewById(rootView, id);
      if (pictureList == null) {
        break missingId;
      }

      // This is reached only after picture_list was found. If both are missing, the error names
      // picture_list.
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after both children are confirmed.
      return new ItemHomePictureBinding((LinearLayout) rootView, pictureList, showMore);
    }
    // The message includes the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
