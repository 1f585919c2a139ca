/*
 * Loads a page of sessions from the web service, merges them with the local session table, and
 * saves edited sessions to that table. The network reply arrives on a raw LiveData observed on the
 * lifecycle owner. Its parsed list goes to a background executor, which swaps in stored copies or
 * inserts new rows and then posts the final list. Database reads and writes run off the observer's
 * thread, and results come back through postValue.
 */
package ir.prirarel.iranplastproject.views.session.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.ExecutorServiceGenerator;
import ir.prirarel.iranplastproject.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionModel {

    private WebServiceIFace webServiceIFace;

    public SessionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Session>> getSessions(int page, boolean isShowProgress) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<List<Session>> resultLiveData = new MutableLiveData<>();
        // The second getSessions argument is fixed to false here, whatever isShowProgress is.
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getSessions(page, false), response, isShowProgress);
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            Log.d("TAG", "getSessions: " + data.toString());
            try {
                // The reply is a JSON array whose first object holds the session list as a JSON
                // string under "items". A JSONException is only printed, leaving the result unset
                // and the progress still shown.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                Type listType = new TypeToken<List<Session>>() {
                }.getType();
                List<Session> list = new Gson().fromJson(jsonObject.getString("items"), listType);
                ExecutorServiceGenerator generator = new ExecutorServiceGenerator();
                generator.executeService(getSessionList(list, resultLiveData));
                // Progress is hidden as soon as the merge task is submitted, not when it finishes.
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        return resultLiveData;
    }

    /**
     * Builds the merge task. For each network session, a stored row with the same id replaces the
     * list entry in place; otherwise the network session is inserted. Example: network ids [4, 7]
     * with only 7 stored yields [network 4, stored 7] and one insert of 4. The list passed in is
     * changed and then posted as is.
     */
    private Callable getSessionList(List<Session> network, MutableLiveData<List<Session>> result) {
        return () -> {
            for (int i = 0; i < network.size(); i++) {
                Session session = SessionDBOperations.getInstance().getSession(network.get(i).getId());
                Log.d("TAG", "getSessionList: " + session);
                if (session != null)
                    network.set(i, session);
                else {
                    SessionDBOperations.getInstance().insert(network.get(i));
                }
            }
            result.postValue(network);
            return null;
        };
    }

    public LiveData<Boolean> update(Session session) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        ExecutorServiceGenerator generator = new ExecutorServiceGenerator();
        generator.executeService(updateSession(session, resultLiveData));
        return resultLiveData;
    }

    private Callable updateSession(Session session, MutableLiveData<Boolean> result) {
        return () -> {
            // true is posted only after update returns; if update throws, the callable ends before
            // posting.
            SessionDBOperations.getInstance().update(session);
            result.postValue(true);
            return null;
        };
    }
}
