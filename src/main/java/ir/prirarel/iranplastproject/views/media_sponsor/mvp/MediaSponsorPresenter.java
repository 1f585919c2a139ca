/*
 * Links the activity to the model: the activity is the model's progress callback and the lifecycle
 * owner for the returned LiveData, and each loaded list goes to its requestDecision.
 */
package ir.prirarel.iranplastproject.views.media_sponsor.mvp;

import androidx.lifecycle.Observer;

import ir.prirarel.iranplastproject.model.MediaSponsor;
import ir.prirarel.iranplastproject.views.media_sponsor.MediaSponsorActivity;

import java.util.List;

public class MediaSponsorPresenter {
    private MediaSponsorActivity view;
    private MediaSponsorModel model;

    public MediaSponsorPresenter(MediaSponsorActivity view) {
        this.view = view;
        model = new MediaSponsorModel(view);
    }

    public void getMediaSponsors() {
        // With the activity as owner, delivery waits until it is started and the observer is
        // removed when it is destroyed.
        model.getMediaSponsors().observe(view, new Observer<List<MediaSponsor>>() {
            @Override
            public void onChanged(List<MediaSponsor> mediaSponsorList) {
                view.requestDecision(mediaSponsorList);
            }
        });
    }
}
