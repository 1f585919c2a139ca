/*
 * Binds the view_player layout: a Lottie animation view, a play icon, a circular progress
 * indicator, a slider and a timer text under a LinearLayoutCompat root. inflate creates the layout
 * and passes it to bind. bind looks up the five children in a fixed order and fails on the first
 * absent one, then casts the root and builds the binding. All fields are final and non-null once a
 * binding exists.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

import ir.prirarel.iranplastproject.R;

public final class ViewPlayerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; no other field refers to the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animViewDelete;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final Slider slider;

  @NonNull
  public final AppCompatTextView tvTimer;

  private ViewPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animViewDelete, @NonNull AppCompatImageView ivPlay,
      @NonNull CircularProgressIndicator progress, @NonNull Slider slider,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.animViewDelete = animViewDelete;
    this.ivPlay = ivPlay;
    this.progress = progress;
    this.slider = slider;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params while still returning the
    // root itself.
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run animView_delete, iv_play, progress, slider, tv_timer. If several are missing,
      // the earliest one in this order is the one reported. For example, when iv_play and slider
      // are both absent, the error names iv_play.
      id = R.id.animView_delete;
      LottieAnimationView animViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (animViewDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.slider;
      // The lookup returns the Slider type directly; a view with this id of another class would
      // fail with ClassCastException rather than a null.
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs last, after every child was found, so a wrong root
      // type fails with ClassCastException.
      return new ViewPlayerBinding((LinearLayoutCompat) rootView, animViewDelete, ivPlay, progress,
          slider, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break; id then names the first missing child, which getResourceName turns
    // into its readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
