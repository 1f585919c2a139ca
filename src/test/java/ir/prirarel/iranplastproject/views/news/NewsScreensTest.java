/*
 * Checks the news list against the server's items n1, n2 and n3. It covers the default order and
 * the order after each filter tab, row heights on a narrow screen, paging with a page size of one,
 * and like and bookmark flags kept in the news database across relaunches. It also covers sharing
 * and the close result of the detail screen. assertOrder matches titles by a contained word, not
 * by equality.
 */
package ir.prirarel.iranplastproject.views.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.views.news.detail.DetailNewsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

public class NewsScreensTest extends ScreenTestBase {

    // Words of the three Persian news titles of the server's data: n1, n2, n3.
    private static final String N1 = "غرفه", N2 = "نشست", N3 = "۵۰۰";

    private RecyclerView list(NewsActivity activity) {
        return activity.findViewById(R.id.news_list).findViewById(R.id.list);
    }

    /**
     * Fails when the list holds more or fewer titles than words, then requires the title at each
     * position i to contain words[i]; each message carries the whole title list so a failure shows
     * the actual order.
     */
    private void assertOrder(RecyclerView list, String... words) {
        List<String> titles = titles(list);
        assertEquals(titles.toString(), words.length, titles.size());
        for (int i = 0; i < words.length; i++)
            assertTrue(titles.toString(), titles.get(i).contains(words[i]));
    }

    /**
     * Clicks every tab whose text equals the given string resource, but scans only the tab rows
     * currently attached as children of the tab list.
     */
    private void tab(NewsActivity activity, int title) {
        RecyclerView tabs = activity.findViewById(R.id.filter_list).findViewById(R.id.list);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = tabs.getChildAt(i).findViewById(R.id.btn_filter);
            if (tab.getText().toString().equals(activity.getString(title)))
                tab.performClick();
        }
    }

    @Test
    public void listShowsServerNewsAndTabsReloadItSorted() {
        NewsActivity activity = launch(NewsActivity.class);
        RecyclerView list = list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertOrder(list, N1, N2, N3);
        assertEquals("اخبار", ((TextView) activity.findViewById(R.id.txt_toolbar)).getText().toString());

        // Each tab reloads the list, so the count is awaited again before its order is checked:
        // newer gives n2, n3, n1 and full view gives n3, n1, n2.
        tab(activity, R.string.newer);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertOrder(list, N2, N3, N1);

        tab(activity, R.string.full_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertOrder(list, N3, N1, N2);
    }

    /**
     * The 240dp width and native graphics give real measured sizes, and the first row's picture
     * must then match the height of its text block.
     */
    @Test
    @Config(qualifiers = "w240dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachPictureIsAsTallAsTheTextBesideItOnANarrowScreen() {
        RecyclerView list = list(launch(NewsActivity.class));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View row = row(list, 0);
        assertEquals(row.findViewById(R.id.ln_detail).getHeight(), row.findViewById(R.id.img_news).getHeight());
    }

    /** Scrolls to the end, where each scroll asks for the next page, until the dots stay hidden. */
    private void scrollToEnd(RecyclerView list, View dots) {
        // With one item per page and three items, five rounds reach past the empty fourth page.
        // Each round waits for the loading dots to hide before scrolling down, so a page is asked
        // for only after the previous one ends.
        for (int i = 0; i < 5; i++) {
            waitUntil(() -> dots.getVisibility() == View.GONE);
            list.scrollBy(0, 10000);
        }
        waitUntil(() -> dots.getVisibility() == View.GONE);
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void pagingStopsAtTheEmptyPageAndATabResetsIt() {
        // A page size of one puts each of the three items on its own page, and the 300dp height
        // keeps the list short enough for a scroll to reach its end.
        pageSize(1);
        NewsActivity activity = launch(NewsActivity.class);
        RecyclerView list = list(activity);
        View dots = activity.findViewById(R.id.load_more_progress);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        scrollToEnd(list, dots);
        assertOrder(list, N1, N2, N3);
        // After the empty fourth page, reaching the end again asks for nothing.
        list.scrollBy(0, -10000);
        list.scrollBy(0, 10000);
        // Checked immediately, without waiting, so a loading indicator shown by another request
        // would fail the test.
        assertEquals(View.GONE, dots.getVisibility());

        // A tab starts again from page 1 and pages to the end again.
        tab(activity, R.string.newer);
        // Only a non-empty list is awaited, since the reload brings a single item and the rest
        // arrives by scrolling.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        scrollToEnd(list, dots);
        assertOrder(list, N2, N3, N1);
    }

    @Test
    public void likeAndBookmarkAreKeptAndTheStoredCopyWins() {
        NewsActivity activity = launch(NewsActivity.class);
        RecyclerView list = list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(R.drawable.heart, drawableOf(row(list, 0), R.id.img_like));

        row(list, 0).findViewById(R.id.img_like).performClick();
        row(list, 1).findViewById(R.id.img_bookmark).performClick();
        // The clicks write the flags asynchronously, so both are polled in the database before the
        // redrawn icons are checked.
        waitUntil(() -> NewsDBOperations.getInstance().getNews("n1").isLike()
                && NewsDBOperations.getInstance().getNews("n2").isBookmark());
        assertEquals(R.drawable.heart_full, drawableOf(row(list, 0), R.id.img_like));
        assertEquals(R.drawable.saved_full, drawableOf(row(list, 1), R.id.img_bookmark));

        // The server sends the items without the flags; the stored copies keep them.
        NewsActivity again = launch(NewsActivity.class);
        RecyclerView list2 = list(again);
        waitUntil(() -> list2.getAdapter().getItemCount() == 3);
        assertEquals(R.drawable.heart_full, drawableOf(row(list2, 0), R.id.img_like));
        assertEquals(R.drawable.saved_full, drawableOf(row(list2, 1), R.id.img_bookmark));
        // Row 1 was only bookmarked, so its heart stays empty, and n3, never touched, has no like
        // stored.
        assertEquals(R.drawable.heart, drawableOf(row(list2, 1), R.id.img_like));
        assertFalse(NewsDBOperations.getInstance().getNews("n3").isLike());
    }

    @Test
    public void shareOpensTheShareSheetWithTheLink() {
        NewsActivity activity = launch(NewsActivity.class);
        RecyclerView list = list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        row(list, 0).findViewById(R.id.img_share).performClick();
        // The chooser is read from the application's shadow, and the send intent wrapped in its
        // EXTRA_INTENT must carry text ending with the first item's file path.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/files/blue.png"));
    }

    @Test
    public void rowOpensTheDetailWhoseProfileImageClosesBothWith1000() {
        NewsActivity activity = launch(NewsActivity.class);
        RecyclerView list = list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Row 1 is n2, and the list starts the detail for a result with the News object under the
        // NEWS key.
        row(list, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DetailNewsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("n2", ((News) intent.getSerializableExtra("NEWS")).getId());

        DetailNewsActivity detail = launch(DetailNewsActivity.class, intent);
        TextView content = detail.findViewById(R.id.txt_content);
        waitUntil(() -> content.getText().length() > 0);
        assertTrue(((TextView) detail.findViewById(R.id.txt_title)).getText().toString().contains(N2));
        assertTrue(content.getText().toString().contains("نشست"));

        // The toolbar image finishes the detail with code 1000; feeding that code to the list
        // through receiveResult makes it finish with 1000 too, so both screens close together.
        detail.findViewById(R.id.img_toolbar).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(1000, shadowOf(detail).getResultCode());
        shadowOf(activity).receiveResult(intent, 1000, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(1000, shadowOf(activity).getResultCode());
    }
}
