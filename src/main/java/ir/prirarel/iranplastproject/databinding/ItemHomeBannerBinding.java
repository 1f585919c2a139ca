/*
 * Gives typed access to the single ImageView of item_home_banner. inflate builds the view and
 * passes it to bind, which checks it for null and casts it. bind performs no id lookups, so the
 * only failures are a null view or a root that is not an ImageView.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.prirarel.iranplastproject.R;

/**
 * Binds item_home_banner, whose root is the banner image itself.
 */
public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgBanner;

  private ItemHomeBannerBinding(@NonNull ImageView rootView, @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so the root image reaches bind unchanged.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-id checks other bindings use, giving the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgBanner and rootView point to the same ImageView.
    ImageView imgBanner = (ImageView) rootView;

    return new ItemHomeBannerBinding((ImageView) rootView, imgBanner);
  }
}
