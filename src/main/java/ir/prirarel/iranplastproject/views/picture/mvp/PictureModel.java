/*
 * Fetches one page of pictures through WebServiceCaller and parses the "items" of the reply's
 * first object on the main thread. The list is then handed to ExecutorServiceGenerator to be
 * merged with PictureDBOperations, and the merged list is posted afterwards. update writes one
 * picture through the same executor. The screen passed in supplies the context, the lifecycle
 * owner for the raw reply, and the progress indicator.
 */
package ir.prirarel.iranplastproject.views.picture.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.ExecutorServiceGenerator;
import ir.prirarel.iranplastproject.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads pages of pictures from the server and reconciles them with the local table.
 */
public class PictureModel {

    private WebServiceIFace webServiceIFace;

    public PictureModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Picture>> getPictures(int page, boolean isShowProgress) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<List<Picture>> resultLiveData = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getPictures(page, false), response, isShowProgress);
        // WebServiceCaller sets this only for a succeeded call, as the reply's data element. A
        // failed call therefore leaves resultLiveData with no value at all.
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            Log.d("TAG", "getPictures: " + data.toString());
            try {
                // The page's items are under "items" of the first object.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                // The anonymous TypeToken subclass keeps the List<Picture> element type that
                // erasure would drop, so Gson builds Picture objects and not maps.
                Type listType = new TypeToken<List<Picture>>() {
                }.getType();
                List<Picture> list = new Gson().fromJson(jsonObject.getString("items"), listType);
                ExecutorServiceGenerator generator = new ExecutorServiceGenerator();
                generator.executeService(getPictureList(list, resultLiveData));
                // This runs whether or not isShowProgress was set, and before the database pass
                // posts the list. A JSONException skips it and posts nothing.
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        return resultLiveData;
    }

    /**
     * Keeps the page's order and size. An item whose id is already stored is replaced by the
     * stored copy, so its like and bookmark stay; any other is inserted.
     */
    private Callable getPictureList(List<Picture> network, MutableLiveData<List<Picture>> result) {
        // Example: a page [a, b, c] where only b is stored posts [a, stored b, c] and inserts a
        // and c. An empty page posts an empty list. The page's own list is changed in place and
        // posted.
        return () -> {
            for (int i = 0; i < network.size(); i++) {
                Picture local = PictureDBOperations.getInstance().getPicture(network.get(i).getId());
                if (local != null)
                    network.set(i, local);
                else
                    PictureDBOperations.getInstance().insert(network.get(i));
            }
            result.postValue(network);
            return null;
        };
    }

    public LiveData<Boolean> update(Picture picture) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        ExecutorServiceGenerator generator = new ExecutorServiceGenerator();
        generator.executeService(updatePicture(picture, resultLiveData));
        return resultLiveData;
    }

    private Callable updatePicture(Picture picture, MutableLiveData<Boolean> result) {
        return () -> {
            PictureDBOperations.getInstance().update(picture);
            // true is posted only after the database update returns.
            result.postValue(true);
            return null;
        };
    }
}
