/*
 * Binds the item_sponsor layout to an object with a typed img_sponsor image and a mainLayer field.
 * Both inflate overloads end in bind, which looks up img_sponsor and then reuses the root cast to
 * RelativeLayout as mainLayer. As a result, mainLayer and getRoot return the same view.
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

import ir.prirarel.iranplastproject.R;

public final class ItemSponsorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSponsor;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout mainLayer;

  private ItemSponsorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSponsor,
      @NonNull RelativeLayout mainLayer) {
    this.rootView = rootView;
    this.imgSponsor = imgSponsor;
    this.mainLayer = mainLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens on the next line when asked,
    // and only works with a non-null parent.
    View root = inflater.inflate(R.layout.item_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSponsorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // img_sponsor is the only id ever assigned, so it is the only name the error below can report.
    missingId: {
      id = R.id.img_sponsor;
      ImageView imgSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsor == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it can never be missing; only the cast can fail.
      RelativeLayout mainLayer = (RelativeLayout) rootView;

      return new ItemSponsorBinding((RelativeLayout) rootView, imgSponsor, mainLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
