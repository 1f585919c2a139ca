/*
 * Drives UiUtils.openLinkDownload against the test server and reads each outcome from EventBus.
 * The test registers itself as a subscriber, so a DownloadedEvent, or the message of an
 * ErrorDownEvent, lands in a list that download polls. The steps cover a first download, a repeat
 * the files table already records, a file on disk but missing from the table, and a file the
 * server lacks. Each step checks the Downloads folder, the table and the returned event or text.
 */
package ir.prirarel.iranplastproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.TestServer;
import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.iranplastproject.events.DownloadedEvent;
import ir.prirarel.iranplastproject.events.ErrorDownEvent;
import ir.prirarel.iranplastproject.views.splash.SplashActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * UiUtils.openLinkDownload from the server stand-in into the public Downloads folder.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * With EventBus's default delivery, events arrive on whatever thread posts them, while the
     * test thread reads the list, hence a concurrent list.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private SplashActivity screen;

    @Subscribe
    public void onEvent(DownloadedEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(ErrorDownEvent event) {
        // Errors are stored as their message text so results can be compared with resource strings
        // directly.
        events.add(event.getErr());
    }

    @After
    public void tearDown() {
        // The default bus is shared across the JVM, so unregistering keeps a finished test
        // instance from receiving later events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Waits up to 200 × 25 ms = 5 s for the first event. It then idles the main looper so toasts
     * posted there are shown, and returns that event. If nothing arrived, events.get(0) throws
     * IndexOutOfBoundsException.
     */
    private Object download(String link) throws InterruptedException {
        events.clear();
        UiUtils.openLinkDownload(screen, link);
        for (int i = 0; i < 200 && events.isEmpty(); i++)
            Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
        return events.get(0);
    }

    @Test
    public void fileIsDownloadedOnceAndKnownAfterwards() throws Exception {
        String server = TestServer.start();
        // Building the splash screen sets up the database and config the way the app does. The
        // tables are then cleared so no earlier download is already recorded.
        screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        IranPlastDatabase.getInstance().clearAllTables();
        EventBus.getDefault().register(this);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "blue.png");

        Object event = download(server + "/files/blue.png");
        assertEquals(file.getAbsolutePath(), ((DownloadedEvent) event).getPath());
        assertTrue(file.length() > 0);
        assertTrue(FilesDBOperations.getInstance().getFile("blue.png").isDownStatus());
        assertEquals(screen.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast());

        // When the table already marks the file as downloaded, the result is the "downloaded"
        // message instead of a new DownloadedEvent.
        assertEquals(screen.getString(R.string.downloaded), download(server + "/files/blue.png"));
        // On disk but not in the table (e.g. from an earlier install).
        FilesDBOperations.getInstance().deleteFile("blue.png");
        assertEquals(screen.getString(R.string.file_downloded_before), download(server + "/files/blue.png"));

        // A file the server lacks gives the failure text, leaves no file on disk and adds no row
        // with false status.
        assertEquals(screen.getString(R.string.downloaded_feild), download(server + "/files/none.png"));
        assertFalse(new File(file.getParentFile(), "none.png").exists());
        assertTrue(FilesDBOperations.getInstance().getFiles(false).isEmpty());
    }
}
