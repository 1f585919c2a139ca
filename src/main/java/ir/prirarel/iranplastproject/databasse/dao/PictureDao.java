/*
 * Room queries for the Picture table, which stores the liked and bookmarked state of each picture.
 */
package ir.prirarel.iranplastproject.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.iranplastproject.model.Picture;

import java.util.List;

@Dao
public interface PictureDao {

    @Insert
    void insert(Picture picture);

    /**
     * The flag decides which rows are returned; false returns the rows that are not liked.
     */
    @Query("SELECT * FROM Picture WHERE isLike = :isLike")
    List<Picture> getAllLikes(boolean isLike);

    @Query("SELECT * FROM Picture WHERE isBookmark = :isBookmark")
    List<Picture> getAllBookmarks(boolean isBookmark);

    /**
     * Returns null if no row has that id.
     */
    @Query("SELECT * FROM Picture WHERE id = :id")
    Picture getPicture(String id);

    @Update
    void update(Picture picture);

    @Query("DELETE FROM Picture")
    void deleteAll();
}
