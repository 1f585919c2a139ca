/*
 * Binds the view_change_language layout, exposing two TextViews, btnEnglish and btnPersian, under
 * a LinearLayout root. bind looks them up in that order, so a layout missing both reports
 * btn_english. inflate creates the layout and delegates to bind. The root is only cast, never
 * looked up, so getRoot returns exactly the view given to bind.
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

public final class ViewChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnglish;

  @NonNull
  public final TextView btnPersian;

  private ViewChangeLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnglish,
      @NonNull TextView btnPersian) {
    this.rootView = rootView;
    this.btnEnglish = btnEnglish;
    this.btnPersian = btnPersian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens separately
    // below.
    View root = inflater.inflate(R.layout.view_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // btn_english is checked first, so it is the name reported when both buttons are absent.
      id = R.id.btn_english;
      TextView btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_persian;
      TextView btnPersian = ViewBindings.findChildViewById(rootView, id);
      if (btnPersian == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a non-LinearLayout root throws
      // ClassCastException.
      return new ViewChangeLanguageBinding((LinearLayout) rootView, btnEnglish, btnPersian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw int, so it shows
    // which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
