/*
 * Holds the app's single picture DAO reference, fetched from IranPlastDatabase.getInstance() by
 * the private constructor that init calls only while no instance exists; until then getInstance
 * gives null. Insert checks the id with getPicture first, so a repeated id is ignored instead of
 * written twice.
 */
package ir.prirarel.iranplastproject.databasse.dbOperations;

import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dao.PictureDao;
import ir.prirarel.iranplastproject.model.Picture;

import java.util.List;

public class PictureDBOperations {
    private static final String TAG = "PictureDBOperations";
    private static PictureDBOperations instance;
    private PictureDao pictureDao;

    public static void init() {
        if (instance == null) {
            instance = new PictureDBOperations();
        }
    }

    public static PictureDBOperations getInstance() {
        return instance;
    }

    private PictureDBOperations() {
        pictureDao = IranPlastDatabase.getInstance().pictureDao();
    }

    public void insert(Picture picture) {
        if (getPicture(picture.getId()) == null) {
            pictureDao.insert(picture);
        }
    }
    public List<Picture> getAllLikes(){
        return pictureDao.getAllLikes(true);
    }
    public List<Picture> getAllBookmarks(){
        return pictureDao.getAllBookmarks(true);
    }


    public Picture getPicture(String pictureId){
        return pictureDao.getPicture(pictureId);
    }

    /**
     * Update is the way to change a stored picture, since insert leaves a record with an existing
     * id untouched.
     */
    public void update(Picture picture){
        pictureDao.update(picture);
    }
    public void deleteAll(){
        pictureDao.deleteAll();
    }

}
