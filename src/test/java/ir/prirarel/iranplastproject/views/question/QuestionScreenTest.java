/*
 * Checks that a question row's show-less button toggles its answer. The answer is absent at first,
 * appears after one tap on row 1, and disappears after a second tap.
 */
package ir.prirarel.iranplastproject.views.question;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.views.ScreenTestBase;

import org.junit.Test;

public class QuestionScreenTest extends ScreenTestBase {

    @Test
    public void aQuestionOpensAndClosesItsAnswer() {
        QuestionActivity activity = launch(QuestionActivity.class);
        RecyclerView list = activity.findViewById(R.id.question_list).findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(shownTexts(list).contains("ورود رایگان است؟"));
        assertFalse(shownTexts(list).contains("بله"));

        row(list, 1).findViewById(R.id.btn_show_less).performClick();
        // Each toggle is awaited rather than asserted at once, since the row may be redrawn
        // asynchronously.
        waitUntil(() -> shownTexts(list).contains("بله"));

        row(list, 1).findViewById(R.id.btn_show_less).performClick();
        waitUntil(() -> !shownTexts(list).contains("بله"));
    }
}
