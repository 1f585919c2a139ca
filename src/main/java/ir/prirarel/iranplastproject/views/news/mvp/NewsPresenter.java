/*
 * Relays each page from NewsModel to the activity's requestDecision and sends item updates to
 * NewsModel. Each returned LiveData is observed with the activity as owner, so delivery stops once
 * the activity is destroyed.
 */
package ir.prirarel.iranplastproject.views.news.mvp;

import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.views.news.NewsActivity;

/**
 * Connects NewsActivity to its model. The activity serves as web-service host and lifecycle
 * owner.
 */
public class NewsPresenter {

    private NewsModel model;

    private NewsActivity view;

    public NewsPresenter(NewsActivity view) {
        this.view = view;
        this.model = new NewsModel(view);
    }

    public void getNews(String sort, int page, boolean isShowProgress) {
        model.getNews(sort, page, isShowProgress).observe(view, list -> {
            view.requestDecision(list);
        });
    }

    /**
     * The empty observer discards the true that NewsModel posts once the stored row is updated.
     */
    public void update(News news) {
        model.update(news).observe(view, aBoolean -> {

        });
    }

}
