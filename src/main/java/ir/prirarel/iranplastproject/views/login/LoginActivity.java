/*
 * Logs a user in, and hosts the sign-up form as a fragment above the login form. A click on login
 * checks that both fields pass Validation.validateString before LoginPresenter sends them. Success
 * comes back through requestDecision, which opens HomeActivity. After a successful sign-up,
 * SignUpFragment calls openLogin, which pops that fragment and fills in the new user name.
 */
package ir.prirarel.iranplastproject.views.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityLoginBinding;
import ir.prirarel.iranplastproject.utils.Validation;
import ir.prirarel.iranplastproject.views.home.HomeActivity;
import ir.prirarel.iranplastproject.views.login.mvp.LoginIFace;
import ir.prirarel.iranplastproject.views.login.mvp.LoginPresenter;
import ir.prirarel.iranplastproject.views.login.sign_up.SignUpFragment;

/**
 * Login with user name and password; the sign-up form opens above it.
 */
public class LoginActivity extends ParentActivity implements LoginIFace {

    private ActivityLoginBinding binding;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field is assigned inside the call, so it is set before listeners reads it.
        setContentView((binding = ActivityLoginBinding.inflate(getLayoutInflater())).getRoot());
        presenter = new LoginPresenter(this);
        listeners();
    }

    private void listeners() {
        binding.loginFragment.btnLogin.setOnClickListener(view -> {
            String username = binding.loginFragment.edtUsername.getText().toString();
            String password = binding.loginFragment.edtPassword.getText().toString();
            // If either field fails validation, no request is sent and a toast asks the user to
            // complete the data.
            if (Validation.validateString(username) && Validation.validateString(password))
                presenter.login(username, password);
            else
                Toast.makeText(this, getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
        });
        // The sign-up transaction goes on the back stack, so both the back button and openLogin's
        // popBackStack return to the login form.
        binding.loginFragment.btnSignUp.setOnClickListener(view -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, SignUpFragment.newInstance())
                .addToBackStack(null)
                .commit());
    }

    /**
     * Closes the sign-up form and fills in the new user name, so the user can log in.
     */
    public void openLogin(String username) {
        getSupportFragmentManager().popBackStack();
        binding.loginFragment.edtUsername.setText(username);
    }

    @Override
    public void requestDecision() {
        // The activity finishes after starting HomeActivity, so pressing back does not return to
        // the login screen.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
