/*
 * Wraps the files DAO from IranPlastDatabase.getInstance() in a singleton of its own that init
 * creates on its first call. getInstance returns null until init has run, and the private
 * constructor reads the DAO once.
 */
package ir.prirarel.iranplastproject.databasse.dbOperations;

import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dao.FilesDao;
import ir.prirarel.iranplastproject.model.Files;

import java.util.List;

public class FilesDBOperations {
    private static FilesDBOperations instance;
    private FilesDao filesDao;

    public static void init() {
        if (instance == null) {
            instance = new FilesDBOperations();
        }
    }

    public static FilesDBOperations getInstance() {
        return instance;
    }

    private FilesDBOperations() {
        filesDao = IranPlastDatabase.getInstance().filesDao();
    }

    /**
     * Skips the insert when getFile already finds a record with this file name, so a second file
     * with the same name is dropped without notice.
     */
    public void insert(Files file) {
        if (getFile(file.getFileName()) == null) {
            filesDao.insert(file);
        }
    }
    public List<Files> getFiles(boolean isDownloaded){
        return filesDao.getStatus(isDownloaded);
    }
    public void deleteFile(String fileName){
        // The stored record is fetched first and that object is handed to delete, so a name with
        // no record leaves the table unchanged.
        Files file = getFile(fileName);

        if(file != null) {
            filesDao.delete(file);
        }
    }
    public Files getFile(String fileName){
        return filesDao.getFile(fileName);
    }
    public void deleteAll(){
        filesDao.deleteAll();
    }
}
