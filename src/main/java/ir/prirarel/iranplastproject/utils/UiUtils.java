/*
 * Gathers static helpers shared by the screens: digit conversion between Latin and Persian or
 * Arabic forms, a connectivity check, toolbar setup, intents that share, open or play a link, grid
 * sizing and mobile-number input. The largest part is a file download. openLinkDownload gets
 * storage permission through UiHelper and hands download to an executor. download checks the
 * in-progress set and the Files table under a lock, then streams the body with OkHttp while
 * posting progress, then records the outcome. notifyDownload shows each outcome as a toast on the
 * main thread and posts it to EventBus. The static downloading set is the only state the threads
 * share, and every access to it holds its monitor.
 */
package ir.prirarel.iranplastproject.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.prirarel.iranplastproject.ExecutorServiceGenerator;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.iranplastproject.events.DownloadedEvent;
import ir.prirarel.iranplastproject.events.ErrorDownEvent;
import ir.prirarel.iranplastproject.events.UpdateProgressEvent;
import ir.prirarel.iranplastproject.model.Files;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class UiUtils {

    /**
     * Names of the files being downloaded now.
     */
    private static final Set<String> downloading = new HashSet<>();

    /**
     * Latin digits become Persian ones while the app is in Persian; null gives "".
     */
    public static String convertNum(Context context, String text) {
        if (text == null)
            return "";
        // In a left-to-right language the input comes back unchanged, as the same object.
        if (LanguageUtils.getInstance().isLTR(context))
            return text;
        char[] chars = text.toCharArray();
        // Each Latin digit is shifted by its offset from '0' into the block that starts at U+06F0.
        // For example, '7' is 7 past '0', so it becomes U+06F7.
        for (int i = 0; i < chars.length; i++)
            if (chars[i] >= '0' && chars[i] <= '9')
                chars[i] = (char) ('\u06F0' + chars[i] - '0');
        return new String(chars);
    }

    /**
     * Persian and Arabic digits become Latin ones; everything else is kept.
     */
    public static String NumberToEn(String text) {
        // Unlike convertNum, null comes back as null here.
        if (text == null)
            return null;
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Two blocks are mapped, U+06F0–U+06F9 and U+0660–U+0669, each by its offset from the
            // start of its block. For example, U+0663 becomes '3'.
            if (chars[i] >= '\u06F0' && chars[i] <= '\u06F9')
                chars[i] = (char) ('0' + chars[i] - '\u06F0');
            else if (chars[i] >= '\u0660' && chars[i] <= '\u0669')
                chars[i] = (char) ('0' + chars[i] - '\u0660');
        }
        return new String(chars);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The screen's title, and the user's picture on the button that opens the profile.
     */
    public static void initToolbar(Activity activity, int title, TextView txtToolbar, CircleImageView imgToolbar) {
        // title is a string resource id, not text.
        txtToolbar.setText(title);
        // ic_person stands in while the picture loads and when loading fails; centerCrop fills the
        // round view.
        Glide.with(activity)
                .load(PrefManager.getInstance(activity).getUser().getPictureUrl())
                .placeholder(R.drawable.ic_person)
                .error(R.drawable.ic_person)
                .centerCrop()
                .into(imgToolbar);
    }

    /**
     * The share sheet with the link; works from an application context too.
     */
    public static void shareLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link);
        // FLAG_ACTIVITY_NEW_TASK is what lets a non-activity context start the chooser; a null
        // title leaves the chooser's default title.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openLink(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void openVideo(Activity activity, String link) {
        // setDataAndType sets the URI and the MIME type together, because setData and setType each
        // clear the other.
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "video/*"));
    }

    /**
     * Downloads the link into the public Downloads folder under its URL-decoded last path segment
     * and keeps it in the Files table. EventBus gets UpdateProgressEvent while it runs, then
     * DownloadedEvent; or an ErrorDownEvent with R.string.downloaded (already downloaded),
     * file_downloded_before (already in the folder), downloading or downloaded_feild. The user
     * sees the same texts. Nothing runs until the storage permission is granted.
     */
    public static void openLinkDownload(Activity activity, String link) {
        // The application context is captured so that the download and its toasts, which can
        // outlive the activity, hold no reference to it.
        Context context = activity.getApplicationContext();
        // write is true, so WRITE_EXTERNAL_STORAGE is requested below Android 13; a denial arrives
        // as false and nothing runs.
        new UiHelper().checkStoragePermission(activity, true, isGranted -> {
            if (isGranted)
                new ExecutorServiceGenerator().executeService(() -> download(context, link));
        });
    }

    /**
     * Returns null only to fit the Callable shape the executor takes. The stored row is read
     * before the lock; the decisions and the claim on the name are made inside it.
     */
    private static Object download(Context context, String link) throws Exception {
        // The name is the URL-decoded text after the last '/': a link ending in
        // /docs/My%20File.pdf saves as My File.pdf, and a link with no '/' uses the whole string.
        String fileName = URLDecoder.decode(link.substring(link.lastIndexOf('/') + 1), "UTF-8");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, fileName);
        String path = file.getAbsolutePath();
        FilesDBOperations db = FilesDBOperations.getInstance();
        Files stored = db.getFile(fileName);
        // Checking and claiming the name under one lock means two taps on the same link start only
        // one download; the second tap gets the downloading message.
        synchronized (downloading) {
            if (downloading.contains(fileName)) {
                notifyDownload(context, new ErrorDownEvent(context.getString(R.string.downloading), path));
                return null;
            }
            if (file.exists() && stored != null && stored.isDownStatus()) {
                notifyDownload(context, new ErrorDownEvent(context.getString(R.string.downloaded), path));
                return null;
            }
            // A file already in the folder without a finished row is adopted: a row marked done is
            // stored, so the next tap reports it as downloaded.
            if (file.exists()) {
                db.insert(new Files(fileName, true));
                notifyDownload(context, new ErrorDownEvent(context.getString(R.string.file_downloded_before), path));
                return null;
            }
            // Once claimed, the name is released only by the finally block below, on success or on
            // failure.
            downloading.add(fileName);
        }
        // Any earlier row for the name is replaced by one marked not done, so the table shows the
        // download as unfinished until it completes.
        db.deleteFile(fileName);
        db.insert(new Files(fileName, false));
        // A null event shows the downloading toast without posting to EventBus.
        notifyDownload(context, null);
        // execute blocks this executor thread; try-with-resources closes the response on every
        // exit.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute()) {
            // A non-2xx status is turned into an exception, so it takes the same cleanup path as a
            // network failure.
            if (!response.isSuccessful())
                throw new Exception("HTTP " + response.code());
            dir.mkdirs();
            // contentLength is -1 when the server sends no length, and then the check below skips
            // every progress event.
            long length = response.body().contentLength();
            long done = 0;
            int percent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Progress is posted only when the whole percent changes, and it is computed
                    // in long. For 20000 bytes read as 8192, 8192 and 3616, it posts 40, 81 and
                    // 100.
                    if (length > 0 && done * 100 / length != percent) {
                        percent = (int) (done * 100 / length);
                        EventBus.getDefault().post(new UpdateProgressEvent(String.valueOf(percent)));
                    }
                }
            }
            // The streams are already closed here, so the row is marked done only after the whole
            // body is on disk.
            db.deleteFile(fileName);
            db.insert(new Files(fileName, true));
            notifyDownload(context, new DownloadedEvent(path));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure removes the partial file and the row, so the next attempt starts from
            // nothing.
            file.delete();
            db.deleteFile(fileName);
            notifyDownload(context, new ErrorDownEvent(context.getString(R.string.downloaded_feild), path));
        } finally {
            synchronized (downloading) {
                downloading.remove(fileName);
            }
        }
        return null;
    }

    /**
     * Posts the event (none when a download starts) and shows the user its text.
     */
    private static void notifyDownload(Context context, Object event) {
        // null means a download has just started and DownloadedEvent gets the finished text. For
        // ErrorDownEvent the next line uses the event's own message, so resource 0 is never looked
        // up for it.
        int text = event == null ? R.string.downloading : event instanceof DownloadedEvent ? R.string.downloaded : 0;
        String message = event instanceof ErrorDownEvent ? ((ErrorDownEvent) event).getErr() : context.getString(text);
        // download runs off the main thread, so the toast is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        // EventBus delivers on the calling thread unless a subscriber's thread mode says
        // otherwise.
        if (event != null)
            EventBus.getDefault().post(event);
    }

    /**
     * Height of a square cell when the screen width is split into the given columns.
     */
    public static int getHeightGridItem(Activity activity, int columns) {
        // Integer division drops the remainder: a screen 1080 pixels wide with 7 columns gives
        // 154.
        return getDisplayMatrics(activity).widthPixels / columns;
    }

    public static DisplayMetrics getDisplayMatrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * A mobile number starts with 0: one typed without it gets it in front.
     */
    public static void checkFirstNumber(EditText editText) {
        String text = editText.getText().toString();
        // Digits are normalized before the test, so text that starts with a Persian zero also
        // counts as starting with 0, and empty text is left alone. Typing 912 gives 0912, and the
        // cursor moves to the end so typing continues after the new zero.
        if (!text.isEmpty() && NumberToEn(text).charAt(0) != '0') {
            editText.setText("0" + text);
            editText.setSelection(editText.length());
        }
    }
}
