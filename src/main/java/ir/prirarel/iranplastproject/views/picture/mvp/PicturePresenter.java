/*
 * Relays each page from PictureModel to the activity's requestDecision and sends picture updates
 * to PictureModel. Each returned LiveData is observed with the activity as owner, so delivery
 * stops once the activity is destroyed.
 */
package ir.prirarel.iranplastproject.views.picture.mvp;

import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.views.picture.PictureActivity;

/**
 * Connects PictureActivity to its model. The activity serves as web-service host and lifecycle
 * owner.
 */
public class PicturePresenter {

    private PictureModel model;

    private PictureActivity view;

    public PicturePresenter(PictureActivity view) {
        this.view = view;
        this.model = new PictureModel(view);
    }

    public void getPictures(int page, boolean isShowProgress) {
        model.getPictures(page, isShowProgress).observe(view, list -> {
            view.requestDecision(list);
        });
    }

    /**
     * The empty observer discards the true that PictureModel posts once the stored row is updated.
     */
    public void update(Picture picture) {
        model.update(picture).observe(view, aBoolean -> {

        });
    }

}
