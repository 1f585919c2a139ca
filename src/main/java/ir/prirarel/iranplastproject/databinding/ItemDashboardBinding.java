/*
 * Wraps an inflated item_dashboard layout so callers reach its image and title without calling
 * findViewById. The inflate overloads build the view tree and hand it to bind, which checks that
 * both children exist before constructing the holder. A missing child is reported by id name
 * through a NullPointerException. A root of the wrong type fails on its cast.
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
 * Binds item_dashboard; mainLayer and getRoot() hold the same LinearLayout.
 */
public final class ItemDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDashboard;

  @NonNull
  public final LinearLayout mainLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDashboard,
      @NonNull LinearLayout mainLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDashboard = imgDashboard;
    this.mainLayer = mainLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Passing false keeps the returned view
    // as the item root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      // The root is added only after inflating, and a null parent with attachToParent true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    int id;
    // This block is left either by returning the binding or by breaking out with id naming the
    // absent child.
    missingId: {
      id = R.id.img_dashboard;
      ImageView imgDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imgDashboard == null) {
        break missingId;
      }

      // The root is taken as mainLayer, so no id lookup happens for it.
      LinearLayout mainLayer = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemDashboardBinding((LinearLayout) rootView, imgDashboard, mainLayer, txtTitle);
    }
    // The message carries the resource name of whichever lookup set id last, for example
    // img_dashboard if that one failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
