/*
 * Binds fragment_login, giving direct access to the two text fields, the login button and the
 * sign-up view. Either inflate overload passes the new root to bind, which checks four ids in a
 * fixed order. It either returns a fully populated binding or throws for the first id missing.
 */
package ir.prirarel.iranplastproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.prirarel.iranplastproject.R;

/**
 * Binds fragment_login, the user name and password form.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Declared as a TextView although named as a button, so only TextView and View methods such as
   * setOnClickListener are available on it.
   */
  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnSignUp, @NonNull EditText edtPassword, @NonNull EditText edtUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the return value the layout root. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that view's id. For example, a layout lacking edt_password but
    // having both buttons reports edt_password.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, btnSignUp, edtPassword,
          edtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
