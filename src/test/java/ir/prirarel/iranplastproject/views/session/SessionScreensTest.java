/*
 * Covers the session list and its detail. A like tap is stored for session e2 and shown as a full
 * heart. The detail opened from the first row shows its title and description. Registering a
 * visitor clears both fields and shows the success message, while a short mobile number only shows
 * the prompt to complete the data.
 */
package ir.prirarel.iranplastproject.views.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.views.session.detail.DetailSessionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SessionScreensTest extends ScreenTestBase {

    /**
     * Compared as a literal string, so it must match the toast text exactly.
     */
    private static final String REGISTERED = "ثبت نام با موفقیت انجام شد";

    private RecyclerView list(SessionActivity activity) {
        return activity.findViewById(R.id.session_list).findViewById(R.id.list);
    }

    @Test
    public void listShowsSessionsAndKeepsALike() {
        SessionActivity activity = launch(SessionActivity.class);
        RecyclerView list = list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("نشست بازیافت پلاستیک", titles(list).get(0));
        row(list, 1).findViewById(R.id.img_like).performClick();
        // The like is awaited in the database for e2, the second session, before the icon of row 1
        // is checked.
        waitUntil(() -> SessionDBOperations.getInstance().getSession("e2").isLike());
        assertEquals(R.drawable.heart_full, drawableOf(row(list, 1), R.id.img_like));
    }

    /** Opens the detail of the first session as the list row does. */
    private DetailSessionActivity openDetail() {
        SessionActivity activity = launch(SessionActivity.class);
        RecyclerView list = list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The intent must carry the first session, e1, under the SESSION key before it is
        // relaunched as the detail.
        assertEquals("e1", ((Session) intent.getSerializableExtra("SESSION")).getId());
        return launch(DetailSessionActivity.class, intent);
    }

    @Test
    public void detailShowsTheSessionAndRegistersAVisitor() {
        DetailSessionActivity detail = openDetail();
        TextView description = detail.findViewById(R.id.txt_description);
        waitUntil(() -> description.getText().length() > 0);
        assertEquals("نشست بازیافت پلاستیک", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());

        EditText name = detail.findViewById(R.id.edt_full_name);
        EditText mobile = detail.findViewById(R.id.edt_mobile);
        name.setText("Sara Ahmadi");
        // The first zero is added while typing.
        mobile.setText("9123456789");
        // So ten typed digits starting with 9 read back as the eleven digits 09123456789.
        assertEquals("09123456789", mobile.getText().toString());
        detail.findViewById(R.id.btn_register).performClick();
        waitUntil(() -> REGISTERED.equals(ShadowToast.getTextOfLatestToast()));
        // Cleared fields mark a successful registration, unlike the refused form below where the
        // typed number stays.
        assertEquals("", name.getText().toString());
        assertEquals("", mobile.getText().toString());
    }

    @Test
    public void anIncompleteFormIsNotSent() {
        DetailSessionActivity detail = openDetail();
        TextView description = detail.findViewById(R.id.txt_description);
        waitUntil(() -> description.getText().length() > 0);
        ((EditText) detail.findViewById(R.id.edt_full_name)).setText("Sara Ahmadi");
        ((EditText) detail.findViewById(R.id.edt_mobile)).setText("0912");
        detail.findViewById(R.id.btn_register).performClick();
        // The prompt is checked right after the click and again after settle(), along with the
        // number left as typed, so the short form is refused without being cleared.
        assertEquals(detail.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(detail.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());
        assertEquals("0912", ((EditText) detail.findViewById(R.id.edt_mobile)).getText().toString());
    }
}
