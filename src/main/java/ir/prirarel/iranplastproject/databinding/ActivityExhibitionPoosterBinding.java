/*
 * Gives typed access to the activity_exhibition_pooster layout, whose required children are a
 * download control, an image, a progress bar and the included toolbar. The inflate methods build
 * the tree and hand its root to bind. bind finds the four children in a fixed order, wraps the
 * toolbar, and returns a binding only when every lookup succeeds. A missing child ends in an
 * exception naming the first absent id.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binding for activity_exhibition_pooster: toolbar, poster image, its progress and download button.
 */
public final class ActivityExhibitionPoosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so click handling goes through the View API rather than a Button type.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView image;

  /**
   * Typed as ProgressBar, so a caller can show or hide progress while the image loads.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private ActivityExhibitionPoosterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownload, @NonNull ImageView image, @NonNull ProgressBar progress,
      @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.image = image;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionPoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionPoosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root; attaching happens by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exhibition_pooster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionPoosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and id is assigned before each one so that a break leaves
    // it naming the view that failed; for example, a missing progress bar leaves R.id.progress in
    // id.
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar is an included layout here, so it is the one child wrapped in a nested
      // binding; the others are stored as plain views.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      return new ActivityExhibitionPoosterBinding((LinearLayout) rootView, btnDownload, image,
          progress, binding_toolbar);
    }
    // Reached only through a break; turns id into a resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
