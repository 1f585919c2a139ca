/*
 * Room queries for the Video table, which stores the liked and bookmarked state of each video.
 */
package ir.prirarel.iranplastproject.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.iranplastproject.model.Video;

import java.util.List;

@Dao
public interface VideoDao {

    @Insert
    void insert(Video video);

    @Query("SELECT * FROM Video WHERE isLike = :isLike")
    List<Video> getAllLikes(boolean isLike);

    @Query("SELECT * FROM Video WHERE isBookmark = :isBookmark")
    List<Video> getAllBookmarks(boolean isBookmark);

    /**
     * Returns null if no row has that id.
     */
    @Query("SELECT * FROM Video WHERE id = :id")
    Video getVideo(String id);

    @Update
    void update(Video video);

    @Query("DELETE FROM Video")
    void deleteAll();
}
