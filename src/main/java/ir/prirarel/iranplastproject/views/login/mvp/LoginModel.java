/*
 * Sends the user name and password to the web service and reads the first object of the JSON array
 * reply. Its "token" and "userId" strings are stored in PrefManager. Then true is posted on the
 * returned LiveData, which LoginPresenter observes to move on.
 */
package ir.prirarel.iranplastproject.views.login.mvp;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;

import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel {
    private WebServiceIFace webServiceIFace;

    public LoginModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Stores the token, which WebService sends as the bearer, and the user id, which it puts in
     * the profile-picture URL. A refused login posts nothing; WebServiceCaller shows its message.
     */
    public MutableLiveData<Boolean> login(String username, String password) {
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        MutableLiveData<Boolean> isSuccessful = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(
                WebService.getInstance(webServiceIFace.getContext()).login(username, password),
                data, true, true);
        // The observer is bound to the host's lifecycle, so a reply that arrives after the host is
        // destroyed is not handled.
        data.observe(webServiceIFace.getLifecycleOwner(), jsonElement -> {
            try {
                JSONObject jsonObject = new JSONArray(jsonElement.toString()).getJSONObject(0);
                PrefManager.getInstance(webServiceIFace.getContext()).setToken(jsonObject.getString("token"));
                PrefManager.getInstance(webServiceIFace.getContext()).setUserId(jsonObject.getString("userId"));
                // The value is posted only after both preferences are written, so the next screen
                // already sees the token and user id.
                isSuccessful.postValue(true);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        return isSuccessful;
    }
}
