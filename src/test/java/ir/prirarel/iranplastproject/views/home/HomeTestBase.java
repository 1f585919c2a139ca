package ir.prirarel.iranplastproject.views.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.views.splash.SplashActivity;

import org.junit.Before;

import java.time.Duration;

/**
 * Opens HomeActivity as the app does: the launcher's splash with a token stored, which also reads
 * the config asset and opens the database. The home tab's list is loaded from the server stand-in.
 */
public abstract class HomeTestBase extends ScreenTestBase {

    protected HomeActivity home;
    protected RecyclerView homeList;

    @Before
    public void openHome() {
        PrefManager.getInstance(app).setToken("a-token");
        SplashActivity splash = launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        home = launch(HomeActivity.class, shadowOf(splash).getNextStartedActivity());
        homeList = home.findViewById(R.id.home_list);
        waitUntil(() -> homeList.getAdapter() != null);
    }

    protected Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    protected String nextScreen() {
        return next().getComponent().getClassName();
    }

    /** Taps a tab of the bottom bar; homeList is then the new home tab's list, if it is shown. */
    protected void tab(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        homeList = home.findViewById(R.id.home_list);
    }

    protected Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
