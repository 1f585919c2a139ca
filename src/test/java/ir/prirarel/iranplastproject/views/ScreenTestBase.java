/*
 * The shared base of the screen tests. setUpApp runs before each test: it starts the test server
 * (once per JVM), opens the Room database and every operations class, empties the tables and
 * writes a config. launch builds an activity through resume. waitUntil and settle run the main
 * looper, and the row helpers read from bound RecyclerView holders. The tall screen qualifier lets
 * short lists bind every row at once.
 */
package ir.prirarel.iranplastproject.views;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;


import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.TestServer;
import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.VideoDBOperations;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up of the content screen tests: the server stand-in, an empty Room database (as the
 * splash screen opens it) and the config; plus waiting for the server and reading rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public abstract class ScreenTestBase {

    protected Application app;

    @Before
    public void setUpApp() {
        // The server starts first because it sets the URL properties WebService reads.
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        IranPlastDatabase.init(app);
        VideoDBOperations.init();
        SessionDBOperations.init();
        NewsDBOperations.init();
        InstructionDBOperations.init();
        PictureDBOperations.init();
        FilesDBOperations.init();
        // The database is opened before the operations classes, the tables are emptied so every
        // test starts with no rows, and pageSize(10) writes the default config.
        IranPlastDatabase.getInstance().clearAllTables();
        pageSize(10);
    }

    protected void pageSize(int size) {
        // Writes the config straight from JSON, replacing whatever an earlier launch loaded. The
        // poster path is relative to the server's base URL.
        ir.prirarel.iranplastproject.Config.init("{\"pageSize\": " + size + ", \"pageSizeHome\": 5, \"posterPath\": \"files/purple.png\"}");
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, so the views exist when launch returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        // An intent with no extras, the same as a tile on the home screen sends.
        return launch(screen, new Intent(app, screen));
    }

    /** Runs the main looper, where the server's answers and Room's results arrive, until done. */
    protected void waitUntil(BooleanSupplier done) {
        // Runs up to 400 rounds of idling plus a 25 ms sleep, about 10 s. This gives background
        // work time to post its results to the main looper. A final idle and assertion fail with
        // "timed out" if the condition never holds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the looper for a while, for things that should not happen. */
    protected void settle() {
        // A fixed 20 rounds, about half a second, with no condition to stop early.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The titles of the list's rows, in adapter order. */
    protected List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and then idling binds the row at this position, so its holder is not null
            // even when it was off screen.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.txt_title));
        }
        return titles;
    }

    protected View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected int drawableOf(View view, int id) {
        // Robolectric's shadow gives the resource id the drawable was created from, for comparison
        // with R.drawable values.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** All texts shown on the screen. */
    protected String shownTexts(View view) {
        StringBuilder texts = new StringBuilder();
        // A child of a hidden group reports isShown as false itself, so its text is skipped even
        // though the walk still visits it.
        if (view.isShown() && view instanceof TextView)
            texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }
}
