package ir.prirarel.iranplastproject.views.news.mvp;

import ir.prirarel.iranplastproject.model.News;

import java.util.List;

/**
 * Receives one page of news, with stored copies already substituted.
 */
public interface NewsIFace {

    void requestDecision(List<News> list);

}
