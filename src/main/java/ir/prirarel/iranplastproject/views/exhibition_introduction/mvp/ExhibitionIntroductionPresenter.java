/*
 * Links the activity to the model. The activity serves both as the WebServiceIFace handed to the
 * model and as the lifecycle owner. getIntroduction forwards each value the model posts to
 * requestDecision.
 */
package ir.prirarel.iranplastproject.views.exhibition_introduction.mvp;

import ir.prirarel.iranplastproject.views.exhibition_introduction.ExhibitionIntroductionActivity;

public class ExhibitionIntroductionPresenter {
    private ExhibitionIntroductionActivity view;
    private ExhibitionIntroductionModel model;

    public ExhibitionIntroductionPresenter(ExhibitionIntroductionActivity view){
        this.view = view;
        model =new ExhibitionIntroductionModel(view);
    }


    public void getIntroduction() {
        // Each call observes a fresh LiveData, so calling it twice adds two observers.
        model.getIntroduction().observe(view, data -> {
            view.requestDecision(data);
        });
    }
}
