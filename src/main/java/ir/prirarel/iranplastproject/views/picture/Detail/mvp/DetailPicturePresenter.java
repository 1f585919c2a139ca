package ir.prirarel.iranplastproject.views.picture.Detail.mvp;

import ir.prirarel.iranplastproject.views.picture.Detail.DetailPictureActivity;

/**
 * Connects DetailPictureActivity to its model. The activity is both the web-service host and the
 * lifecycle owner.
 */
public class DetailPicturePresenter {

    private DetailPictureModel model;

    private DetailPictureActivity view;

    public DetailPicturePresenter(DetailPictureActivity view) {
        this.view = view;
        this.model = new DetailPictureModel(view);
    }

    public void getPicture(String id) {
        model.getPicture(id).observe(view, data -> {
            view.requestDecision(data);
        });
    }
}
