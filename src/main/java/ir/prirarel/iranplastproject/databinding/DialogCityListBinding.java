/*
 * Binds dialog_city_list, whose root view is itself the RecyclerView, so no child lookup is
 * needed. inflate creates the view and calls bind, which only checks for null and casts.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.prirarel.iranplastproject.R;

public final class DialogCityListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView cityList;

  private DialogCityListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView cityList) {
    this.rootView = rootView;
    this.cityList = cityList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the list is attached solely by the addView below.
    View root = inflater.inflate(R.layout.dialog_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityListBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only guard, and a null root
    // throws here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cityList and rootView are the same object; a root that is not a RecyclerView gives
    // ClassCastException.
    RecyclerView cityList = (RecyclerView) rootView;

    return new DialogCityListBinding((RecyclerView) rootView, cityList);
  }
}
