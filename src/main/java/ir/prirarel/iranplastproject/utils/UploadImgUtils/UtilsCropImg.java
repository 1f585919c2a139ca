package ir.prirarel.iranplastproject.utils.UploadImgUtils;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * Opens the crop screen; its result comes back to the activity as UCrop.REQUEST_CROP.
 */
public class UtilsCropImg {

    /**
     * @param square crop to a 1:1 frame, as the round profile picture needs
     */
    public static void openCropActivity(Activity activity, Uri source, Uri destination, boolean square) {
        UCrop uCrop = UCrop.of(source, destination).withMaxResultSize(1000, 1000);
        if (square)
            uCrop.withAspectRatio(1, 1);
        uCrop.start(activity);
    }
}
