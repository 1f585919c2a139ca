/*
 * Wraps fragment_sign_up with direct references to its register button and its EditText fields.
 * Each inflate overload hands the new root to bind, which looks up six ids in a fixed order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binds fragment_sign_up, the five fields of a new account and its register button.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtPassword;

  /**
   * A separate field from edtPassword; nothing in this binding compares the two, which is left to
   * the code that reads them.
   */
  @NonNull
  public final EditText edtRepeatPassword;

  @NonNull
  public final EditText edtUsername;

  private FragmentSignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText edtEmail, @NonNull EditText edtFullName, @NonNull EditText edtPassword,
      @NonNull EditText edtRepeatPassword, @NonNull EditText edtUsername) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtPassword = edtPassword;
    this.edtRepeatPassword = edtRepeatPassword;
    this.edtUsername = edtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. When attachToParent is
    // true the root is added afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this labeled block jumps past the return to the error path with id still
    // holding the id that failed. For example, edt_repeat_password missing after the first four
    // were found is the id reported.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_repeat_password;
      EditText edtRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      // The cast requires the root element of fragment_sign_up to be a LinearLayout.
      return new FragmentSignUpBinding((LinearLayout) rootView, btnRegister, edtEmail, edtFullName,
          edtPassword, edtRepeatPassword, edtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
