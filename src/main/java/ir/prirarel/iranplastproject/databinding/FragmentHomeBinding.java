/*
 * Turns a fragment_home view tree into an object with direct references to its video, notification
 * button, scroll container, list and toolbar layout, plus four progress views that are each
 * wrapped in their own ViewHomeProgressBinding. The inflate overloads hand the inflated root to
 * bind, which resolves the children one by one in a fixed order and aborts at the first id that is
 * absent. The root must be a FrameLayout, because bind casts it before building the binding.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binds fragment_home: the teaser video, the countdown row, the section list and the toolbar laid
 * over them.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top-level FrameLayout of the layout, returned by getRoot; the other fields are its
   * descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnNotification;

  /**
   * The four progress fields share one binding type, and each wraps a separate included view found
   * under its own id.
   */
  @NonNull
  public final ViewHomeProgressBinding clockProgress;

  @NonNull
  public final ViewHomeProgressBinding dayProgress;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final ViewHomeProgressBinding minuteProgress;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ViewHomeProgressBinding secondProgress;

  /**
   * Unlike the toolbar fields of the other fragment bindings here, this one is a plain
   * RelativeLayout with no nested binding.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final VideoView video;

  @NonNull
  public final ProgressBar videoProgress;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnNotification,
      @NonNull ViewHomeProgressBinding clockProgress, @NonNull ViewHomeProgressBinding dayProgress,
      @NonNull RecyclerView homeList, @NonNull LinearLayout lnProgress,
      @NonNull ViewHomeProgressBinding minuteProgress, @NonNull NestedScrollView nested,
      @NonNull ViewHomeProgressBinding secondProgress, @NonNull RelativeLayout toolbar,
      @NonNull VideoView video, @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.clockProgress = clockProgress;
    this.dayProgress = dayProgress;
    this.homeList = homeList;
    this.lnProgress = lnProgress;
    this.minuteProgress = minuteProgress;
    this.nested = nested;
    this.secondProgress = secondProgress;
    this.toolbar = toolbar;
    this.video = video;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the new root rather than
    // parent. The root is then added manually, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and breaks out on a null lookup, so the code after this block
    // reports the first missing view in lookup order. For example, btn_notification present but
    // clock_progress absent yields clock_progress.
    missingId: {
      id = R.id.btn_notification;
      ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.clock_progress;
      View clockProgress = ViewBindings.findChildViewById(rootView, id);
      if (clockProgress == null) {
        break missingId;
      }
      // Wrapping happens right after each successful lookup, so a progress binding is built before
      // later ids are checked and is dropped if one of them is missing.
      ViewHomeProgressBinding binding_clockProgress = ViewHomeProgressBinding.bind(clockProgress);

      id = R.id.day_progress;
      View dayProgress = ViewBindings.findChildViewById(rootView, id);
      if (dayProgress == null) {
        break missingId;
      }
      ViewHomeProgressBinding binding_dayProgress = ViewHomeProgressBinding.bind(dayProgress);

      id = R.id.home_list;
      RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.ln_progress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.minute_progress;
      View minuteProgress = ViewBindings.findChildViewById(rootView, id);
      if (minuteProgress == null) {
        break missingId;
      }
      ViewHomeProgressBinding binding_minuteProgress = ViewHomeProgressBinding.bind(minuteProgress);

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.second_progress;
      View secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }
      ViewHomeProgressBinding binding_secondProgress = ViewHomeProgressBinding.bind(secondProgress);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout, even
      // when every child was found.
      return new FragmentHomeBinding((FrameLayout) rootView, btnNotification, binding_clockProgress,
          binding_dayProgress, homeList, lnProgress, binding_minuteProgress, nested,
          binding_secondProgress, toolbar, video, videoProgress);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like :id/video rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
