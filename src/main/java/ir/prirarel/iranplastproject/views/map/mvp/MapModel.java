/*
 * Fetches the map list from the web service and converts the JSON reply into Map objects delivered
 * through LiveData. getMaps starts the request into an intermediate LiveData, and an observer
 * bound to the callback's lifecycle owner parses the reply, posts the list and hides the progress
 * indicator.
 */
package ir.prirarel.iranplastproject.views.map.mvp;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.model.Map;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapModel {
    private WebServiceIFace webServiceIFace;

    public MapModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Map>> getMaps(boolean showProgress) {
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        MutableLiveData<List<Map>> mapList = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(
                WebService.getInstance(webServiceIFace.getContext()).getMaps(), data, showProgress);
        data.observe(webServiceIFace.getLifecycleOwner(), jsonElement -> {
            try {
                JSONArray jsonArray = new JSONArray(jsonElement.toString());
                // Only the first element of the reply array is read, and its "items" field holds
                // the list as a JSON string.
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                // The anonymous TypeToken subclass keeps the generic List<Map> type that erasure
                // would otherwise drop, so Gson builds Map objects.
                Type type = new TypeToken<List<Map>>() {
                }.getType();
                List<Map> dataList = new Gson().fromJson(jsonObject.getString("items"), type);
                mapList.postValue(dataList);
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        return mapList;
    }
}
