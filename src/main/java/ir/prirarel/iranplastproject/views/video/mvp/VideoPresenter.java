/*
 * Relays each page from VideoModel to the activity's requestDecision and sends video updates to
 * VideoModel. Each returned LiveData is observed with the activity as owner, so delivery stops
 * once the activity is destroyed.
 */
package ir.prirarel.iranplastproject.views.video.mvp;

import ir.prirarel.iranplastproject.model.Video;
import ir.prirarel.iranplastproject.views.video.VideoActivity;

/**
 * Connects VideoActivity to its model. The activity serves as web-service host and lifecycle
 * owner.
 */
public class VideoPresenter {

    private VideoModel model;

    private VideoActivity view;

    public VideoPresenter(VideoActivity view) {
        this.view = view;
        this.model = new VideoModel(view);
    }

    public void getVideos(int page, boolean isShowProgress) {
        model.getVideos(page, isShowProgress).observe(view, list -> {
            view.requestDecision(list);
        });
    }

    /**
     * The empty observer discards the true that VideoModel posts once the stored row is updated.
     */
    public void update(Video video) {
        model.update(video).observe(view, aBoolean -> {

        });
    }

}
