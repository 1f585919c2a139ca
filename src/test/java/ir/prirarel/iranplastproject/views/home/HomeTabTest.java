/*
 * Tests run on the home tab that HomeTestBase opens. Its list puts five server sections at even
 * rows 0 to 8 and a banner after each, at odd rows 1 to 9. The tests click rows' show_more,
 * main_layer, like, bookmark, share and download views, read the started intents with next(), and
 * read stored flags through NewsDBOperations. Config supplies the banner link, the countdown
 * deadline and the teaser. countdownEndsAtTheDeadline replaces Config with Config.init and then
 * taps the home tab, so that a fresh home fragment reads the new values.
 */
package ir.prirarel.iranplastproject.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import ir.prirarel.iranplastproject.Config;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.contact_us.ContactUsActivity;
import ir.prirarel.iranplastproject.views.exhibition_introduction.ExhibitionIntroductionActivity;
import ir.prirarel.iranplastproject.views.instruction.InstructionActivity;
import ir.prirarel.iranplastproject.views.instruction.detail.DetailInstructionActivity;
import ir.prirarel.iranplastproject.views.map.MapActivity;
import ir.prirarel.iranplastproject.views.news.NewsActivity;
import ir.prirarel.iranplastproject.views.news.detail.DetailNewsActivity;
import ir.prirarel.iranplastproject.views.picture.Detail.DetailPictureActivity;
import ir.prirarel.iranplastproject.views.picture.PictureActivity;
import ir.prirarel.iranplastproject.views.question.QuestionActivity;
import ir.prirarel.iranplastproject.views.session.SessionActivity;
import ir.prirarel.iranplastproject.views.session.detail.DetailSessionActivity;
import ir.prirarel.iranplastproject.views.video.VideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * The home tab: countdown, teaser, the sections from the server and what their rows open.
 * Rows: news, banner, instructions, banner, videos, banner, sessions, banner, pictures, banner.
 */
public class HomeTabTest extends HomeTestBase {

    /**
     * Always reads the current homeList, which tab() reassigns when a new home tab is shown.
     */
    private View row(int position) {
        return row(homeList, position);
    }

    @Test
    public void showsTheFiveSectionsFromTheServerBetweenTheBanners() {
        // Five sections plus five banners make 10 rows.
        assertEquals(10, homeList.getAdapter().getItemCount());
        assertEquals("آغاز ثبت‌نام غرفه‌ها", text(row(0), R.id.txt_title));
        assertEquals("ساعت بازدید", text(row(2), R.id.txt_title));
        assertEquals("افتتاحیه نمایشگاه", text(row(4), R.id.txt_title));
        assertEquals("نشست بازیافت پلاستیک", text(row(6), R.id.txt_title));
        assertEquals("روز نخست", text(row(8), R.id.txt_title));
        // The fetched items are stored, so their like and bookmark can be kept.
        assertNotNull(SessionDBOperations.getInstance().getSession("e2"));
    }

    @Test
    public void moreAndItemsOpenTheirScreens() {
        Class<?>[] lists = {NewsActivity.class, InstructionActivity.class, VideoActivity.class, SessionActivity.class, PictureActivity.class};
        for (int i = 0; i < lists.length; i++) {
            // 2 * i visits rows 0, 2, 4, 6 and 8, in the same order as lists.
            row(2 * i).findViewById(R.id.show_more).performClick();
            assertEquals(lists[i].getName(), nextScreen());
        }
        row(0).findViewById(R.id.main_layer).performClick();
        Intent news = next();
        assertEquals(DetailNewsActivity.class.getName(), news.getComponent().getClassName());
        // The news detail gets the whole News object, serialized under "NEWS", with id n1.
        assertEquals("n1", ((News) news.getSerializableExtra("NEWS")).getId());
        row(2).findViewById(R.id.main_layer).performClick();
        assertTrue(next().hasExtra("INSTRUCTION"));
        row(6).findViewById(R.id.main_layer).performClick();
        Intent session = next();
        assertEquals(DetailSessionActivity.class.getName(), session.getComponent().getClassName());
        assertTrue(session.hasExtra("SESSION"));
        row(8).findViewById(R.id.main_layer).performClick();
        Intent picture = next();
        assertEquals(DetailPictureActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(picture.hasExtra("PICTURE"));
        // A video plays in the player.
        row(4).findViewById(R.id.main_layer).performClick();
        Intent video = next();
        assertEquals("video/*", video.getType());
        assertTrue(video.getData().toString().endsWith("/files/orange.png"));
    }

    @Test
    public void likeAndBookmarkFlipAndAreKept() {
        row(0).findViewById(R.id.img_like).performClick();
        row(0).findViewById(R.id.img_bookmark).performClick();
        // The bookmark tapped second is waited on, and then the like is read.
        waitUntil(() -> NewsDBOperations.getInstance().getNews("n1").isBookmark());
        assertTrue(NewsDBOperations.getInstance().getNews("n1").isLike());

        // A new home tab shows the stored flags, and a second tap takes the like back.
        tab(R.id.navigation_home);
        // The new fragment's list has to be filled again to its 10 rows before any row is clicked.
        waitUntil(() -> homeList.getAdapter() != null && homeList.getAdapter().getItemCount() == 10);
        // This row is bound from the stored flags, so a second like tap unlikes n1 and leaves its
        // bookmark set.
        row(0).findViewById(R.id.img_like).performClick();
        waitUntil(() -> !NewsDBOperations.getInstance().getNews("n1").isLike());
        assertTrue(NewsDBOperations.getInstance().getNews("n1").isBookmark());
    }

    @Test
    public void shareSendsTheLinkAndDownloadSavesTheFile() {
        row(0).findViewById(R.id.img_share).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The wrapped send intent carries the item's file URL as its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/files/blue.png"));

        row(8).findViewById(R.id.img_download).performClick();
        // The picture is saved in the public Downloads folder under its file name. It is written
        // asynchronously, hence the wait.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "blue.png");
        waitUntil(file::exists);
    }

    @Test
    public void bannersOpenTheirScreensOrTheLinkAndTheBellSaysPreparing() {
        // The first banner's row bound again, after the last banner's holder was made, stays its own.
        homeList.getAdapter().notifyItemChanged(1, "again");
        // The idle runs the rebinding with the payload before the banner is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        row(1).performClick();
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The first banner opens Config's banner link with ACTION_VIEW.
        assertEquals(Uri.parse(Config.getInstance().getBannerLink()), link.getData());
        Class<?>[] screens = {QuestionActivity.class, ContactUsActivity.class, ExhibitionIntroductionActivity.class, MapActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // 3 + 2 * i gives the banners at rows 3, 5, 7 and 9, matched in order with screens.
            row(3 + 2 * i).performClick();
            assertEquals(screens[i].getName(), nextScreen());
        }
        home.findViewById(R.id.btn_notification).performClick();
        assertEquals(home.getString(R.string.prepairing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownShowsTheTimeLeftToTheDeadline() {
        assertEquals(View.VISIBLE, home.findViewById(R.id.ln_progress).getVisibility());
        // Days left are the deadline in epoch millis minus now, truncated to whole days: 3.6 days
        // left gives 3. convertNum then gives the digits the view shows.
        long days = TimeUnit.MILLISECONDS.toDays(Long.parseLong(Config.getInstance().getDeadLine()) - System.currentTimeMillis());
        View day = home.findViewById(R.id.day_progress);
        assertEquals(UiUtils.convertNum(home, "" + days), text(day, R.id.txt_num));
        assertEquals(home.getString(R.string.day), text(day, R.id.txt_status));
        // In Persian (right to left) each number is drawn inside its own box.
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.findViewById(R.id.ln_progress).getLayoutDirection());
        // Each of the four countdown boxes is checked the same way.
        for (int id : new int[]{R.id.day_progress, R.id.clock_progress, R.id.minute_progress, R.id.second_progress}) {
            int[] box = new int[2];
            int[] num = new int[2];
            View progress = home.findViewById(id);
            View txtNum = progress.findViewById(R.id.txt_num);
            progress.getLocationOnScreen(box);
            txtNum.getLocationOnScreen(num);
            // Holds when the number's left edge is at or right of the box's left edge and its
            // right edge is at or left of the box's right edge.
            assertTrue(num[0] >= box[0] && num[0] + txtNum.getWidth() <= box[0] + progress.getWidth());
        }
    }

    @Test
    public void countdownEndsAtTheDeadline() {
        String tizer = Config.getInstance().getTizer();
        // The deadline is set 3 seconds ahead and the teaser is kept. The home tab tap then builds
        // a fragment that reads this config.
        Config.init("{\"deadLine\": \"" + (System.currentTimeMillis() + 3000) + "\", \"tizer\": \"" + tizer + "\"}");
        tab(R.id.navigation_home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ln_progress).getVisibility());
        // Four seconds of looper time pass the deadline, and the countdown row is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, home.findViewById(R.id.ln_progress).getVisibility());

        // Past the deadline the row is not shown at all.
        Config.init("{\"deadLine\": \"" + (System.currentTimeMillis() - 1000) + "\", \"tizer\": \"" + tizer + "\"}");
        tab(R.id.navigation_home);
        assertEquals(View.GONE, home.findViewById(R.id.ln_progress).getVisibility());
    }

    @Test
    public void teaserIsDownloadedThenPlayed() {
        VideoView video = home.findViewById(R.id.video);
        // The video path is set only once the teaser has been downloaded, so the test waits for
        // it.
        waitUntil(() -> shadowOf(video).getVideoPath() != null);
        File teaser = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "teaser.mp4");
        assertEquals(teaser.getAbsolutePath(), shadowOf(video).getVideoPath());
        assertTrue(teaser.exists());
        // The loading progress is hidden once the teaser is playing.
        assertEquals(View.GONE, home.findViewById(R.id.video_progress).getVisibility());
    }
}
