/*
 * Backs the home and bookmark screens. getHome starts five web calls through WebServiceCaller and
 * observes each one on the view's lifecycle owner. Each answer fills one slot of a shared String
 * array with its items JSON. The answer that fills the last empty slot starts getHomeLists on an
 * executor, which parses the five lists with Gson, reconciles them with their tables and posts one
 * Home. getBookmarks and getLikes read stored rows in the background through getStored, and each
 * update method writes one row without reporting back.
 */
package ir.prirarel.iranplastproject.views.home.home.mvp;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.ExecutorServiceGenerator;
import ir.prirarel.iranplastproject.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.iranplastproject.model.Home;
import ir.prirarel.iranplastproject.model.Instruction;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.model.Video;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Loads the first home-sized page of the five content lists and reconciles them with the local
 * tables, and reads the bookmarked rows of those tables.
 */
public class HomeModel {

    /**
     * Supplies the context for WebService and the lifecycle owner that the response observers are
     * bound to.
     */
    private WebServiceIFace webServiceIFace;

    public HomeModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * The five calls run at once; the Home is posted once, after all five have answered. A call
     * that fails posts nothing, so then no Home is posted.
     */
    public MutableLiveData<Home> getHome() {
        MutableLiveData<Home> resultLiveData = new MutableLiveData<>();
        WebService webService = WebService.getInstance(webServiceIFace.getContext());
        // The array order fixes the slots: 0 news, 1 instructions, 2 sessions, 3 pictures, 4
        // videos. getHomeLists reads them by the same indices.
        Callable[] calls = {webService.getNews("", 1, true), webService.getInstructions(1, true),
                webService.getSessions(1, true), webService.getPictures(1, true), webService.getVideos(1, true)};
        String[] items = new String[calls.length];
        for (int i = 0; i < calls.length; i++) {
            // A final copy of i for the lambda, so each observer writes its own slot.
            int index = i;
            // Each call gets its own LiveData, so every answer can be matched to its slot.
            MutableLiveData<Object> response = new MutableLiveData<>();
            WebServiceCaller.getInstance(webServiceIFace).call(calls[i], response, true);
            // LiveData delivers to observers on the main thread, so the five callbacks never fill
            // or scan the array at the same time.
            response.observe(webServiceIFace.getLifecycleOwner(), o -> {
                try {
                    // As for the full lists, the page's items are under "items" of the first object.
                    items[index] = new JSONArray(o.toString()).getJSONObject(0).getString("items");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The callback stops here while any slot is still empty. For example, if news,
                // sessions and videos have answered, slots 1 and 3 are null, and only the later
                // answer that fills the last of them goes on.
                for (String item : items)
                    if (item == null) return;
                // Parsing and the table reads and inserts run on an executor instead of the main
                // thread.
                new ExecutorServiceGenerator().executeService(getHomeLists(items, resultLiveData));
            });
        }
        return resultLiveData;
    }

    /**
     * Like SessionModel: a fetched item already stored is replaced by the stored copy, so its like
     * and bookmark show, and any other is inserted, so that flipping them can be kept.
     */
    private Callable getHomeLists(String[] items, MutableLiveData<Home> result) {
        return () -> {
            Gson gson = new Gson();
            Home home = new Home();
            // Gson turns an empty JSON array into an empty list, and the loop then does nothing
            // for that type.
            List<News> newsList = gson.fromJson(items[0], new TypeToken<List<News>>() {
            }.getType());
            // Replacing by index keeps the server's order. For example, fetched ids 5 and 8, with
            // 8 already stored, give fetched 5 then stored 8, and 5 is inserted.
            for (int i = 0; i < newsList.size(); i++) {
                News stored = NewsDBOperations.getInstance().getNews(newsList.get(i).getId());
                if (stored != null) newsList.set(i, stored);
                else NewsDBOperations.getInstance().insert(newsList.get(i));
            }
            home.setNewsList(newsList);
            List<Instruction> instructionList = gson.fromJson(items[1], new TypeToken<List<Instruction>>() {
            }.getType());
            for (int i = 0; i < instructionList.size(); i++) {
                Instruction stored = InstructionDBOperations.getInstance().getInstruction(instructionList.get(i).getId());
                if (stored != null) instructionList.set(i, stored);
                else InstructionDBOperations.getInstance().insert(instructionList.get(i));
            }
            home.setInstructionList(instructionList);
            List<Session> sessionList = gson.fromJson(items[2], new TypeToken<List<Session>>() {
            }.getType());
            for (int i = 0; i < sessionList.size(); i++) {
                Session stored = SessionDBOperations.getInstance().getSession(sessionList.get(i).getId());
                if (stored != null) sessionList.set(i, stored);
                else SessionDBOperations.getInstance().insert(sessionList.get(i));
            }
            home.setSessionList(sessionList);
            List<Picture> pictureList = gson.fromJson(items[3], new TypeToken<List<Picture>>() {
            }.getType());
            for (int i = 0; i < pictureList.size(); i++) {
                Picture stored = PictureDBOperations.getInstance().getPicture(pictureList.get(i).getId());
                if (stored != null) pictureList.set(i, stored);
                else PictureDBOperations.getInstance().insert(pictureList.get(i));
            }
            home.setPictureList(pictureList);
            List<Video> videoList = gson.fromJson(items[4], new TypeToken<List<Video>>() {
            }.getType());
            for (int i = 0; i < videoList.size(); i++) {
                Video stored = VideoDBOperations.getInstance().getVideo(videoList.get(i).getId());
                if (stored != null) videoList.set(i, stored);
                else VideoDBOperations.getInstance().insert(videoList.get(i));
            }
            home.setVideoList(videoList);
            // postValue, because this runs off the main thread; observers still get the Home on
            // the main thread.
            result.postValue(home);
            return null;
        };
    }

    public MutableLiveData<Home> getBookmarks() {
        // false selects the bookmarked rows; getLikes passes true for the liked ones.
        return getStored(false);
    }

    public MutableLiveData<Home> getLikes() {
        return getStored(true);
    }

    /**
     * Reads the liked or the bookmarked rows of the five tables on an executor.
     */
    private MutableLiveData<Home> getStored(boolean likes) {
        MutableLiveData<Home> resultLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(() -> {
            Home home = new Home();
            // The five table reads run one after another in a single executor task, and the Home
            // is posted once all of them finish.
            home.setNewsList(likes ? NewsDBOperations.getInstance().getAllLikes() : NewsDBOperations.getInstance().getAllBookmarks());
            home.setInstructionList(likes ? InstructionDBOperations.getInstance().getAllLikes() : InstructionDBOperations.getInstance().getAllBookmarks());
            home.setSessionList(likes ? SessionDBOperations.getInstance().getAllLikes() : SessionDBOperations.getInstance().getAllBookmarks());
            home.setPictureList(likes ? PictureDBOperations.getInstance().getAllLikes() : PictureDBOperations.getInstance().getAllBookmarks());
            home.setVideoList(likes ? VideoDBOperations.getInstance().getAllLikes() : VideoDBOperations.getInstance().getAllBookmarks());
            resultLiveData.postValue(home);
            return null;
        });
        return resultLiveData;
    }

    /**
     * Each update runs on an executor, as SessionModel's does.
     */
    public void updateInstruction(Instruction instruction) {
        // Nothing is returned or posted, so callers are not told when the write completes.
        new ExecutorServiceGenerator().executeService(() -> {
            InstructionDBOperations.getInstance().update(instruction);
            return null;
        });
    }

    public void updateNews(News news) {
        new ExecutorServiceGenerator().executeService(() -> {
            NewsDBOperations.getInstance().update(news);
            return null;
        });
    }

    public void updatePicture(Picture picture) {
        new ExecutorServiceGenerator().executeService(() -> {
            PictureDBOperations.getInstance().update(picture);
            return null;
        });
    }

    public void updateSession(Session session) {
        new ExecutorServiceGenerator().executeService(() -> {
            SessionDBOperations.getInstance().update(session);
            return null;
        });
    }

    public void updateVideo(Video video) {
        new ExecutorServiceGenerator().executeService(() -> {
            VideoDBOperations.getInstance().update(video);
            return null;
        });
    }
}
