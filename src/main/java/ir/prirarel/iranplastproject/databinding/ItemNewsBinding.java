/*
 * Binds the item_news layout to final typed fields: a RelativeLayout root holding three image
 * views, a rounded image, a detail LinearLayout and three text views. inflate creates the tree
 * from the layout resource and hands it to bind. bind looks up each required child by id in a
 * fixed order and stops at the first absent one by throwing, so a returned instance has every
 * field set. The private constructor assigns each field once and none is reassigned.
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

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RoundedImageView imgNews;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout lnDetail;

  @NonNull
  public final RelativeLayout mainLayer;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ItemNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgLike, @NonNull RoundedImageView imgNews, @NonNull ImageView imgShare,
      @NonNull LinearLayout lnDetail, @NonNull RelativeLayout mainLayer,
      @NonNull TextView showMore, @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgLike = imgLike;
    this.imgNews = imgNews;
    this.imgShare = imgShare;
    this.lnDetail = lnDetail;
    this.mainLayer = mainLayer;
    this.showMore = showMore;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from. Use
    // the three-argument overload when the row is headed for a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    // Attaching here, instead of through the inflater, keeps root as the layout's own root. With
    // attachToParent true the inflater would return the parent, which bind cannot use. A true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it names the view that failed. For
      // example, if img_like and txt_title are both absent, the message names only img_like,
      // because the lookups stop at the first failure.
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_news;
      // The lookup casts to the declared type on assignment. A view with this id but of another
      // class throws ClassCastException instead of breaking out.
      RoundedImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ln_detail;
      LinearLayout lnDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnDetail == null) {
        break missingId;
      }

      // The cast comes after five lookups. A root that is not a RelativeLayout therefore gives
      // NullPointerException if any of those five children is missing, and ClassCastException only
      // when all five are present.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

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

      return new ItemNewsBinding((RelativeLayout) rootView, imgBookmark, imgLike, imgNews, imgShare,
          lnDetail, mainLayer, showMore, txtDate, txtTitle);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
