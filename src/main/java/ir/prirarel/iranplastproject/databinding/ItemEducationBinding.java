/*
 * Binds the item_education layout, whose root is a TextView that doubles as txtTitle. Because the
 * root is the only view, bind searches for nothing. Instead, it checks for null and then casts.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.prirarel.iranplastproject.R;

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTitle;

  private ItemEducationBinding(@NonNull TextView rootView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view passed to bind is the TextView itself and not the
    // parent.
    View root = inflater.inflate(R.layout.item_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    // No lookup here can fail first, so a null rootView is rejected explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and txtTitle end up as the same object. A root that is not a TextView throws
    // ClassCastException.
    TextView txtTitle = (TextView) rootView;

    return new ItemEducationBinding((TextView) rootView, txtTitle);
  }
}
