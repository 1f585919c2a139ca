/*
 * Binds activity_video into a LinearLayout root with two nested bindings, one for the toolbar and
 * one for the video list. inflate produces the tree and delegates to bind. bind resolves the
 * toolbar before the list and throws on the first one absent, so a returned instance always has
 * both fields set.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binding for activity_video: toolbar and the paged video list.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final ViewRecyclerProgressBinding videoList;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull ViewToolbarBinding toolbar,
      @NonNull ViewRecyclerProgressBinding videoList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar is looked up first here, so when both views are absent the exception names
      // toolbar, not video_list.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.video_list;
      View videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }
      // The list view is passed to ViewRecyclerProgressBinding.bind, and the resulting binding
      // object is what this class stores.
      ViewRecyclerProgressBinding binding_videoList = ViewRecyclerProgressBinding.bind(videoList);

      return new ActivityVideoBinding((LinearLayout) rootView, binding_toolbar, binding_videoList);
    }
    // Only reached by a break; id still holds the ID that failed, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
