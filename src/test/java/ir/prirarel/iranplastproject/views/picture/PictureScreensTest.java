/*
 * Exercises the picture list and its detail. The download button on a row must save that picture's
 * file into the public Downloads folder and show the downloaded toast. A row tap must open the
 * detail screen, whose share button sends text ending in the path of the same file.
 */
package ir.prirarel.iranplastproject.views.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.views.picture.Detail.DetailPictureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PictureScreensTest extends ScreenTestBase {

    private RecyclerView list(PictureActivity activity) {
        return activity.findViewById(R.id.picture_list).findViewById(R.id.list);
    }

    @Test
    public void downloadSavesThePictureFile() {
        PictureActivity activity = launch(PictureActivity.class);
        RecyclerView list = list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("روز نخست", titles(list).get(0));
        row(list, 1).findViewById(R.id.img_download).performClick();
        // The download finishes asynchronously, so the test waits for the downloaded toast before
        // checking that green.png, the second row's file, exists in Downloads.
        waitUntil(() -> app.getString(R.string.downloaded).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "green.png").isFile());
    }

    @Test
    public void rowOpensThePicture() {
        PictureActivity activity = launch(PictureActivity.class);
        RecyclerView list = list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        // The detail is started for a result and relaunched from its recorded intent, and its
        // title fills after launch, hence the wait.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        DetailPictureActivity detail = launch(DetailPictureActivity.class, intent);
        TextView title = detail.findViewById(R.id.txt_title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("روز دوم", title.getText().toString());
        detail.findViewById(R.id.img_share).performClick();
        // The chooser is unwrapped in one step here, and its send text must end with the second
        // picture's file path.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/files/green.png"));
    }
}
