/*
 * Room queries for the News table, which stores the liked and bookmarked state of each news item.
 */
package ir.prirarel.iranplastproject.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.iranplastproject.model.News;

import java.util.List;

@Dao
public interface NewsDao {

    /**
     * Room's default conflict rule aborts, so inserting a key that already exists throws.
     */
    @Insert
    void insert(News news);

    @Query("SELECT * FROM News WHERE isLike = :isLike")
    List<News> getAllLikes(boolean isLike);

    @Query("SELECT * FROM News WHERE isBookmark = :isBookmark")
    List<News> getAllBookmarks(boolean isBookmark);

    /**
     * Returns null if no row has that id.
     */
    @Query("SELECT * FROM News WHERE id = :id")
    News getNews(String id);

    @Update
    void update(News news);

    @Query("DELETE FROM News")
    void deleteAll();
}
