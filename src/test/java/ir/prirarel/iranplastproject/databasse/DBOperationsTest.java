/*
 * Exercises the Room tables for news, sessions and files through their dbOperations singletons,
 * with records parsed by Gson from JSON shaped like the server's. setUp runs before each test: it
 * opens the database, initialises the three operations classes, then empties every table, so no
 * rows carry from one test into the next. The news test checks that flags saved by update survive
 * a later insert of the same id. The files test checks lookup by name and by download status.
 */
package ir.prirarel.iranplastproject.databasse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import ir.prirarel.iranplastproject.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.iranplastproject.model.Files;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.model.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Room tables behind likes, bookmarks and downloads, through the dbOperations classes, opened
 * as SplashActivity opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class DBOperationsTest {

    @Before
    public void setUp() {
        // The database is opened before the operations classes are initialised, matching the order
        // the splash screen uses. clearAllTables then runs on the same instance, so every test
        // starts with empty tables.
        IranPlastDatabase.init(ApplicationProvider.getApplicationContext());
        NewsDBOperations.init();
        SessionDBOperations.init();
        FilesDBOperations.init();
        IranPlastDatabase.getInstance().clearAllTables();
    }

    /**
     * Builds a record only from the fields present in the JSON string, as a server response would.
     */
    private static <T> T fromServer(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    private static List<String> newsIds(List<News> list) {
        List<String> ids = new ArrayList<>();
        for (News news : list)
            ids.add(news.getId());
        return ids;
    }

    @Test
    public void likesAndBookmarksAreKeptPerItem() {
        NewsDBOperations db = NewsDBOperations.getInstance();
        for (String id : new String[]{"n1", "n2", "n3"})
            db.insert(fromServer("{\"id\":\"" + id + "\",\"title\":\"t" + id + "\"}", News.class));
        // The setup: n1 is liked, n2 is bookmarked and n3 is neither. Both changes are written
        // back with update before n1 is inserted again with a new title.
        News n1 = db.getNews("n1");
        n1.setLike(true);
        db.update(n1);
        News n2 = db.getNews("n2");
        n2.setBookmark(true);
        db.update(n2);
        // A second insert of a stored id (the server's copy) leaves the stored state.
        db.insert(fromServer("{\"id\":\"n1\",\"title\":\"new\"}", News.class));

        // One liked and one bookmarked row show that flags stay with their own item. The title
        // still reading "tn1" shows that the repeated insert did not replace the stored row. An
        // unknown id gives null rather than throwing.
        assertEquals(List.of("n1"), newsIds(db.getAllLikes()));
        assertEquals(List.of("n2"), newsIds(db.getAllBookmarks()));
        assertEquals("tn1", db.getNews("n1").getTitle());
        assertNull(db.getNews("n4"));

        SessionDBOperations sessions = SessionDBOperations.getInstance();
        // A session that is bookmarked but not liked shows up in the bookmark query only.
        Session session = fromServer("{\"id\":\"e1\",\"title\":\"s\"}", Session.class);
        sessions.insert(session);
        session.setBookmark(true);
        sessions.update(session);
        assertEquals(1, sessions.getAllBookmarks().size());
        assertEquals(0, sessions.getAllLikes().size());
    }

    @Test
    public void filesAreFoundByNameAndStatus() {
        FilesDBOperations db = FilesDBOperations.getInstance();
        db.insert(new Files("a.png", true));
        db.insert(new Files("b.mp4", false));
        // "a.png" is inserted twice, with different statuses. The true-status query still returns
        // exactly one row, so the second insert did not overwrite the first one's status.
        db.insert(new Files("a.png", false));

        assertEquals(1, db.getFiles(true).size());
        assertEquals("b.mp4", db.getFiles(false).get(0).getFileName());
        // Deleting by name removes "a.png" entirely, while "b.mp4" keeps its false status.
        db.deleteFile("a.png");
        assertNull(db.getFile("a.png"));
        assertFalse(db.getFile("b.mp4").isDownStatus());
    }
}
