/*
 * Binds the item_session layout to final typed fields: a LinearLayout root with three image views,
 * a rounded image and three text views. inflate creates the tree from the layout resource and
 * passes it to bind. bind resolves each child by id in declaration order and throws at the first
 * absent one, so any returned instance has every field set. mainLayer is the root itself, so
 * mainLayer and getRoot return the same object.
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

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final RoundedImageView imgInstruction;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  private ItemSessionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookmark,
      @NonNull RoundedImageView imgInstruction, @NonNull ImageView imgLike,
      @NonNull ImageView imgShare, @NonNull LinearLayout mainLayer, @NonNull TextView showMore,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.imgInstruction = imgInstruction;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.showMore = showMore;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind requires. Attaching is done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is stored before each lookup so the throw can name it. If img_instruction and show_more
      // are both absent, the message names only img_instruction.
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_instruction;
      // The lookup casts to the declared type on assignment. A view with this id but of another
      // class throws ClassCastException instead of breaking out.
      RoundedImageView imgInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgInstruction == null) {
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

      // The cast follows four lookups. A root that is not a LinearLayout gives
      // NullPointerException if any of those four children is missing, and ClassCastException only
      // once all are present.
      LinearLayout mainLayer = (LinearLayout) rootView;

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

      return new ItemSessionBinding((LinearLayout) rootView, imgBookmark, imgInstruction, imgLike,
          imgShare, mainLayer, showMore, txtDate, txtTitle);
    }
    // Reached only by a break. getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
