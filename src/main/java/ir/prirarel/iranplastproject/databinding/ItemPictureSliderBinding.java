/*
 * Binds the item_picture_slider layout to typed fields: a RelativeLayout root with two image views
 * and a rounded image. inflate creates the tree and calls bind. bind looks up the three children
 * by id in order, then either returns the filled instance or throws with the name of the first
 * absent one. mainLayer is the root itself, not a child view.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.iranplastproject.R;

public final class ItemPictureSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final RoundedImageView imgPicture;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout mainLayer;

  private ItemPictureSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDownload,
      @NonNull RoundedImageView imgPicture, @NonNull ImageView imgShare,
      @NonNull RelativeLayout mainLayer) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPicture = imgPicture;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand afterwards, so the
    // inflater returns the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.item_picture_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run img_download, img_picture, img_share. If img_picture and img_share are both
      // absent, only img_picture is reported.
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_picture;
      RoundedImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of the wrong type surfaces as
      // ClassCastException only once every child has been found.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      return new ItemPictureSliderBinding((RelativeLayout) rootView, imgDownload, imgPicture,
          imgShare, mainLayer);
    }
    // id holds whichever lookup broke out of the block. Its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
