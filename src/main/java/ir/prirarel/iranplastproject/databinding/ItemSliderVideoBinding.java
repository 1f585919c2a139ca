/*
 * Wraps the views of the item_slider_video layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up each required child by id, casts the root and calls the
 * private constructor; callers holding an existing root can call bind directly. Every field is set
 * once, and mainLayer is the same LinearLayout as the one getRoot returns. If any of the seven
 * looked-up ids is absent, bind throws rather than returning a partial binding.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.iranplastproject.R;

public final class ItemSliderVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RoundedImageView imgVideo;

  /**
   * Not found by id: bind stores the root cast to LinearLayout here, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ItemSliderVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgDownload, @NonNull ImageView imgLike, @NonNull ImageView imgShare,
      @NonNull RoundedImageView imgVideo, @NonNull LinearLayout mainLayer,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgDownload = imgDownload;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.imgVideo = imgVideo;
    this.mainLayer = mainLayer;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the inflater returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_slider_video, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // id always holds the id of the latest lookup, so a break leaves it naming the view that was
    // not found. For example, if img_like is absent, id is R.id.img_like, and the bookmark and
    // download views already found are dropped.
    missingId: {
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_video;
      RoundedImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it assigns no id. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSliderVideoBinding((LinearLayout) rootView, imgBookmark, imgDownload, imgLike,
          imgShare, imgVideo, mainLayer, txtDate, txtTitle);
    }
    // getResourceName turns the int id into its readable resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
