/*
 * Links CompletedInfoFragment to CompletedInfoModel: the fragment itself is given to the model as
 * its WebServiceIFace, and the save result is observed with the fragment as lifecycle owner.
 */
package ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.mvp;

import ir.prirarel.iranplastproject.model.User;
import ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.CompletedInfoFragment;

public class CompletedInfoPresenter {
    private CompletedInfoModel model;
    private CompletedInfoFragment view;

    public CompletedInfoPresenter(CompletedInfoFragment view) {
        this.view = view;
        model = new CompletedInfoModel(view);
    }

    public void completedInfo(User user) {
        // The Boolean value is ignored; any emission makes the view close itself.
        model.completedInfo(user).observe(view,isDone->view.requestDecision());

    }

}
