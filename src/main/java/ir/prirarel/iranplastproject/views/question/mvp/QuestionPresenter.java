package ir.prirarel.iranplastproject.views.question.mvp;

import ir.prirarel.iranplastproject.views.question.QuestionActivity;

/**
 * Connects QuestionActivity to its model. The activity serves as web-service host and lifecycle
 * owner.
 */
public class QuestionPresenter {

    private QuestionModel model;

    private QuestionActivity view;

    public QuestionPresenter(QuestionActivity view) {
        this.view = view;
        this.model = new QuestionModel(view);
    }

    public void getQuestions(int page, boolean isShowProgress) {
        model.getQuestions(page, isShowProgress).observe(view, list -> {
            view.requestDecision(list);
        });
    }

}
