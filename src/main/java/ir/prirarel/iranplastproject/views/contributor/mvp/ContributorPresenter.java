/*
 * Connects a ContributorActivity to a ContributorModel that uses the same activity as its
 * WebServiceIFace. The results the model returns as LiveData are forwarded to the activity's
 * callbacks while the activity, as lifecycle owner, is active.
 */
package ir.prirarel.iranplastproject.views.contributor.mvp;

import ir.prirarel.iranplastproject.views.contributor.ContributorActivity;

public class ContributorPresenter {
    private ContributorActivity view;
    private ContributorModel model;

    public ContributorPresenter(ContributorActivity contributorActivity) {
        this.view = contributorActivity;
        model = new ContributorModel(contributorActivity);
    }

    public void getContributors(boolean isOnLoading) {
        // Each call observes a new LiveData, so calling twice delivers twice.
        model.getContributors(isOnLoading).observe(view, contributors -> {
            view.requestDecision(contributors);
        });
    }

    public void getSubjects() {
        model.getSubjects().observe(view, subjects -> {
            view.requestDecisionSubject(subjects);
        });
    }
}
