package ir.prirarel.iranplastproject.views.question.mvp;

import ir.prirarel.iranplastproject.model.Question;

import java.util.List;

/**
 * Receives one page of questions.
 */
public interface QuestionIFace {

    void requestDecision(List<Question> list);

}
