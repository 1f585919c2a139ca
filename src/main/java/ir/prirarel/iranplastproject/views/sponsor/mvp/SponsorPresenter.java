/*
 * Links the sponsor screen to its model. The activity serves as the model's web service interface
 * and as the lifecycle owner that receives each list through requestDecision.
 */
package ir.prirarel.iranplastproject.views.sponsor.mvp;

import ir.prirarel.iranplastproject.views.sponsor.SponsorActivity;

public class SponsorPresenter {
    private SponsorActivity view;
    private SponsorModel model;

    public SponsorPresenter(SponsorActivity view) {
        this.view = view;
        this.model = new SponsorModel(view);
    }

    public void getSponsors() {
        model.getSponsors().observe(view, list -> view.requestDecision(list));
    }

}
