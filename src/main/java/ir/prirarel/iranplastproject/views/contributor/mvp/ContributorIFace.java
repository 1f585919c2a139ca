/*
 * Declares the two callbacks that receive a loaded contributor list and a loaded subject list.
 */
package ir.prirarel.iranplastproject.views.contributor.mvp;

import ir.prirarel.iranplastproject.model.Contributor;
import ir.prirarel.iranplastproject.model.Subject;

import java.util.List;

public interface ContributorIFace {

    void requestDecision(List<Contributor> contributorList);

    void requestDecisionSubject(List<Subject> subjectList);

}
