/*
 * Links the subject screen to its model. The activity serves as the model's web service interface
 * and as the lifecycle owner that receives each list through requestDecision.
 */
package ir.prirarel.iranplastproject.views.subject.mvp;

import ir.prirarel.iranplastproject.views.subject.SubjectActivity;

public class SubjectPresenter {
    private SubjectActivity view;
    private SubjectModel model;

    public SubjectPresenter(SubjectActivity view) {
        this.view = view;
        this.model = new SubjectModel(view);
    }

    public void getSubjects() {
        model.getSubjects().observe(view, list -> view.requestDecision(list));
    }

}
