package ir.prirarel.iranplastproject.web_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.TestServer;
import ir.prirarel.iranplastproject.views.splash.SplashActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * WebService's replies as WebServiceCaller hands them on, from the server stand-in on 127.0.0.1.
 * The stand-in serves any file of the test class path under /files/, so the replies written for
 * these tests (src/test/resources/files/core-*.json) are reached through a detail id that climbs
 * out of the API path.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceCallerTest {

    private SplashActivity screen;
    private WebService webService;

    @Before
    public void setUp() {
        TestServer.start();
        screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        webService = WebService.getInstance(screen);
    }

    private Callable reply(String file) {
        return webService.getNewsDetail("../../../../files/" + file);
    }

    /** Calls with progress shown, waits until the call hides it, and returns what was posted. */
    private Object call(Callable callable, boolean showMessage) throws InterruptedException {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ShadowToast.reset();
        WebServiceCaller.getInstance(screen).call(callable, liveData, true, showMessage);
        assertTrue(shown(R.id.dot_progress_bar));
        for (int i = 0; i < 200 && shown(R.id.dot_progress_bar); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("progress hidden", !shown(R.id.dot_progress_bar));
        return liveData.getValue();
    }

    private boolean shown(int id) {
        return screen.findViewById(id) != null;
    }

    @Test
    public void succeededReplyPostsItsDataAsAnArray() throws Exception {
        assertEquals("[{\"id\":\"a\"}]", call(reply("core-object.json"), false).toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("[1,2]", call(reply("core-array.json"), false).toString());
        assertEquals("[3,4]", call(reply("core-string.json"), false).toString());
        assertEquals("[]", call(reply("core-null.json"), false).toString());
        // The forms that send data also show the server's messages.
        call(reply("core-object.json"), true);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failurePostsNothingAndShowsTheMessage() throws Exception {
        assertNull(call(reply("core-failed.json"), false));
        assertEquals("Full!", ShadowToast.getTextOfLatestToast());
        // An HTTP error shows the body's message; 401 becomes the "login" marker.
        assertNull(call(webService.getNewsDetail("none"), false));
        assertEquals("No item with id none", ShadowToast.getTextOfLatestToast());
        assertNull(call(webService.getProfilePicture(), false));
        assertEquals("login", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableReplyWithoutNetworkShowsTheNoNetworkText() throws Exception {
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(call(reply("blue.png"), false));
        assertEquals(screen.getString(R.string.network_not_connected), ShadowToast.getTextOfLatestToast());
    }
}
