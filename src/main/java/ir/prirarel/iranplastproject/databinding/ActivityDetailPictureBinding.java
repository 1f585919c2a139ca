/*
 * Gives typed access to the views of the activity_detail_picture layout. The inflate methods
 * create the view tree and hand its root to bind, which can also be used directly on an existing
 * root. bind checks six required children by id in a fixed order, wraps the included toolbar, and
 * returns a binding only when all of them exist; a missing view ends in an exception naming its
 * id. The fields are final and filled once, by the private constructor called from bind.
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

import ir.prirarel.iranplastproject.R;

/**
 * Binding for activity_detail_picture: toolbar, title, date, image, share and download.
 */
public final class ActivityDetailPictureBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgShare;

  /**
   * Holds the binding made from the included toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ActivityDetailPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPicture, @NonNull ImageView imgShare,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPicture = imgPicture;
    this.imgShare = imgShare;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs; the parent only lends layout parameters until the manual addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return to the error path with id still
    // holding the failing view's id; the lookups run in the order written, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when the include's root was found, so the nested bind always receives a
      // non-null view.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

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

      return new ActivityDetailPictureBinding((LinearLayout) rootView, imgDownload, imgPicture,
          imgShare, binding_toolbar, txtDate, txtTitle);
    }
    // Runs only after a break, when id holds the missing view's id, for example R.id.img_share
    // when the first two lookups succeeded and the third did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
