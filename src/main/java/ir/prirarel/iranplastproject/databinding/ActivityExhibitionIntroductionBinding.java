/*
 * Gives typed access to the activity_exhibition_introduction layout, which needs three children:
 * the included toolbar and two text views. The inflate methods create the tree and pass its root
 * to bind. bind looks the children up in order, wraps the toolbar in its own binding, and returns
 * a new object only when all three are found; otherwise it throws with the missing id.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binding for activity_exhibition_introduction: toolbar, title and text.
 */
public final class ActivityExhibitionIntroductionBinding implements ViewBinding {
  /**
   * Layout root exposed by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private ActivityExhibitionIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtContent, @NonNull TextView txtTitle)
      {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back instead of the parent; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exhibition_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionIntroductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The toolbar is checked first, so a layout missing both the toolbar and a text view reports
    // the toolbar.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the include's root in the toolbar's own binding before the remaining lookups run.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityExhibitionIntroductionBinding((LinearLayout) rootView, binding_toolbar,
          txtContent, txtTitle);
    }
    // id still holds the last looked-up id, which after a break is the missing one, for example
    // R.id.txt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
