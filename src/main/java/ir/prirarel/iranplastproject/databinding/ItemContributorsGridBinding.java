/*
 * Holds typed references to the views of the item_contributors_grid layout: an image, a title and
 * the root LinearLayout, which is also exposed as mainLayer. Both inflate overloads end in bind,
 * and bind is the only path to the private constructor. As a result, every instance has all its
 * fields set. The one-argument overload inflates with no parent. The three-argument one lets the
 * parent shape the root's layout params and adds the root only when asked.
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

public final class ItemContributorsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSubject;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemContributorsGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSubject,
      @NonNull LinearLayout mainLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSubject = imgSubject;
    this.mainLayer = mainLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributorsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand below, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_contributors_grid, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributorsGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id of the view that was
    // not found.
    missingId: {
      id = R.id.img_subject;
      ImageView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      // No lookup is done here: mainLayer is the root cast to LinearLayout, so a root of another
      // type throws ClassCastException.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemContributorsGridBinding((LinearLayout) rootView, imgSubject, mainLayer,
          txtTitle);
    }
    // getResourceName turns the missing id into its full resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
