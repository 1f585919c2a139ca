/*
 * Binds the activity_date_location_exhabition layout: a LinearLayout root, a toolbar held as a
 * nested ViewToolbarBinding, and TextViews for location and time. The inflate overloads inflate
 * without attaching, add the root to the parent only when asked, and pass it to bind. bind checks
 * three ids in order and throws NullPointerException naming the first absent one.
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

public final class ActivityDateLocationExhabitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtTime;

  private ActivityDateLocationExhabitionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView txtLocation,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtLocation = txtLocation;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent, such as activities. The root gets no layout parameters from a
   * parent, and the caller places it.
   */
  @NonNull
  public static ActivityDateLocationExhabitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateLocationExhabitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_date_location_exhabition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateLocationExhabitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call, with id left on
    // the missing view.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when toolbar, location and time were all found. The root must be a
      // LinearLayout for the cast to hold.
      return new ActivityDateLocationExhabitionBinding((LinearLayout) rootView, binding_toolbar,
          txtLocation, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
