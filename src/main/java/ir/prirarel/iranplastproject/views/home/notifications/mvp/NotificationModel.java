/*
 * Builds notification lists for the notifications screen by parsing a JSON array literal with Gson
 * and handing the result back through a fresh MutableLiveData. Each getter parses right away,
 * schedules delivery on a Handler two seconds later, and may ask the injected WebServiceIFace to
 * show progress. The delayed task hides progress and posts the list. The two getters differ only
 * in their JSON, one holding read entries and the other unread ones. Callers must observe the
 * returned LiveData, since it holds no value when returned.
 */
package ir.prirarel.iranplastproject.views.home.notifications.mvp;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.model.Notification;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

public class NotificationModel {

    /**
     * Receives the progress show and hide calls; the presenter passes its fragment here, so these
     * calls reach that view.
     */
    private WebServiceIFace webServiceIFace;

    public NotificationModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns at once with an empty LiveData, and the list arrives about 2000 ms later. Call it on
     * a thread with a Looper, such as the main thread, because the no-argument Handler binds to
     * the calling thread's Looper.
     */
    public MutableLiveData<List<Notification>> getNotificationsRead(boolean showProgress) {
        MutableLiveData<List<Notification>> notificationsLiveData=new MutableLiveData<>();
        String response="[\n" +
                "  {\n" +
                "    \"date\": \"16 اسفند 1401\",\n" +
                "    \"title\": \"آیین افتتاحیه پانزدهمین نمایشگاه بین المللی ایران پلاست\",\n" +
                "    \"content\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی‌معنی در صنعت چاپ، نویسنده متن نیستند و وظیفه رعایت حق تکثیر متون را ندارند و در همان حال کار آنها به نوعی وابسته به متن می‌باشد آنها با استفاده از محتویات ساختگی، صفحه گرافیکی خود را صفحه‌آرایی می‌کنند تا مرحله طراحی و صفحه‌بندی را به پایان برند.\",\n" +
                "    \"isRead\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"date\": \"16 اسفند 1401\",\n" +
                "    \"title\": \"آیین افتتاحیه پانزدهمین نمایشگاه بین المللی ایران پلاست\",\n" +
                "    \"content\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی‌معنی در صنعت چاپ، خود را صفحه‌آرایی می‌کنند تا مرحله طراحی و صفحه‌بندی را به پایان برند.\",\n" +
                "    \"isRead\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"date\": \"16 اسفند 1401\",\n" +
                "    \"title\": \"آیین افتتاحیه پانزدهمین نمایشگاه بین المللی ایران پلاست\",\n" +
                "    \"content\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی‌معنی در صنعت چاپ، چگونه در نظر گرفته شده‌است. از آنجایی که طراحان عموما نویسنده متن نیستند و وظیفه رعایت حق تکثیر متون را ندارند و در همان حال کار آنها به نوعی وابسته به متن می‌باشد آنها با استفاده از محتویات ساختگی، صفحه گرافیکی خود را صفحه‌آرایی می‌کنند تا مرحله طراحی و صفحه‌بندی را به پایان برند.\",\n" +
                "    \"isRead\": \"true\"\n" +
                "  }\n" +
                "]";
        // An anonymous TypeToken subclass keeps the generic List<Notification> type that erasure
        // would drop, so Gson builds Notification objects.
        Type type = new TypeToken<List<Notification>>() {
        }.getType();
        // Parsing happens before the delay, so malformed JSON would throw here in the caller
        // rather than later inside the Handler task.
        List<Notification> list = new Gson().fromJson(response, type);
        // Sample data delivered after a simulated delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the calling thread's Looper once the 2000 ms delay ends; it executes
                // whatever value showProgress had.
                webServiceIFace.hideProgress();
                // postValue hands the list to the main thread, where active observers of this
                // LiveData receive it.
                notificationsLiveData.postValue(list);
            }
        }, 2000);
        // This runs immediately, even though it comes after postDelayed, so showing progress
        // always happens before the delayed hide.
        if (showProgress)
            webServiceIFace.showProgress();

        // Each call makes a new LiveData, so repeated calls each add a separate observer instead
        // of refreshing one.
        return notificationsLiveData;
    }

    /**
     * Follows the same flow and timing as getNotificationsRead, but its JSON holds entries whose
     * isRead is "false".
     */
    public MutableLiveData<List<Notification>> getNotificationsUnRead(boolean showProgress) {
        MutableLiveData<List<Notification>> notificationsLiveData=new MutableLiveData<>();
        String response="[\n" +
                "  {\n" +
                "    \"date\": \"16 اسفند 1401\",\n" +
                "    \"title\": \"آیین افتتاحیه پانزدهمین نمایشگاه بین المللی ایران پلاست\",\n" +
                "    \"content\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی‌معنی در صنعت چاپ، صفحه‌آرایی و طراحی گرافیک گفته می‌شود. طراح گرافیک از این متن به عنوان عنصری از ترکیب بندی برای پر کردن صفحه به پایان برند.\",\n" +
                "    \"isRead\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"date\": \"16 اسفند 1401\",\n" +
                "    \"title\": \"آیین افتتاحیه پانزدهمین نمایشگاه بین المللی ایران پلاست\",\n" +
                "    \"content\": \"لورم ایپسوم یا طرح‌نما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی‌معنی در صنعت چاپ، صفحه‌آرایی و طراحی گرافیک گفته می‌شود. طراح گرافیک از این متن به عنوان عنصری از ترکیب بندی برای پر کردن صفحه چگونه در نظر گرفته شده‌است. از آنجایی که طراحان عموما نویسنده متن نیستند و وظیفه رعایت حق تکثیر متون را ندارند و در همان حال کار آنها به نوعی وابسته به متن می‌باشد آنها با استفاده از محتویات ساختگی، صفحه گرافیکی خود را صفحه‌آرایی می‌کنند تا مرحله طراحی و صفحه‌بندی را به پایان برند.\",\n" +
                "    \"isRead\": \"false\"\n" +
                "  }\n" +
                "]";
        Type type = new TypeToken<List<Notification>>() {
        }.getType();
        // Parsed before the delay, as in the read variant.
        List<Notification> list = new Gson().fromJson(response, type);
        // Sample data delivered after a simulated delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webServiceIFace.hideProgress();
                notificationsLiveData.postValue(list);
            }
        }, 2000);
        if (showProgress)
            webServiceIFace.showProgress();

        return notificationsLiveData;
    }
}
