/*
 * Sign-up form shown by LoginActivity above its own form. The register button reads five fields
 * and calls SignUpPresenter only if all of them pass Validation.validateString. Otherwise it shows
 * a toast. The presenter's answer comes back through requestDecision, which either hands the user
 * name back to LoginActivity.openLogin or reports that the name is taken.
 */
package ir.prirarel.iranplastproject.views.login.sign_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.FragmentSignUpBinding;
import ir.prirarel.iranplastproject.utils.Validation;
import ir.prirarel.iranplastproject.views.login.LoginActivity;
import ir.prirarel.iranplastproject.views.login.sign_up.mvp.SignUpIFace;
import ir.prirarel.iranplastproject.views.login.sign_up.mvp.SignUpPresenter;

/**
 * Sign-up form, shown above LoginActivity's form.
 */
public class SignUpFragment extends ParentFragment implements SignUpIFace {

    private FragmentSignUpBinding binding;
    private SignUpPresenter presenter;

    /**
     * The arguments Bundle is empty. It is set only so that the fragment has one.
     */
    public static SignUpFragment newInstance() {
        Bundle args = new Bundle();
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = FragmentSignUpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created once the view exists, and the click handler below uses it.
        presenter = new SignUpPresenter(this);
        binding.btnRegister.setOnClickListener(v -> {
            String username = binding.edtUsername.getText().toString();
            String fullName = binding.edtFullName.getText().toString();
            String email = binding.edtEmail.getText().toString();
            String pass = binding.edtPassword.getText().toString();
            String repPass = binding.edtRepeatPassword.getText().toString();
            // Both passwords are sent to the presenter. This check only makes sure that none of
            // the five fields fails validation.
            if (Validation.validateString(username) && Validation.validateString(fullName) && Validation.validateString(email)
                    && Validation.validateString(pass) && Validation.validateString(repPass))
                presenter.signUp(username, fullName, email, pass, repPass);
            else
                Toast.makeText(getActivity(), getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The cast needs this fragment to be hosted by LoginActivity. The user name is read from the
     * field when the reply arrives, not when register was clicked.
     */
    @Override
    public void requestDecision(boolean isSuccess) {
        // A new account goes back to the login form; a taken user name is told so.
        if (isSuccess)
            ((LoginActivity) getActivity()).openLogin(binding.edtUsername.getText().toString());
        else
            Toast.makeText(getActivity(), getString(R.string.sign_up_before), Toast.LENGTH_SHORT).show();
    }
}
