/*
 * Connects the contributor detail activity to its model: each call gets a fresh LiveData from the
 * model, observes it with the activity as lifecycle owner, and forwards the delivered value to
 * requestDecision or registerDecision.
 */
package ir.prirarel.iranplastproject.views.contributor.detail.mvp;

import ir.prirarel.iranplastproject.views.contributor.detail.DetailContributorActivity;

public class DetailContributorPresenter {

    private DetailContributorActivity view;
    private DetailContributorModel model;

    public DetailContributorPresenter(DetailContributorActivity view) {
        this.view = view;
        // The activity also serves as the model's web service interface.
        this.model = new DetailContributorModel(view);
    }

    public void getContributor(){
        // Observation is tied to the activity's lifecycle, so the value is delivered only while
        // the activity is started.
        model.getContributor().observe(view,(contributorDetail -> {
            view.requestDecision(contributorDetail);
        }));
    }

    public void register(String name,String mobile,String company,String email){
        model.register(name,mobile,company,email).observe(view,(registerDecision -> {
            view.registerDecision(registerDecision);
        }));
    }

}
