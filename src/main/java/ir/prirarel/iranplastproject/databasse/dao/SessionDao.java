/*
 * Room queries for the Session table, which stores the liked and bookmarked state of each session.
 */
package ir.prirarel.iranplastproject.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.iranplastproject.model.Session;

import java.util.List;

@Dao
public interface SessionDao {

    @Insert
    void insert(Session session);

    @Query("SELECT * FROM Session WHERE isLike = :isLike")
    List<Session> getAllLikes(boolean isLike);

    /**
     * The flag decides which rows are returned; false returns the rows that are not bookmarked.
     */
    @Query("SELECT * FROM Session WHERE isBookmark = :isBookmark")
    List<Session> getAllBookmarks(boolean isBookmark);

    /**
     * Returns null if no row has that id.
     */
    @Query("SELECT * FROM Session WHERE id = :id")
    Session getSession(String id);

    @Update
    void update(Session session);

    @Query("DELETE FROM Session")
    void deleteAll();
}
