/*
 * Robolectric tests drive the contributor list and detail screens through ScreenTestBase's launch,
 * waitUntil, row, text and drawableOf helpers, moving the main looper's clock forward so that
 * delayed replies and timed work run. The list tests wait for the subject grid's adapter and then
 * for the first page of contributors. They scroll the NestedScrollView to its bottom to make the
 * list page. They check that a result of 1000 from the detail is passed on as the list's own
 * result. The detail tests read its text fields, its social list, its auto-advancing video slider
 * and indicator, like and share on a video card, and the register form's acceptance and refusals.
 */
package ir.prirarel.iranplastproject.views.contributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.views.contributor.detail.DetailContributorActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The contributor list and its detail, started directly (no tile opens them) as their callers
 * would: no extras, request code 1000.
 */
@Config(qualifiers = "w360dp-h640dp")
public class ContributorScreensTest extends ScreenTestBase {

    /**
     * Toast text expected after a successful register. It is compared exactly with the latest
     * toast.
     */
    private static final String REGISTERED = "ثبت نام با موفقیت انجام شد";

    /**
     * Moves the main looper's virtual clock forward by the given milliseconds and runs every task
     * due by then. Paging replies and slider ticks happen without real waiting.
     */
    private void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ContributorActivity openList() {
        ContributorActivity activity = launch(ContributorActivity.class);
        RecyclerView grid = activity.findViewById(R.id.contributor_grid_list);
        // The categories request must answer before the grid exists.
        waitUntil(() -> grid.getAdapter() != null);
        // Two more seconds let the first page of contributors arrive after the grid exists. The
        // tests expect 10 rows once this returns.
        idleFor(2000);
        return activity;
    }

    @Test
    public void listShowsSubjectGridAndContributorsAndLoadsOneMorePage() {
        ContributorActivity activity = openList();
        RecyclerView grid = activity.findViewById(R.id.contributor_grid_list);
        // Nine subjects in five columns give two grid rows, of 5 and 4. The first title is the
        // company subject string.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(activity.getString(R.string.str_sub_company), titles(grid).get(0));

        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("پتروشیمی امیر کببیر", text(row(list, 0), R.id.txt_title));
        assertEquals("مواد اولیه با فراورده های پتروشیمی", text(row(list, 0), R.id.txt_job));

        NestedScrollView nested = activity.findViewById(R.id.nested);
        // Child height minus viewport height is the largest scroll offset, so this puts the view
        // exactly at its bottom, which makes the list ask for the next page. The load-more
        // progress shows at once, before the reply comes.
        nested.scrollTo(0, nested.getChildAt(0).getHeight() - nested.getHeight());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.load_more_progress).getVisibility());
        idleFor(2000);
        // One more page of 10 brings the list from 10 to 20 rows, and the progress is hidden
        // again.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.load_more_progress).getVisibility());

        // The second page is the last one.
        nested.scrollTo(0, 0);
        // The scroll back to the top makes this a fresh move to the bottom. The count staying at
        // 20 shows that no third page is appended.
        nested.scrollTo(0, nested.getChildAt(0).getHeight() - nested.getHeight());
        idleFor(2000);
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void rowFlipsLikeAndBookmarkSharesAndOpensTheDetail() {
        ContributorActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.list);
        // Row 0 comes as not liked and bookmarked.
        assertEquals(R.drawable.heart, drawableOf(row(list, 0), R.id.img_like));
        // Both taps flip row 0's icons. The idle lets the rebinding run before the drawables are
        // read.
        row(list, 0).findViewById(R.id.img_like).performClick();
        row(list, 0).findViewById(R.id.img_bookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.heart_full, drawableOf(row(list, 0), R.id.img_like));
        assertEquals(R.drawable.saved_icon, drawableOf(row(list, 0), R.id.img_bookmark));

        row(list, 0).findViewById(R.id.img_share).performClick();
        // The share is read from the application's queue of started intents and must be a chooser.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        row(list, 1).performClick();
        // A tap on a row opens the detail for a result with request code 1000.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        assertEquals(DetailContributorActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void profileRequestOfTheDetailIsPassedOn() {
        ContributorActivity activity = openList();
        RecyclerView list = activity.findViewById(R.id.list);
        row(list, 0).performClick();
        // Hands the detail's intent back as finished, with result code 1000 and an empty data
        // intent. The list must then finish with that same code.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 1000, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(1000, shadowOf(activity).getResultCode());
    }

    private DetailContributorActivity openDetail() {
        DetailContributorActivity activity = launch(DetailContributorActivity.class);
        // The idle lets the detail's posted setup run before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void detailShowsTheContributorAndItsSocials() {
        DetailContributorActivity activity = openDetail();
        View root = activity.findViewById(android.R.id.content);
        assertTrue(text(root, R.id.txt_about).startsWith("لورم ایپسوم"));
        assertTrue(text(root, R.id.txt_products).startsWith("لورم ایپسوم"));
        assertEquals("خیابان نمونه، پلاک ۱", text(root, R.id.txt_address));
        assertEquals("info@company.example", text(root, R.id.txt_email));
        assertEquals("۰۰۰۰۰۰۰۰۰۰۰\n۰۰۰۰۰۰۰۰۰۰۰\n۰۰۰۰۰۰۰۰۰۰۰", text(root, R.id.txt_phone));
        RecyclerView socials = activity.findViewById(R.id.social_list);
        assertEquals(4, socials.getAdapter().getItemCount());
        // The child count matching the item count shows that all four social rows are laid out at
        // 360x640dp, not only bound.
        assertEquals(4, socials.getChildCount());
    }

    @Test
    public void videoSliderAdvancesWithItsIndicatorAndStopsOnTheLastPage() {
        DetailContributorActivity activity = openDetail();
        ViewPager2 slider = activity.findViewById(R.id.video_sliders);
        PageIndicatorView indicator = activity.findViewById(R.id.video_indicator);
        assertEquals(4, slider.getAdapter().getItemCount());
        assertEquals(4, indicator.getCount());
        // Each 2000 ms step moves the slider one page and the indicator follows it. At 2000 ms it
        // is on page 1, at 4000 ms on page 2 and at 6000 ms on page 3.
        for (int page = 1; page <= 3; page++) {
            idleFor(2000);
            assertEquals(page, slider.getCurrentItem());
            assertEquals(page, indicator.getSelection());
        }
        // Another 4000 ms, two more ticks, still leaves the slider on page 3, the last one. It
        // does not wrap back to 0.
        idleFor(4000);
        assertEquals(3, slider.getCurrentItem());
    }

    @Test
    public void videoCardFlipsLikeAndShares() {
        DetailContributorActivity activity = openDetail();
        ViewPager2 slider = activity.findViewById(R.id.video_sliders);
        // ViewPager2's first child is its inner RecyclerView. The holder for adapter position 0
        // gives the first card.
        View card = ((RecyclerView) slider.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(R.drawable.heart, drawableOf(card, R.id.img_like));
        card.findViewById(R.id.img_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card is looked up again after the idle, because the like can rebind position 0.
        card = ((RecyclerView) slider.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(R.drawable.heart_full, drawableOf(card, R.id.img_like));

        card.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * Sets all four fields, taps register and idles, so that the toast and any clearing have
     * happened before the caller asserts.
     */
    private void fill(Activity activity, String name, String mobile, String company, String email) {
        ((EditText) activity.findViewById(R.id.edt_full_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edt_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.edt_company)).setText(company);
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        activity.findViewById(R.id.btn_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completeRegisterFormIsAcceptedAndCleared() {
        DetailContributorActivity activity = openDetail();
        // The mobile number has 10 digits and no leading 0, and the form is still accepted.
        fill(activity, "علی رضایی", "9123456789", "شرکت نمونه", "ali@example.com");
        assertEquals(REGISTERED, ShadowToast.getTextOfLatestToast());
        // An accepted form is emptied. The name and email fields are checked.
        assertEquals("", ((EditText) activity.findViewById(R.id.edt_full_name)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.edt_email)).getText().toString());
    }

    @Test
    public void registerFormRefusesEachWrongField() {
        DetailContributorActivity activity = openDetail();
        // Each row breaks one field only: an empty name, a 7-digit mobile, an email with no dotted
        // domain, and a company that is a single space, so blank text counts as missing.
        String[][] wrong = {
                {"", "09123456789", "شرکت", "ali@example.com"},
                {"علی", "0912345", "شرکت", "ali@example.com"},
                {"علی", "09123456789", "شرکت", "ali@example"},
                {"علی", "09123456789", " ", "ali@example.com"}};
        for (String[] form : wrong) {
            // Resetting makes the assertion see this round's toast and not the one left by the
            // round before.
            ShadowToast.reset();
            fill(activity, form[0], form[1], form[2], form[3]);
            assertEquals(activity.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());
            // A refused form keeps what was typed. The email field still holds this round's email.
            assertEquals(form[3], ((EditText) activity.findViewById(R.id.edt_email)).getText().toString());
        }
    }
}
