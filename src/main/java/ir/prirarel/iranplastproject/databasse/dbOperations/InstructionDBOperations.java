/*
 * Gives the rest of the app one shared access point to instruction records, holding the DAO that
 * its private constructor takes from IranPlastDatabase.getInstance(). init creates the instance
 * only on its first call, and getInstance returns null until then. Likes and bookmarks are read by
 * passing true to the DAO queries.
 */
package ir.prirarel.iranplastproject.databasse.dbOperations;

import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dao.InstructionDao;
import ir.prirarel.iranplastproject.model.Instruction;

import java.util.List;

public class InstructionDBOperations {
    private static InstructionDBOperations instance;
    private InstructionDao instructionDao;

    public static void init() {
        if (instance == null) {
            instance = new InstructionDBOperations();
        }
    }

    public static InstructionDBOperations getInstance() {
        return instance;
    }

    private InstructionDBOperations() {
        instructionDao = IranPlastDatabase.getInstance().instructionDao();
    }

    /**
     * An instruction whose id getInstruction already finds is skipped, so this method does not
     * replace a stored instruction; changes to one go through update.
     */
    public void insert(Instruction instruction) {
        if (getInstruction(instruction.getId()) == null) {
            instructionDao.insert(instruction);
        }
    }

    public List<Instruction> getAllLikes() {
        return instructionDao.getAllLikes(true);
    }
    public List<Instruction> getAllBookmarks() {
        return instructionDao.getAllBookmarks(true);
    }
    public Instruction getInstruction(String instructionId){
        return instructionDao.getInstruction(instructionId);
    }

    public void update(Instruction instruction){
        instructionDao.update(instruction);
    }
    public void deleteAll(){
        instructionDao.deleteAll();
    }
}
