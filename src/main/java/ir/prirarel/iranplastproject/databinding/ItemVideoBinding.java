/*
 * Binds the item_video layout to typed fields for four action icons, a rounded video image, date
 * and title texts, and the root as mainLayer. The fields and lookup order match item_slider_video,
 * but the layout is item_video. inflate creates the layout and delegates to bind, which fails on
 * the first absent id. Fields are final and set once by the private constructor, so bind is the
 * only way to get an instance.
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

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Private and returned through getRoot for the ViewBinding interface; mainLayer points to the
   * same object.
   */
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

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookmark,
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
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build proper layout params and
    // still return the item root.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups run bookmark, download, like, share, video, date, title, and id is overwritten
    // before each one. If img_share and txt_date are both absent, the break at img_share fires
    // first, so the error reports img_share.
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

      // The root cast to LinearLayout serves as mainLayer; no lookup happens here, and a wrong
      // root type fails with ClassCastException.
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

      return new ItemVideoBinding((LinearLayout) rootView, imgBookmark, imgDownload, imgLike,
          imgShare, imgVideo, mainLayer, txtDate, txtTitle);
    }
    // Only reached through a break, by which point id names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
