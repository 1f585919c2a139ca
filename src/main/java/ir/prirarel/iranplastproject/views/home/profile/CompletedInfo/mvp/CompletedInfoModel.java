/*
 * Sends a user's profile to the server and turns the reply into a Boolean signal. completedInfo
 * hands the WebService request to WebServiceCaller together with a raw LiveData, then observes
 * that LiveData for the interface's lifecycle owner and relays every value it receives as true.
 */
package ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.mvp;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.iranplastproject.model.User;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

public class CompletedInfoModel {

    private WebServiceIFace webServiceIFace;

    public CompletedInfoModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<Boolean> completedInfo(final User user) {
        final MutableLiveData liveData = new MutableLiveData<>();
        final MutableLiveData<Boolean> returnLiveData = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService
                                .getInstance(webServiceIFace.getContext())
                                .completedProfile(user)
                        , liveData, true, true);
        // The reply contents are never read: whatever value arrives, returnLiveData gets true,
        // posted so it is delivered on the main thread.
        liveData.observe(webServiceIFace.getLifecycleOwner(), data -> returnLiveData.postValue(true));
        return returnLiveData;

    }

}
