/*
 * Fetches one session's details and submits a registration for it through the shared web service
 * caller, returning each outcome as LiveData. Each method creates a new raw response LiveData and
 * hands it to the caller. It then observes that response on the interface's lifecycle owner and
 * turns the reply into the typed LiveData it returns. Results are set with postValue, so observers
 * get them on the main thread.
 */
package ir.prirarel.iranplastproject.views.session.detail.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailSessionModel {

    private WebServiceIFace webServiceIFace;

    public DetailSessionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public LiveData<Session> getSession(String sessionId) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<Session> resultLiveData = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getSessionDetail(sessionId), response, true);
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            try {
                // The reply is read as a JSON array whose first element is the session object. If
                // parsing fails, the exception is swallowed and nothing is posted, so observers of
                // the returned LiveData get no value.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                Session session = new Gson().fromJson(jsonObject.toString(), Session.class);
                resultLiveData.postValue(session);
            } catch (Exception e) {
            }
        });
        return resultLiveData;
    }

    public MutableLiveData<Boolean> register(String sessionId, String fullName, String mobile) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

        // registerSession receives its arguments as id, mobile, full name, which is a different
        // order from this method's parameters.
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).registerSession(sessionId, mobile, fullName), response, true, true);
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            Log.d("registerrr", "register: " + data.toString());
            // Any reply that reaches this observer counts as success, so the result LiveData is
            // only ever posted true.
            resultLiveData.postValue(true);
        });

        return resultLiveData;
    }
}
