/*
 * Keeps one VideoDBOperations per process, created by the first init call from the video DAO of
 * IranPlastDatabase.getInstance(); getInstance returns null before init. Each data method forwards
 * to that DAO, and only insert adds a check of its own.
 */
package ir.prirarel.iranplastproject.databasse.dbOperations;

import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dao.VideoDao;
import ir.prirarel.iranplastproject.model.Video;

import java.util.List;

public class VideoDBOperations {
    private static final String TAG = "VideoDBOperations";
    private static VideoDBOperations instance;
    private VideoDao videoDao;

    public static void init() {
        if (instance == null) {
            instance = new VideoDBOperations();
        }
    }

    public static VideoDBOperations getInstance() {
        return instance;
    }

    private VideoDBOperations() {
        videoDao = IranPlastDatabase.getInstance().videoDao();
    }

    /**
     * The lookup by id before inserting makes insert a no-op for a video already stored, so
     * repeated calls with the same id leave the first record in place.
     */
    public void insert(Video video) {
        if (getVideo(video.getId()) == null) {
            videoDao.insert(video);
        }
    }

    public List<Video> getAllLikes(){
        return videoDao.getAllLikes(true);
    }

    public List<Video> getAllBookmarks(){
        return videoDao.getAllBookmarks(true);
    }

    public Video getVideo(String videoId){
        return videoDao.getVideo(videoId);
    }

    public void update(Video video){
        videoDao.update(video);
    }
    public void deleteAll(){
        videoDao.deleteAll();
    }

}
