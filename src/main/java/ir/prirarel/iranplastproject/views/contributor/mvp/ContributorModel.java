/*
 * Supplies subject and contributor lists to the presenter as LiveData. Subjects come from a
 * web-service call: its raw response lands in one LiveData, is observed on the lifecycle owner
 * from webServiceIFace, and is then parsed with org.json and Gson into a second LiveData.
 * Contributors are parsed from an embedded JSON string and posted after a two-second Handler
 * delay. Both methods return a new, still-empty MutableLiveData at once, so callers must observe
 * it rather than read its value. The single webServiceIFace field provides the context, the
 * lifecycle owner and the progress show and hide calls for both paths.
 */
package ir.prirarel.iranplastproject.views.contributor.mvp;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.model.Contributor;
import ir.prirarel.iranplastproject.model.Subject;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no data between calls; each method builds fresh LiveData objects, so repeated calls never
 * share results or observers.
 */
public class ContributorModel {

    /**
     * Used for the context passed to WebService, the owner of the response observer, and the
     * progress indicator.
     */
    private WebServiceIFace webServiceIFace;

    public ContributorModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Expects a JSON array whose first element has an "items" field holding the subject list. If
     * the response does not parse, the JSONException is printed, no subjects are posted and the
     * progress is hidden.
     */
    public MutableLiveData<List<Subject>> getSubjects() {
        // Raw response holder handed to the caller; the observer below relies only on toString of
        // the value, so any type whose text is a JSON array parses.
        MutableLiveData<Object> subjectResponse = new MutableLiveData<>();
        // Returned before the request finishes; it gets no value at all when parsing fails, so
        // observers of it are simply never called for that request.
        MutableLiveData<List<Subject>> subjects = new MutableLiveData<>();

        // The request built by WebService with the interface's context is run through the
        // singleton caller, which targets subjectResponse.
        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext())
                        .getCategories(), subjectResponse, true);
        // Registered after the call is started; LiveData still hands the latest value to an active
        // observer, so a response set before this line is not lost.
        subjectResponse.observe(webServiceIFace.getLifecycleOwner(), data -> {
            Log.d("response sub", data.toString());
            try {
                // Only element 0 is read. An empty array or non-array text throws a JSONException
                // here, which is printed.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                // The anonymous TypeToken subclass keeps the generic List<Subject> type at
                // runtime, so Gson builds Subject objects rather than plain maps.
                Type type = new TypeToken<List<Subject>>() {
                }.getType();
                // The items value is taken as text and parsed a second time by Gson; a missing
                // items key throws JSONException and skips the post. postValue may be called from
                // any thread and delivers on the main thread.
                subjects.postValue(new Gson().fromJson(jsonObject.getString("items"), type));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sits after the try, so the indicator is cleared on success as well as on failure;
            // this method never calls showProgress itself.
            webServiceIFace.hideProgress();
        });
        return subjects;
    }

    /**
     * loadingIsNeeded only decides whether the progress indicator is shown first; hideProgress
     * runs after the delay in both cases.
     */
    public MutableLiveData<List<Contributor>> getContributors(boolean loadingIsNeeded) {
        MutableLiveData<List<Contributor>> modelMutableLiveData = new MutableLiveData<>();
        // Same TypeToken technique as in getSubjects, here producing a List<Contributor>.
        Type type = new TypeToken<List<Contributor>>() {
        }.getType();
        // Hard-coded sample data, delivered after a simulated delay
        String data = "[\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"false\",\n" +
                "    \"isBookmark\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"true\",\n" +
                "    \"isBookmark\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"false\",\n" +
                "    \"isBookmark\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"true\",\n" +
                "    \"isBookmark\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"false\",\n" +
                "    \"isBookmark\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"false\",\n" +
                "    \"isBookmark\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"true\",\n" +
                "    \"isBookmark\": \"true\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"true\",\n" +
                "    \"isBookmark\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"false\",\n" +
                "    \"isBookmark\": \"false\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\",\n" +
                "    \"title\": \"پتروشیمی امیر کببیر\",\n" +
                "    \"job\": \"مواد اولیه با فراورده های پتروشیمی\",\n" +
                "    \"isLike\": \"true\",\n" +
                "    \"isBookmark\": \"true\"\n" +
                "  }\n" +
                "]";

        // Parsing happens at once on the calling thread; only delivery waits. The data holds ten
        // entries that differ only in their isLike and isBookmark values.
        List<Contributor> contributors = new Gson().fromJson(data, type);
        // Shown before the delay starts, so with true the indicator stays up for the whole two
        // seconds.
        if (loadingIsNeeded) {
            webServiceIFace.showProgress();
        }
        // A Handler made with no arguments binds to the calling thread's Looper, so this method
        // must run on a thread that has one, such as the main thread, or the constructor throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The value and the hideProgress call run together in one Runnable about 2000 ms
                // after the call, so the list and the end of loading reach the screen together.
                modelMutableLiveData.postValue(contributors);
                webServiceIFace.hideProgress();
            }
        }, 2000);
        // Empty when returned; an observer added now receives the list once the delayed Runnable
        // posts it.
        return modelMutableLiveData;
    }
}
