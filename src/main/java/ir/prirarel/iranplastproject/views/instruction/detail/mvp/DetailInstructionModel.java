/*
 * Fetches one instruction's detail from the web service and turns the reply into a NewsDetail
 * through a LiveData chain. The raw reply lands in a private LiveData, and an observer bound to
 * the host's lifecycle parses it and posts the result to the LiveData returned to the presenter.
 */
package ir.prirarel.iranplastproject.views.instruction.detail.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.iranplastproject.model.NewsDetail;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the detail of one instruction and turns the first object of the response into a NewsDetail.
 */
public class DetailInstructionModel {

    private WebServiceIFace webServiceIFace;

    public DetailInstructionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public LiveData<NewsDetail> getInstruction(String id) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<NewsDetail> resultLiveData = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getInstructionDetail(id), response, true);
        // The observer is tied to the host's lifecycle owner, so it stops receiving the reply once
        // that owner is destroyed.
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            try {
                // If parsing fails nothing is posted, so the screen keeps its layout.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                resultLiveData.postValue(new Gson().fromJson(jsonObject.toString(), NewsDetail.class));
                webServiceIFace.hideProgress();
            } catch (Exception e) {
            }
        });
        // The LiveData is returned empty and filled later. The presenter's observer on it calls
        // the view.
        return resultLiveData;
    }
}
