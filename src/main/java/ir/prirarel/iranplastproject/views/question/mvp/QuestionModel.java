/*
 * Requests one page of questions and returns the parsed list as LiveData. getQuestions starts the
 * web call into a response LiveData and observes it on the host's lifecycle owner. It reads the
 * items string of the first array element and maps it to a Question list with Gson. Progress is
 * hidden only after parsing succeeds.
 */
package ir.prirarel.iranplastproject.views.question.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.model.Question;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads pages of questions (FAQ) from the server.
 */
public class QuestionModel {

    private WebServiceIFace webServiceIFace;

    public QuestionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Question>> getQuestions(int page, boolean isShowProgress) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<List<Question>> resultLiveData = new MutableLiveData<>();
        // isShowProgress goes to the web caller; the activity passes true only for page 1.
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getQuestions(page), response, isShowProgress);
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            Log.d("TAG", "getQuestions: " + data.toString());
            try {
                // The page's questions are under "items" of the first object.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                Type listType = new TypeToken<List<Question>>() {
                }.getType();
                // getString returns the items value as text, which Gson parses with a TypeToken
                // because a generic List needs a full Type.
                resultLiveData.postValue(new Gson().fromJson(jsonObject.getString("items"), listType));
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                // On a JSON error nothing is posted, and hideProgress is not called.
                e.printStackTrace();
            }
        });
        // Returned before any data arrives; the presenter observes it.
        return resultLiveData;
    }
}
