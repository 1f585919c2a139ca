package ir.prirarel.iranplastproject.views.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.iranplastproject.views.ScreenTestBase;

import org.junit.Test;

public class VideoScreensTest extends ScreenTestBase {

    @Test
    public void rowPlaysTheVideoAndALikeIsKept() {
        VideoActivity activity = launch(VideoActivity.class);
        RecyclerView list = activity.findViewById(R.id.video_list).findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("افتتاحیه نمایشگاه", titles(list).get(0));

        row(list, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertTrue(play.getData().toString().endsWith("/files/orange.png"));

        row(list, 0).findViewById(R.id.img_like).performClick();
        waitUntil(() -> VideoDBOperations.getInstance().getVideo("v1").isLike());
        assertEquals(R.drawable.heart_full, drawableOf(row(list, 0), R.id.img_like));
    }
}
