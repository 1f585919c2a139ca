/*
 * Wraps the profile requests and log-out for a host WebServiceIFace. Each request method builds a
 * WebService call and starts it through WebServiceCaller with a fresh JsonElement LiveData. It
 * then observes that LiveData with the host's lifecycle owner and returns its own result LiveData
 * at once, so callers must observe the result; reading it right away gives nothing. The host
 * supplies the context for WebService and PrefManager and the owner for every observer.
 */
package ir.prirarel.iranplastproject.views.home.profile.detail.mvp;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import ir.prirarel.iranplastproject.model.User;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.io.File;

public class ProfileModel {

    /**
     * Host of every call here: its context builds WebService and PrefManager, its lifecycle owner
     * scopes the observers, and it is passed to WebServiceCaller.
     */
    private WebServiceIFace webServiceIFace;

    public ProfileModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Stores the profile the server answers as the user, then posts true.
     */
    public MutableLiveData<Boolean> getProfile() {
        // A new pair of LiveData per call, so an observer of one call never sees another call's
        // answer.
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        MutableLiveData<Boolean> isDone = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(
                WebService.getInstance(webServiceIFace.getContext()).getProfilePicture(), data, true);
        data.observe(webServiceIFace.getLifecycleOwner(), jsonElement -> {
            // The response is read as an array whose first element is the user; an empty array
            // makes get(0) throw before anything is stored.
            User user = new Gson().fromJson(jsonElement.getAsJsonArray().get(0), User.class);
            PrefManager.getInstance(webServiceIFace.getContext()).setUser(user);
            // Posted only after setUser, so whoever reacts to true already finds the new user in
            // PrefManager.
            isDone.postValue(true);
        });
        return isDone;
    }

    /**
     * Posts true once the server has taken the picture.
     */
    public MutableLiveData<Boolean> setProfilePicture(String picture) {
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        MutableLiveData<Boolean> isDone = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(
                WebService.getInstance(webServiceIFace.getContext()).setProfilePicture(picture), data, true);
        // The response body is not read; any answer the caller delivers counts as success.
        data.observe(webServiceIFace.getLifecycleOwner(), jsonElement -> isDone.postValue(true));
        return isDone;
    }

    /**
     * Posts the path under which the server stored the file.
     */
    public MutableLiveData<String> uploadFile(File file) {
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        MutableLiveData<String> path = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(
                WebService.getInstance(webServiceIFace.getContext()).uploadFile(file), data, true);
        // Reads the path member of the first object in the response array and posts it as a
        // string.
        data.observe(webServiceIFace.getLifecycleOwner(), jsonElement ->
                path.postValue(jsonElement.getAsJsonArray().get(0).getAsJsonObject().get("path").getAsString()));
        return path;
    }

    /**
     * There is no logout call: the stored token and user are dropped, so the splash opens login.
     */
    public void logOut() {
        // Both values are overwritten locally through PrefManager, the token first, then the user
        // replaced by a new empty User.
        PrefManager.getInstance(webServiceIFace.getContext()).setToken("");
        PrefManager.getInstance(webServiceIFace.getContext()).setUser(new User());
    }
}
