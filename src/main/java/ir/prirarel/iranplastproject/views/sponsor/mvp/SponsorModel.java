/*
 * Fetches sponsors from the web service and turns the raw reply into a list. getSponsors starts
 * the call, which fills a raw LiveData. An observer bound to the interface's lifecycle owner
 * parses each reply with Gson. It posts the result to a second, typed LiveData, which is returned
 * at once and stays empty until a reply is parsed.
 */
package ir.prirarel.iranplastproject.views.sponsor.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.model.Sponsor;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SponsorModel {

    private WebServiceIFace webServiceIFace;

    public SponsorModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Sponsor>> getSponsors() {
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        MutableLiveData<List<Sponsor>> data = new MutableLiveData<>();

        // Each call of getSponsors starts a new request with its own pair of LiveData objects.
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getSponsors(),
                mutableLiveData, true);

        mutableLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {

            Log.d("response sponsor", response.toString());

            try {
                // The response must be a JSON array whose first element has an "items" field
                // holding the sponsor list. Any other shape throws JSONException, which is
                // printed, and nothing is posted.
                JSONArray jsonArray = new JSONArray(response.toString());
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                Type listType = new TypeToken<List<Sponsor>>() {
                }.getType();
                List<Sponsor> sponsorList = new Gson().fromJson(jsonObject.getString("items"), listType);

                // postValue hands the list to the main thread, so observers of data receive it
                // after this callback returns.
                data.postValue(sponsorList);
                webServiceIFace.hideProgress();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });


        return data;
    }

}
