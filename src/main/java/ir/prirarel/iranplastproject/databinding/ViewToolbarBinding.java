/*
 * Binds the view_toolbar layout, whose RelativeLayout root is itself the toolbar and holds a back
 * ImageView, a circular image and a title TextView. inflate produces the root and passes it to
 * bind. bind looks up btn_back, img_toolbar and txt_toolbar in that order and throws naming the
 * first one not found. Otherwise it returns a binding in which toolbar and getRoot refer to the
 * same view.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.prirarel.iranplastproject.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CircleImageView imgToolbar;

  /**
   * Same object as rootView, taken from the root by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtToolbar;

  private ViewToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull CircleImageView imgToolbar, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgToolbar = imgToolbar;
    this.toolbar = toolbar;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attach is false here. parent, if given, supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_toolbar;
      CircleImageView imgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbar == null) {
        break missingId;
      }

      // No lookup is done for the toolbar: the root view plays that role, so this cast cannot
      // yield null. It throws only if the root is not a RelativeLayout.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = R.id.txt_toolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      return new ViewToolbarBinding((RelativeLayout) rootView, btnBack, imgToolbar, toolbar,
          txtToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
