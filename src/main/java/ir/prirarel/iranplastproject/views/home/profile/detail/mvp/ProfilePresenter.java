package ir.prirarel.iranplastproject.views.home.profile.detail.mvp;

import android.app.Activity;

import ir.prirarel.iranplastproject.views.home.profile.detail.ProfileFragment;

import java.io.File;

public class ProfilePresenter {
    private ProfileFragment view;
    private ProfileModel model;

    public ProfilePresenter(ProfileFragment view) {
        this.view = view;
        // The fragment serves as the model's WebServiceIFace and lifecycle owner.
        model = new ProfileModel(view);
    }

    public void getProfilePicture() {
        model.getProfile().observe(view, isDone -> view.requestDecision());
    }

    /**
     * An empty picture removes the current one.
     */
    public void setProfilePicture(String picture) {
        model.setProfilePicture(picture).observe(view, isDone -> view.requestSetProfile());
    }

    /**
     * Uploads the file, then sets the path the server answers as the profile picture.
     */
    public void uploadProfilePicture(Activity activity, String path) {
        model.uploadFile(new File(path)).observe(view, this::setProfilePicture);
    }

    public void logOut() {
        model.logOut();
        view.requestLogout();
    }
}
