/*
 * Tests start from the HomeActivity that HomeTestBase opens and drive its bottom bar, its back
 * handling, the dashboard tiles and the bookmark tab, reading the fragment in the container after
 * each tab() tap. Screens opened by taps are taken from next() and nextScreen(), which pop
 * HomeActivity's started intents one at a time, so each click that starts something is followed by
 * exactly one read. The bookmark test first flags items through the home list rows, then waits
 * until NewsDBOperations and PictureDBOperations hold the flags before opening the bookmark tab.
 */
package ir.prirarel.iranplastproject.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.iranplastproject.views.contact_us.ContactUsActivity;
import ir.prirarel.iranplastproject.views.exhibition_introduction.ExhibitionIntroductionActivity;
import ir.prirarel.iranplastproject.views.exhibition_location.ExhibitionLocationActivity;
import ir.prirarel.iranplastproject.views.exhibition_poster.ExhibitionPosterActivity;
import ir.prirarel.iranplastproject.views.home.bookmark.BookmarkFragment;
import ir.prirarel.iranplastproject.views.home.dashboard.DashboardFragment;
import ir.prirarel.iranplastproject.views.home.home.HomeFragment;
import ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.CompletedInfoFragment;
import ir.prirarel.iranplastproject.views.home.profile.detail.ProfileFragment;
import ir.prirarel.iranplastproject.views.instruction.InstructionActivity;
import ir.prirarel.iranplastproject.views.map.MapActivity;
import ir.prirarel.iranplastproject.views.news.NewsActivity;
import ir.prirarel.iranplastproject.views.organizer_introduction.OrganizerIntroductionActivity;
import ir.prirarel.iranplastproject.views.picture.PictureActivity;
import ir.prirarel.iranplastproject.views.question.QuestionActivity;
import ir.prirarel.iranplastproject.views.session.SessionActivity;
import ir.prirarel.iranplastproject.views.sponsor.SponsorActivity;
import ir.prirarel.iranplastproject.views.subject.SubjectActivity;
import ir.prirarel.iranplastproject.views.video.VideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * HomeActivity's bottom bar and back, and the dashboard and bookmark tabs.
 */
public class HomeActivityTest extends HomeTestBase {

    @Test
    public void bottomBarMovesBetweenTheTabsAndNotificationsOnlySaysPreparing() {
        BottomNavigationView bar = home.findViewById(R.id.nav_view);
        // The tabs are visited starting away from home. fragments[i] is the fragment expected in
        // the container after tabs[i] is tapped.
        int[] tabs = {R.id.navigation_bookmark, R.id.navigation_dashboard, R.id.navigation_profile, R.id.navigation_home};
        Class<?>[] fragments = {BookmarkFragment.class, DashboardFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tab(tabs[i]);
            assertEquals(fragments[i], shown().getClass());
            assertEquals(tabs[i], bar.getSelectedItemId());
        }
        // Notifications switches nothing. It shows the preparing toast, and home stays both shown
        // and selected.
        tab(R.id.navigation_notifications);
        assertEquals(home.getString(R.string.prepairing), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeFragment.class, shown().getClass());
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
    }

    @Test
    public void backReturnsFromCompleteInfoToTheProfileAndElseCloses() {
        tab(R.id.navigation_profile);
        // The complete-info button lives on the profile fragment.
        home.findViewById(R.id.btn_completed_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CompletedInfoFragment.class, shown().getClass());
        // Back from complete info returns to the profile and leaves the activity open.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProfileFragment.class, shown().getClass());
        assertFalse(home.isFinishing());

        // Leaving complete info by a tab forgets it: back then closes the app.
        home.findViewById(R.id.btn_completed_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once a tab has left complete info, back on the home tab finishes the activity.
        tab(R.id.navigation_home);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void dashboardTilesOpenTheirScreens() {
        tab(R.id.navigation_dashboard);
        RecyclerView grid = home.findViewById(R.id.dashboard_list);
        // Expected screens in tile order. The null marks the tenth tile, which opens no screen.
        Class<?>[] screens = {ExhibitionIntroductionActivity.class, OrganizerIntroductionActivity.class, SponsorActivity.class,
                ExhibitionPosterActivity.class, VideoActivity.class, PictureActivity.class, InstructionActivity.class,
                QuestionActivity.class, MapActivity.class, null, ContactUsActivity.class, SubjectActivity.class,
                SessionActivity.class, NewsActivity.class, ExhibitionLocationActivity.class};
        // The dashboard must have exactly 15 tiles, one for each entry above.
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Scrolling and idling lays out row i before row() looks it up, so later tiles are on
            // screen when clicked.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            row(grid, i).performClick();
            if (screens[i] == null) {
                // The comment tile.
                assertEquals(home.getString(R.string.comment), text(row(grid, i), R.id.txt_title));
                assertEquals(home.getString(R.string.prepairing), ShadowToast.getTextOfLatestToast());
                // next() returning null shows that the comment tile started no activity.
                assertNull(next());
            } else
                assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void bookmarksTabListsWhatWasBookmarked() {
        // Row 0 is the news section, which holds n1, and row 8 is the pictures section, which
        // holds g1.
        row(homeList, 0).findViewById(R.id.img_bookmark).performClick();
        row(homeList, 8).findViewById(R.id.img_bookmark).performClick();
        // The flags are stored asynchronously, so the test waits on both database reads before
        // switching tabs.
        waitUntil(() -> NewsDBOperations.getInstance().getNews("n1").isBookmark()
                && PictureDBOperations.getInstance().getPicture("g1").isBookmark());

        tab(R.id.navigation_bookmark);
        assertEquals(home.getString(R.string.title_bookmark), text(home.findViewById(R.id.toolbar), R.id.txt_toolbar));
        RecyclerView bookmarks = home.findViewById(R.id.bookmark_list);
        waitUntil(() -> bookmarks.getAdapter() != null);
        // Two bookmark groups, news first and pictures second. The news group's inner list holds
        // the single bookmarked news item.
        assertEquals(2, bookmarks.getAdapter().getItemCount());
        RecyclerView news = row(bookmarks, 0).findViewById(R.id.news_list);
        assertEquals(1, news.getAdapter().getItemCount());
        assertEquals("آغاز ثبت‌نام غرفه‌ها", text(row(bookmarks, 0), R.id.txt_title));
        assertEquals("روز نخست", text(row(bookmarks, 1), R.id.txt_title));
    }
}
