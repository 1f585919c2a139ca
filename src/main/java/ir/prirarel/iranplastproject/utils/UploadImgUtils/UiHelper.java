package ir.prirarel.iranplastproject.utils.UploadImgUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the camera or storage permission and goes on once it is granted: the camera opens, the
 * image picker opens, or the listener is told. ParentActivity hands the answer to
 * onRequestPermissionsResult.
 */
public class UiHelper {

    private static final int CAMERA = 611;
    private static final int STORAGE = 612;
    private static OnCheckStoragePermission storageListener;

    public interface OnCheckStoragePermission {
        void onCheck(boolean isGranted);
    }

    public void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void checkCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            UtilsGetImg.openCamera(activity);
        else
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA);
    }

    /**
     * @param write ask for writing too, not only reading
     * @param listener told the answer; with null the image picker opens once granted
     */
    public void checkStoragePermission(Activity activity, boolean write, OnCheckStoragePermission listener) {
        storageListener = listener;
        // From Android 13 these permissions are never granted; the picker and the app's own
        // downloads need none there.
        String permission = write ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED)
            onStorage(activity, true);
        else
            ActivityCompat.requestPermissions(activity, new String[]{permission}, STORAGE);
    }

    private static void onStorage(Activity activity, boolean isGranted) {
        OnCheckStoragePermission listener = storageListener;
        storageListener = null;
        if (listener != null)
            listener.onCheck(isGranted);
        else if (isGranted)
            UtilsGetImg.openImagesDocument(activity);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == CAMERA && granted)
            UtilsGetImg.openCamera(activity);
        else if (requestCode == STORAGE)
            onStorage(activity, granted);
    }
}
