/*
 * Checks the four information screens, each launched without extras. The organizer and exhibition
 * introductions show a title and body text, and the location screen shows its date and place
 * strings. The poster screen loads the image at the posterPath set by ScreenTestBase.pageSize and
 * saves it to Downloads when its button is pressed.
 */
package ir.prirarel.iranplastproject.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.views.exhibition_introduction.ExhibitionIntroductionActivity;
import ir.prirarel.iranplastproject.views.exhibition_location.ExhibitionLocationActivity;
import ir.prirarel.iranplastproject.views.exhibition_poster.ExhibitionPosterActivity;
import ir.prirarel.iranplastproject.views.organizer_introduction.OrganizerIntroductionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class InfoScreensTest extends ScreenTestBase {

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void introductionsShowTheirTitleAndText() {
        OrganizerIntroductionActivity organizer = launch(OrganizerIntroductionActivity.class);
        assertEquals(organizer.getString(R.string.organizer_introduction), text(organizer, R.id.txt_toolbar));
        assertEquals(organizer.getString(R.string.organizer_intro_title), text(organizer, R.id.txt_title));
        // The body is only checked for length, enough to show the text was filled in without
        // depending on its wording.
        assertTrue(text(organizer, R.id.txt_content).length() > 20);

        ExhibitionIntroductionActivity exhibition = launch(ExhibitionIntroductionActivity.class);
        // The exhibition title is filled only after the looper runs, so the test waits for it to
        // be non-empty; the organizer screen is read right away.
        waitUntil(() -> text(exhibition, R.id.txt_title).length() > 0);
        assertEquals(exhibition.getString(R.string.exhibition_intro_title), text(exhibition, R.id.txt_title));
        assertTrue(text(exhibition, R.id.txt_content).length() > 20);
    }

    @Test
    public void locationShowsTheDateAndPlace() {
        ExhibitionLocationActivity activity = launch(ExhibitionLocationActivity.class);
        assertEquals(activity.getString(R.string.time_exhibition), text(activity, R.id.txt_time));
        assertEquals(activity.getString(R.string.exhibition_location), text(activity, R.id.txt_location));
    }

    @Test
    public void posterShowsTheConfigImageAndDownloadsIt() {
        ExhibitionPosterActivity activity = launch(ExhibitionPosterActivity.class);
        View progress = activity.findViewById(R.id.progress);
        // The progress view is hidden once the image request finishes, and then the image must
        // hold a bitmap.
        waitUntil(() -> progress.getVisibility() == View.GONE);
        assertTrue(((ImageView) activity.findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);

        activity.findViewById(R.id.btn_download).performClick();
        waitUntil(() -> activity.getString(R.string.downloaded).equals(ShadowToast.getTextOfLatestToast()));
        // The saved file takes its name from the last segment of the config path, "purple.png".
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "purple.png").isFile());
    }
}
