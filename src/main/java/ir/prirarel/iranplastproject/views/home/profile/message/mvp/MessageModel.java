/*
 * Supplies the message screen's data and handles a recorded voice file. getMessages parses a fixed
 * JSON array of six sample messages embedded in the code and delivers it through a fresh LiveData
 * after a two-second delay, showing and hiding progress through the injected callback.
 * storeVoicePath has to succeed before sendVoice, since it is the only method here that sets the
 * path. sendVoice packs that file into a single-entry archive beside it with a .voicezip suffix on
 * a background thread, then posts whether the archive was written.
 */
package ir.prirarel.iranplastproject.views.home.profile.message.mvp;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.model.Message;
import ir.prirarel.iranplastproject.voice_recorder.iface.VoiceRecorderModelIFace;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MessageModel implements VoiceRecorderModelIFace {

    /**
     * Last voice file path that storeVoicePath confirmed exists; it stays null until then, and a
     * failed check leaves the previous value in place.
     */
    String voicePath;
    /**
     * Receives the showProgress and hideProgress calls made around message loading.
     */
    private WebServiceIFace webServiceIFace;
    /**
     * Size in bytes of both the copy buffer and the BufferedInputStream buffer used while zipping.
     */
    private static final int	BUFFER	= 8192;


    public MessageModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Message>> getMessages(boolean showProgress) {
        MutableLiveData<List<Message>> mutableLiveData = new MutableLiveData<>();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Message
        // objects rather than generic maps.
        Type type = new TypeToken<List<Message>>() {
        }.getType();
        // Parsing happens synchronously on the calling thread, before any delay, and every call
        // yields the same six entries.
        List<Message> list =
                new Gson().fromJson("[\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی‌معنی در صنعت چاپ، نویسنده.\",\n" +
                "    \"isSender\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لعت چاپ، نویسنده.\",\n" +
                "    \"isSender\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم چاپ، نویسنده.\",\n" +
                "    \"isSender\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم ایپسوم یا طر Lorem ipsum) به متنی .\",\n" +
                "    \"isSender\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی نده.\",\n" +
                "    \"isSender\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"time\": \"16 اسفند 1401\",\n" +
                "    \"avatar\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"message\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem نده.\",\n" +
                "    \"isSender\": \"true\"\n" +
                "  }\n" +
                "]", type);
        // With showProgress false no indicator is shown, but hideProgress is still called when the
        // delay ends.
        if (showProgress)
            webServiceIFace.showProgress();
        // The no-argument Handler binds to the calling thread's Looper, so getMessages must run on
        // a thread that has one, such as the main thread; the runnable then runs there 2000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mutableLiveData.postValue(list);
                webServiceIFace.hideProgress();
            }
        }, 2000);

        // Returned while still empty; observers get the list only after the delay, and each call
        // creates a new LiveData, so observers of an earlier call never see later results.
        return mutableLiveData;
    }

    @Override
    public boolean storeVoicePath(String voicePath) {
        // Only an existing file is accepted; for a missing path the method returns false and
        // voicePath is left unchanged.
        boolean exists = new File(voicePath).exists();
        if (exists)
            this.voicePath = voicePath;
        return exists;
    }

    @Override
    public LiveData<Object> sendVoice() {
        MutableLiveData<Object> data = new MutableLiveData<>();
        // A new single-thread executor per call keeps the file I/O off the caller's thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> { // on another thread
            // The archive sits next to the recording, e.g. /sdcard/rec.m4a becomes
            // /sdcard/rec.m4a.voicezip; if no path was stored, voicePath is null, the zip step
            // ends in an exception and false is posted.
            String zipPath = voicePath+".voicezip";
            String[] files = {voicePath};
            boolean zipped = zip(files, zipPath);

            // postValue is needed because this runs off the main thread; the posted value is a
            // Boolean despite the Object type.
            data.postValue(zipped);

            executorService.shutdown(); // destroy thread
        });

        return data;
    }

    /**
     * Writes every given file into one archive at zipFileName and returns whether it is
     * complete. Any exception, including a duplicate entry name, stops the work, is printed and
     * gives false; the streams are closed either way.
     */
    public boolean zip(String[] files, String zipFileName) {
        try (FileOutputStream dest = new FileOutputStream(zipFileName);
             ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest))) {
            byte data[] = new byte[BUFFER];

            // Files are added in array order; an unreadable file aborts the whole archive and
            // returns false, leaving the partly written archive file on disk.
            for (int i = 0; i < files.length; i++) {
                Log.v("Compress", "Adding: " + files[i]);
                FileInputStream fi = new FileInputStream(files[i]);
                try (BufferedInputStream origin = new BufferedInputStream(fi, BUFFER)) {

                    // The entry name is the text after the last slash, e.g. /data/rec/a.m4a gives
                    // a.m4a; a path without a slash is used whole because lastIndexOf returns -1.
                    ZipEntry entry = new ZipEntry(files[i].substring(files[i].lastIndexOf("/") + 1));
                    out.putNextEntry(entry);
                    int count;

                    // read returns up to BUFFER bytes and -1 at end of file, and only count bytes
                    // are written, e.g. a 20000-byte file may arrive as 8192, 8192 and 3616.
                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                }
            }

            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }
}
