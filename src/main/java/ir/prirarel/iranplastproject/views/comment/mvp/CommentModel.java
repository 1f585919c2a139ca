/*
 * Produces the registration outcome as LiveData for the presenter to observe. The stored
 * web-service interface is not used by register.
 */
package ir.prirarel.iranplastproject.views.comment.mvp;

import androidx.lifecycle.MutableLiveData;

import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

public class CommentModel {
    private WebServiceIFace webServiceIFace;

    public CommentModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }



    public MutableLiveData<Boolean> register(String motivation, String specialty, String rule, String suggestion) {
        MutableLiveData<Boolean> status = new MutableLiveData<>();

        //no request is sent; registration always reports success
        status.postValue(true);
        return status;
    }


}
