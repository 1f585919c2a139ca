/*
 * Singleton front for news records over the DAO that IranPlastDatabase.getInstance() supplies when
 * init first builds the instance; getInstance returns null before init. Reads, update and
 * deleteAll pass straight through, and the like and bookmark lists ask the DAO with the flag set
 * to true.
 */
package ir.prirarel.iranplastproject.databasse.dbOperations;

import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dao.NewsDao;
import ir.prirarel.iranplastproject.model.News;

import java.util.List;

public class NewsDBOperations {

    private static final String TAG = "NewsDBOperations";
    private static NewsDBOperations instance;
    private NewsDao newsDao;

    public static void init() {
        if (instance == null) {
            instance = new NewsDBOperations();
        }
    }

    public static NewsDBOperations getInstance() {
        return instance;
    }

    private NewsDBOperations() {
        newsDao = IranPlastDatabase.getInstance().newsDao();
    }

    /**
     * Insert is skipped when getNews finds the id, so a stored item keeps its fields until update
     * is called.
     */
    public void insert(News news) {
        if (getNews(news.getId()) == null) {
            newsDao.insert(news);
        }
    }
    public List<News> getAllLikes(){
        return newsDao.getAllLikes(true);
    }

    public List<News> getAllBookmarks(){
        return newsDao.getAllBookmarks(true);
    }
    public News getNews(String newsId){
        return newsDao.getNews(newsId);
    }

    public void update(News news){
        newsDao.update(news);
    }


    public void deleteAll(){
        newsDao.deleteAll();
    }

}
