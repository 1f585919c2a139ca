/*
 * Binds the view_home_progress layout: a circular progress indicator and two TextViews, txtNum and
 * txtStatus, under a RelativeLayout root. inflate creates the layout and passes it to bind. bind
 * checks progress, txt_num and txt_status in that order, then casts the root and constructs the
 * binding. If progress is missing, the error names progress even when the text views are also
 * absent. No field can be null on a returned binding.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ir.prirarel.iranplastproject.R;

public final class ViewHomeProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtStatus;

  private ViewHomeProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator progress, @NonNull TextView txtNum,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtNum = txtNum;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.view_home_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeProgressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // A break leaves id equal to the last id looked up, which is the view that returned null.
    missingId: {
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ViewHomeProgressBinding((RelativeLayout) rootView, progress, txtNum, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the readable resource name taken from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
