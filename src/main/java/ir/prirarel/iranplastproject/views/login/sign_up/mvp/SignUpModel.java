/*
 * Registers a user through the web service and turns the JSON reply into a success flag. signUp
 * starts the request, which fills an intermediate LiveData. An observer bound to the callback's
 * lifecycle owner parses that reply, stores the returned user id in preferences, and posts true or
 * false to a second LiveData that is returned to the caller. Each call builds its own pair of
 * LiveData objects.
 */
package ir.prirarel.iranplastproject.views.login.sign_up.mvp;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;

import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpModel {
    private WebServiceIFace webServiceIFace;

    public SignUpModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<Boolean> signUp(String username, String fullName,
                                     String email, String pass, String repPass) {
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        MutableLiveData<Boolean> isSuccessful = new MutableLiveData<>();
        // The arguments are reordered here: the web-service method takes fullName, email,
        // username, pass, repPass, while this method takes username first.
        WebServiceCaller.getInstance(webServiceIFace).call(
                WebService.getInstance(webServiceIFace.getContext()).signUp(fullName, email, username, pass, repPass),
                data, true, true);
        data.observe(webServiceIFace.getLifecycleOwner(), jsonElement -> {
            Log.d("TAG", "singUp: res" + jsonElement.toString());

            try {
                JSONArray jsonArray = new JSONArray(jsonElement.toString());
                if (jsonArray.length() > 0){
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // Both keys must be present and non-null; otherwise nothing is posted and the
                    // caller's observer is not called for this reply.
                    if (jsonObject.has("userId")&& !jsonObject.isNull("userId")
                            && jsonObject.has("duplicateUser") && !jsonObject.isNull("duplicateUser")){
                        // The id is stored before the duplicate check, so it is saved even when
                        // false is posted; for example, [{"userId":"7","duplicateUser":true}]
                        // stores "7" and posts false.
                        PrefManager.getInstance(webServiceIFace.getContext()).setUserId(jsonObject.getString("userId"));
                        if (jsonObject.getBoolean("duplicateUser")){
                            isSuccessful.postValue(false);
                        }else {
                            isSuccessful.postValue(true);
                        }
                    }
                }

            } catch (JSONException e) {
                // A reply that is not a JSON array, or whose fields have the wrong types, is
                // rethrown as an unchecked exception from inside the observer.
                throw new RuntimeException(e);
            }
        });

        return isSuccessful;
    }
}
