/*
 * Binds item_contributor, an item layout with a picture, title and job labels, and like, bookmark
 * and share icons. bind finds six children by id and reuses the root itself as mainLayer. It
 * throws a NullPointerException that names the first absent id, and the root must be a
 * LinearLayout.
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

public final class ItemContributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgContributor;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  /**
   * Holds the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtJob;

  @NonNull
  public final TextView txtTitle;

  private ItemContributorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgContributor, @NonNull ImageView imgLike, @NonNull ImageView imgShare,
      @NonNull LinearLayout mainLayer, @NonNull TextView txtJob, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgContributor = imgContributor;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.txtJob = txtJob;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root rather than parent. The root is attached by
    // addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the error path with id holding that lookup's id. For
    // example, img_like missing after the two earlier images were found reports img_like.
    missingId: {
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_contributor;
      ImageView imgContributor = ViewBindings.findChildViewById(rootView, id);
      if (imgContributor == null) {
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

      // The root is used as mainLayer with no lookup and without touching id, so a failure on
      // txt_job right after still reports txt_job. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_job;
      TextView txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemContributorBinding((LinearLayout) rootView, imgBookmark, imgContributor,
          imgLike, imgShare, mainLayer, txtJob, txtTitle);
    }
    // getResourceName resolves the numeric id back to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
