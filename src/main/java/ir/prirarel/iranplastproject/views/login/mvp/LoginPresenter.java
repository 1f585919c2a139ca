/*
 * Passes a login to LoginModel and, when the model posts its value, calls requestDecision on
 * LoginActivity, which is both the lifecycle owner and the web-service host.
 */
package ir.prirarel.iranplastproject.views.login.mvp;

import ir.prirarel.iranplastproject.views.login.LoginActivity;

public class LoginPresenter {
    private LoginActivity view;
    private LoginModel model;

    public LoginPresenter(LoginActivity view) {
        this.view = view;
        this.model = new LoginModel(view);
    }

    public void login(String username, String password) {
        model.login(username, password).observe(view, aBoolean -> {
            view.requestDecision();
        });
    }
}
