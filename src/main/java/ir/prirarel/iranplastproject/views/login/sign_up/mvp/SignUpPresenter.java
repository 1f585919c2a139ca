/*
 * Connects the sign-up fragment to SignUpModel. The fragment acts as the model's web-service
 * callback and as the lifecycle owner for the result, and each success flag goes back to it
 * through requestDecision.
 */
package ir.prirarel.iranplastproject.views.login.sign_up.mvp;

import ir.prirarel.iranplastproject.views.login.sign_up.SignUpFragment;

public class SignUpPresenter {
    private SignUpFragment view;
    private SignUpModel model;

    public SignUpPresenter(SignUpFragment view) {
        this.view = view;
        this.model = new SignUpModel(view);
    }

    public void signUp(String username, String fullName,
                       String email, String pass, String repPass) {
        model.signUp(username, fullName, email, pass, repPass).observe(view, aBoolean -> {
            view.requestDecision(aBoolean);
        });
    }
}
