/*
 * Callback through which the subject screen receives a loaded subject list.
 */
package ir.prirarel.iranplastproject.views.subject.mvp;

import ir.prirarel.iranplastproject.model.Subject;

import java.util.List;

public interface SubjectIFace {
    void requestDecision(List<Subject> subjectList);
}
