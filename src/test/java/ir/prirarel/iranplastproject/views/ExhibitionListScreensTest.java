/*
 * Launches the sponsor, media sponsor, map, subject, contact-us and comment screens through
 * ScreenTestBase and checks what each shows. Lists filled from the test server are waited on with
 * waitUntil until their rows appear; lists built locally are read right after launch. The map test
 * follows one row's share and download buttons. The comment tests choose options through the
 * bottom sheet with pick and then submit, covering success with a form reset, refusal of
 * incomplete input, and a sheet left open across recreation.
 */
package ir.prirarel.iranplastproject.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.TestServer;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.comment.CommentActivity;
import ir.prirarel.iranplastproject.views.comment.dialog.CommentBtmSheet;
import ir.prirarel.iranplastproject.views.contact_us.ContactUsActivity;
import ir.prirarel.iranplastproject.views.map.MapActivity;
import ir.prirarel.iranplastproject.views.media_sponsor.MediaSponsorActivity;
import ir.prirarel.iranplastproject.views.sponsor.SponsorActivity;
import ir.prirarel.iranplastproject.views.subject.SubjectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/**
 * Sponsors, media sponsors, hall maps, subjects, contact us and the comment form, each started as
 * its tile starts it (no extras), or directly where no tile does.
 */
public class ExhibitionListScreensTest extends ScreenTestBase {

    /**
     * Expected success toast, compared as a literal string rather than read from a resource.
     */
    private static final String COMMENTED = "ثبت نظر با موفقیت انجام شد";

    @Test
    public void sponsorsShowTheServerLogosInThreeColumns() {
        SponsorActivity activity = launch(SponsorActivity.class);
        // Two rows means the server's sponsors have arrived. The grid then has three columns, and
        // the first row's height equals UiUtils.getHeightGridItem for three columns. The logo
        // loads separately, so the test waits until it becomes a BitmapDrawable.
        waitUntil(() -> activity.<RecyclerView>findViewById(R.id.sponsor_list).getChildCount() == 2);
        RecyclerView list = activity.findViewById(R.id.sponsor_list);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(UiUtils.getHeightGridItem(activity, 3), row(list, 0).getHeight());
        ImageView logo = row(list, 1).findViewById(R.id.img_sponsor);
        waitUntil(() -> logo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void mediaSponsorsShowTheModelListInTheGrid() {
        MediaSponsorActivity activity = launch(MediaSponsorActivity.class);
        // The media sponsors do not come from the server, so running the looper for two seconds of
        // clock time is enough. The list has 11 items, and the last one (index 10) gets the grid
        // item height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        RecyclerView list = activity.findViewById(R.id.media_sponsor_list);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(UiUtils.getHeightGridItem(activity, 3), row(list, 10).getHeight());
    }

    @Test
    public void mapsListTheServerHalls() {
        MapActivity activity = launch(MapActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getChildCount() == 2);
        // Hall titles are read in adapter order.
        assertEquals(Arrays.asList("سالن ۱", "سالن ۲"), titles(list));
    }

    @Test
    public void mapRowSharesAndDownloadsItsFile() {
        MapActivity activity = launch(MapActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getChildCount() == 2);
        row(list, 0).findViewById(R.id.img_share).performClick();
        // The share button starts a chooser. The actual send intent is the chooser's EXTRA_INTENT,
        // and its text is the file's full URL on the running server. TestServer.start only returns
        // the base URL once the server is already running.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TestServer.start() + "/files/blue.png", send.getStringExtra(Intent.EXTRA_TEXT));

        // The second row's download saves "green.png" to Downloads. The test waits for the
        // "downloaded" toast because the download finishes off the main thread.
        row(list, 1).findViewById(R.id.img_download).performClick();
        waitUntil(() -> activity.getString(R.string.downloaded).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "green.png").isFile());
    }

    @Test
    public void subjectsShowTheNineSubjects() {
        SubjectActivity activity = launch(SubjectActivity.class);
        RecyclerView list = activity.findViewById(R.id.subject_list);
        // The tall screen set in ScreenTestBase binds all nine subjects at once, so the child
        // count equals the item count.
        assertEquals(9, list.getChildCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(activity.getString(R.string.str_sub_company), titles(list).get(0));
        assertEquals(activity.getString(R.string.str_sub_education), titles(list).get(8));
    }

    @Test
    public void contactUsShowsTheContactInformation() {
        ContactUsActivity activity = launch(ContactUsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.contact_us_address), text(root, R.id.txt_contact_address));
        // The expected phone text is built from resources, adds a fax line and goes through
        // convertNum the same way the screen's text does. The other fields are compared with
        // literal strings.
        assertEquals(UiUtils.convertNum(activity, activity.getString(R.string.contact_us_phone)
                + "\n021-00000000(" + activity.getString(R.string.txt_fax) + ")"), text(root, R.id.txt_contact_phones));
        assertEquals("۰۲۱-۰۰۰۰۰۰۰۱\n۰۲۱-۰۰۰۰۰۰۰۲(" + activity.getString(R.string.txt_fax) + ")", text(root, R.id.txt_phone_exhibition));
        assertEquals("info@exhibition.example", text(root, R.id.txt_email_exhibition));
        assertEquals("+۹۷-۱۰۰۰۰۰۰۰۰۰", text(root, R.id.txt_register_special_phone));
        assertEquals("intl@agency.example", text(root, R.id.txt_other_email));
    }

    /** Opens the button's sheet and taps the option at the position. */
    private void pick(CommentActivity activity, int button, int position, int options) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommentBtmSheet sheet = (CommentBtmSheet) activity.getSupportFragmentManager().findFragmentByTag("comment");
        RecyclerView list = (RecyclerView) sheet.getView();
        assertEquals(options, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String label(CommentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void commentTakesThreeChoicesAndTextThenResets() {
        CommentActivity activity = launch(CommentActivity.class);
        // The three sheets offer 4, 7 and 2 options. Picking positions 0, 6 and 1 fills every
        // field.
        pick(activity, R.id.btn_select_motivation, 0, 4);
        pick(activity, R.id.btn_select_specialty, 6, 7);
        pick(activity, R.id.btn_select_rule, 1, 2);
        assertEquals("انگیزه شرکت در نمایشگاه ۱", label(activity, R.id.txt_motivation));
        assertEquals("حوزه تخصصی ۷", label(activity, R.id.txt_specialty));
        assertEquals("غرفه دار", label(activity, R.id.txt_rule));
        // A chosen label turns black. After a successful submit, every label goes back to
        // select_option in grey (color_8e8e8e) and the text box is emptied.
        assertEquals(activity.getColor(R.color.black), ((TextView) activity.findViewById(R.id.txt_rule)).getCurrentTextColor());

        ((EditText) activity.findViewById(R.id.edt_week_points)).setText("صف‌های طولانی");
        activity.findViewById(R.id.btn_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COMMENTED, ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.select_option), label(activity, R.id.txt_motivation));
        assertEquals(activity.getColor(R.color.color_8e8e8e), ((TextView) activity.findViewById(R.id.txt_rule)).getCurrentTextColor());
        assertEquals("", label(activity, R.id.edt_week_points));
    }

    @Test
    public void commentRefusesAnUnpickedListOrEmptyText() {
        CommentActivity activity = launch(CommentActivity.class);
        pick(activity, R.id.btn_select_motivation, 1, 4);
        pick(activity, R.id.btn_select_specialty, 0, 7);
        ((EditText) activity.findViewById(R.id.edt_week_points)).setText("متن");
        // With no role picked, submitting is refused with pls_completed_data.
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals(activity.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());

        pick(activity, R.id.btn_select_rule, 0, 2);
        ((EditText) activity.findViewById(R.id.edt_week_points)).setText("  ");
        // The toast record is reset so the next assertion sees this click's toast, not the earlier
        // refusal.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_register).performClick();
        assertEquals(activity.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the choices already made.
        assertEquals("بازدید کننده", label(activity, R.id.txt_rule));
    }

    @Test
    public void commentSheetOpenOnARotationClosesAndThePickStillWorks() {
        // The activity is built directly, keeping the controller so the test can recreate it.
        ActivityController<CommentActivity> controller = Robolectric.buildActivity(CommentActivity.class).setup();
        controller.get().findViewById(R.id.btn_select_motivation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommentActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation no sheet remains open, and a new pick still updates the recreated
        // activity's label.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("comment"));
        pick(activity, R.id.btn_select_motivation, 2, 4);
        assertEquals("انگیزه شرکت در نمایشگاه ۳", label(activity, R.id.txt_motivation));
    }
}
