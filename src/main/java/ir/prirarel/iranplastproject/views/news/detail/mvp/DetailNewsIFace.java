package ir.prirarel.iranplastproject.views.news.detail.mvp;

import ir.prirarel.iranplastproject.model.NewsDetail;

/**
 * View callback for the detail of one news item.
 */
public interface DetailNewsIFace {

    void requestDecision(NewsDetail data);
}
