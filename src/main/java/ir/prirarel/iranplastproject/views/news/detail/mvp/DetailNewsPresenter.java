package ir.prirarel.iranplastproject.views.news.detail.mvp;

import ir.prirarel.iranplastproject.views.news.detail.DetailNewsActivity;

/**
 * Connects DetailNewsActivity to its model. The activity is both the web-service host and the
 * lifecycle owner.
 */
public class DetailNewsPresenter {

    private DetailNewsModel model;

    private DetailNewsActivity view;

    public DetailNewsPresenter(DetailNewsActivity view) {
        this.view = view;
        this.model = new DetailNewsModel(view);
    }

    public void getNews(String id) {
        model.getNews(id).observe(view, data -> {
            view.requestDecision(data);
        });
    }
}
