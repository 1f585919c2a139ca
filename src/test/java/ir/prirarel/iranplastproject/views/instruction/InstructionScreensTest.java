/*
 * Drives the instruction list and its detail screen through the ScreenTestBase helpers. A bookmark
 * tap on the first row must reach the instruction database and redraw that row's icon. A row tap
 * must start the detail activity, and relaunching its intent must show the same title and content.
 */
package ir.prirarel.iranplastproject.views.instruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.views.instruction.detail.DetailInstructionActivity;

import org.junit.Test;

public class InstructionScreensTest extends ScreenTestBase {

    @Test
    public void listKeepsABookmarkAndARowOpensTheInstruction() {
        InstructionActivity activity = launch(InstructionActivity.class);
        RecyclerView list = activity.findViewById(R.id.instruction_list).findViewById(R.id.list);
        // The list fills asynchronously, so the count of two is polled instead of asserted at
        // once.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("ساعت بازدید", titles(list).get(0));
        row(list, 0).findViewById(R.id.img_bookmark).performClick();
        // The bookmark is awaited on r1, the first row's stored copy, so the icon check below runs
        // only after the write has landed.
        waitUntil(() -> InstructionDBOperations.getInstance().getInstruction("r1").isBookmark());
        assertEquals(R.drawable.saved_full, drawableOf(row(list, 0), R.id.img_bookmark));

        row(list, 0).performClick();
        // The row starts the detail for a result, and the test relaunches that recorded intent
        // because Robolectric does not start it by itself.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        DetailInstructionActivity detail = launch(DetailInstructionActivity.class, intent);
        TextView content = detail.findViewById(R.id.txt_content);
        waitUntil(() -> content.getText().length() > 0);
        assertEquals("ساعت بازدید", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(content.getText().toString().startsWith("بازدید از ساعت"));
    }
}
