/*
 * Gives typed access to the views of the item_picture layout, whose root is a LinearLayout. Either
 * inflate overload builds the tree and passes it to bind. bind resolves ten children by id, in
 * field order, and constructs the instance only when all exist, so every public field is non-null
 * after construction. A change to the layout's ids or view types must be mirrored in bind, because
 * lookups go by id and each result is assigned to its declared type.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.iranplastproject.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnOpen;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RoundedImageView imgPicture;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemPictureBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnOpen,
      @NonNull ImageView imgBookmark, @NonNull ImageView imgDownload, @NonNull ImageView imgLike,
      @NonNull RoundedImageView imgPicture, @NonNull ImageView imgShare,
      @NonNull LinearLayout mainLayer, @NonNull TextView txtDate, @NonNull TextView txtTitle,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.imgBookmark = imgBookmark;
    this.imgDownload = imgDownload;
    this.imgLike = imgLike;
    this.imgPicture = imgPicture;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root comes back detached, and the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater. With it set, the inflater would return the parent
    // instead of the layout root, and bind must get the layout root. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can report it. With ten lookups in
      // a row, a layout missing both img_like and txt_date reports only img_like.
      id = R.id.btn_open;
      RelativeLayout btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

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

      id = R.id.img_picture;
      // The lookup casts to the declared type on assignment. A view with this id but of another
      // class throws ClassCastException instead of breaking out.
      RoundedImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The root cast follows six lookups. A wrong root type is therefore reported as a missing
      // child if any of those six is absent, and as ClassCastException only once all are found.
      // mainLayer and getRoot are one object.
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

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new ItemPictureBinding((LinearLayout) rootView, btnOpen, imgBookmark, imgDownload,
          imgLike, imgPicture, imgShare, mainLayer, txtDate, txtTitle, v1, v2);
    }
    // Reached only through a break, with id holding the failing view's id. The
    // NullPointerException carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
