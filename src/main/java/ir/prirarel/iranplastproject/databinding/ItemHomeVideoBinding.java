/*
 * Binds item_home_video, the video section of the home screen, with a show-more TextView and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and bind resolves the children
 * by id before building the holder. This file looks up show_more before the list. When both views
 * are missing, the error therefore names show_more.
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
 * Binds item_home_video: a section header with its show-more button, and the section's list.
 */
public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final RecyclerView videoList;

  private ItemHomeVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView showMore,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.showMore = showMore;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind works on the item root. Attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the missing view's id out of the block.
    missingId: {
      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // This runs only if show_more was found. Otherwise the failure already points at show_more.
      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The arguments follow the constructor order, showMore then videoList. The root is cast to
      // LinearLayout here.
      return new ItemHomeVideoBinding((LinearLayout) rootView, showMore, videoList);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
