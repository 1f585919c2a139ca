package ir.prirarel.iranplastproject.utils.UploadImgUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Starts the camera (result 610) or the image picker (result 609). Images are files in the app's
 * cache; the camera gets one through the FileProvider "<package>.provider".
 */
public class UtilsGetImg {

    private static File directory;
    private static String currentPhotoPath;

    /**
     * The camera's photo as a "file:" URI string.
     */
    public static String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    /**
     * A new empty .jpg file in the app's cache.
     */
    public static File getImageFile() throws IOException {
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", directory);
    }

    public static void openCamera(Activity activity) {
        directory = activity.getCacheDir();
        try {
            File file = getImageFile();
            currentPhotoPath = Uri.fromFile(file).toString();
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, 610);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openImagesDocument(Activity activity) {
        directory = activity.getCacheDir();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        activity.startActivityForResult(intent, 609);
    }
}
