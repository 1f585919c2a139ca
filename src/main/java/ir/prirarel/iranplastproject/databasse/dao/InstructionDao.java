/*
 * Room queries for the Instruction table, which stores whether each instruction is liked or
 * bookmarked.
 */
package ir.prirarel.iranplastproject.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.iranplastproject.model.Instruction;

import java.util.List;

@Dao
public interface InstructionDao {

    @Insert
    void insert(Instruction instruction);

    /**
     * The flag decides which rows are returned; false returns the rows that are not liked.
     */
    @Query("SELECT * FROM Instruction WHERE isLike = :isLike")
    List<Instruction> getAllLikes(boolean isLike);

    @Query("SELECT * FROM Instruction WHERE isBookmark = :isBookmark")
    List<Instruction> getAllBookmarks(boolean isBookmark);

    /**
     * Returns null if no stored row has that id, for example an item never saved.
     */
    @Query("SELECT * FROM Instruction WHERE id = :id")
    Instruction getInstruction(String id);

    /**
     * Matches the row by primary key; a row that was never inserted is not changed.
     */
    @Update
    void update(Instruction instruction);

    @Query("DELETE FROM Instruction")
    void deleteAll();
}
