/*
 * Binds the view_recording layout, whose LinearLayoutCompat root holds two animation views with
 * ids animView_delete and animView_record, and the timer text view tv_timer. inflate creates the
 * layout and hands its root to bind. bind finds the three children in a fixed order and builds the
 * binding only when all are present.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.prirarel.iranplastproject.R;

public final class ViewRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animViewDelete;

  @NonNull
  public final LottieAnimationView animViewRecord;

  @NonNull
  public final AppCompatTextView tvTimer;

  private ViewRecordingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animViewDelete, @NonNull LottieAnimationView animViewRecord,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.animViewDelete = animViewDelete;
    this.animViewRecord = animViewRecord;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; adding to it happens below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor. If
    // animView_record is absent, id still holds animView_record, so the error names it and
    // tv_timer is never searched.
    missingId: {
      id = R.id.animView_delete;
      LottieAnimationView animViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (animViewDelete == null) {
        break missingId;
      }

      id = R.id.animView_record;
      LottieAnimationView animViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (animViewRecord == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ViewRecordingBinding((LinearLayoutCompat) rootView, animViewDelete, animViewRecord,
          tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
