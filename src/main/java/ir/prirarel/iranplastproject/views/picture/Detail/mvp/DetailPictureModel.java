/*
 * Fetches one picture's detail through the shared web-service caller and returns it as LiveData.
 * getPicture starts the call into a response LiveData and observes that on the host's lifecycle
 * owner. It then takes the first object of the returned JSON array, maps it to a Picture with
 * Gson, posts it and hides progress. The host passed in is the context, the lifecycle owner and
 * the progress control.
 */
package ir.prirarel.iranplastproject.views.picture.Detail.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the detail of one picture and turns the first object of the response into a Picture.
 */
public class DetailPictureModel {

    private WebServiceIFace webServiceIFace;

    public DetailPictureModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public LiveData<Picture> getPicture(String id) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<Picture> resultLiveData = new MutableLiveData<>();

        // The request starts before the observer is attached. The third argument is the slot that
        // the other models fill with isShowProgress, and here it is fixed at true.
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getPictureDetail(id), response, true);
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            try {
                // If parsing fails nothing is posted, so the screen keeps its layout.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                // hideProgress runs only after a parse succeeds.
                resultLiveData.postValue(new Gson().fromJson(jsonObject.toString(), Picture.class));
                webServiceIFace.hideProgress();
            } catch (Exception e) {
            }
        });
        // The LiveData is returned empty; the Picture is posted later, from the response observer.
        return resultLiveData;
    }
}
