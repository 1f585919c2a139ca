/*
 * Binds item_map, a row with a title, download and share images, and a LinearLayout root exposed
 * as both getRoot and mainLayer. inflate builds the tree and passes it to bind. bind looks up
 * img_download, img_share and then txt_title, and reuses the root for mainLayer. Every lookup must
 * succeed before the private constructor runs. The first missing view is reported by name in a
 * NullPointerException.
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

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgShare, @NonNull LinearLayout mainLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgShare = imgShare;
    this.mainLayer = mainLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the returned view. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the three lookups sets id beforehand, so a break leaves id on the first child that
    // was not found.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      // This is reached only after img_download was found. The lookups run in a fixed order, so
      // the error always names the earliest missing view.
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // mainLayer needs no lookup because it is the root, cast to LinearLayout. A root of another
      // type throws ClassCastException here, after the two image lookups.
      LinearLayout mainLayer = (LinearLayout) rootView;

      // txt_title is checked last, so it is reported only when both images were present.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemMapBinding((LinearLayout) rootView, imgDownload, imgShare, mainLayer,
          txtTitle);
    }
    // The failing id becomes its full resource name in the message, for example img_share when
    // only that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
