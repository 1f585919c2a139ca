/*
 * Binds dialog_language: a LinearLayout root holding one included view, exposed as a
 * ViewChangeLanguageBinding. inflate builds the tree and calls bind. bind finds the included view
 * by ID and wraps it in its nested binding, or throws NullPointerException with the resource name
 * if the view is absent.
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

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewChangeLanguageBinding changeLang;

  private DialogLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewChangeLanguageBinding changeLang) {
    this.rootView = rootView;
    this.changeLang = changeLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_lang;
      View changeLang = ViewBindings.findChildViewById(rootView, id);
      if (changeLang == null) {
        break missingId;
      }
      // The found view is passed to ViewChangeLanguageBinding.bind, so this class holds that
      // binding rather than the raw view.
      ViewChangeLanguageBinding binding_changeLang = ViewChangeLanguageBinding.bind(changeLang);

      return new DialogLanguageBinding((LinearLayout) rootView, binding_changeLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
