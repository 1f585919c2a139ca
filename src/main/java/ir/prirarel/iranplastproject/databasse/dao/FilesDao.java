/*
 * Room queries for the Files table, where each row records one download.
 */
package ir.prirarel.iranplastproject.databasse.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import ir.prirarel.iranplastproject.model.Files;

import java.util.List;

/**
 * Files downloaded (downStatus true) or being downloaded, by file name.
 */
@Dao
public interface FilesDao {

    @Insert
    void insert(Files files);

    /**
     * Pass true for finished downloads and false for downloads still in progress.
     */
    @Query("SELECT * FROM Files WHERE downStatus = :downStatus")
    List<Files> getStatus(boolean downStatus);

    @Delete
    void delete(Files files);

    /**
     * Returns the first row with that name, or null if there is none.
     */
    @Query("SELECT * FROM Files WHERE fileName = :fileName LIMIT 1")
    Files getFile(String fileName);

    @Query("DELETE FROM Files")
    void deleteAll();
}
