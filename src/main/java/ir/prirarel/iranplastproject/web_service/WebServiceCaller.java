package ir.prirarel.iranplastproject.web_service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonParser;

import ir.prirarel.iranplastproject.ExecutorServiceGenerator;
import ir.prirarel.iranplastproject.R;

import java.util.concurrent.Callable;

/**
 * Runs a WebService Callable off the main thread. Only a succeeded reply is posted, as a Gson
 * JsonElement holding the reply's data array; an Exception or a failed reply posts nothing and its
 * message is shown to the user. The progress of the given screen is shown while the call runs and
 * hidden when it ends.
 */
public class WebServiceCaller {

    private final WebServiceIFace webServiceIFace;

    public static WebServiceCaller getInstance(WebServiceIFace webServiceIFace) {
        return new WebServiceCaller(webServiceIFace);
    }

    private WebServiceCaller(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public void call(Callable callable, MutableLiveData liveData, boolean showProgress) {
        call(callable, liveData, showProgress, false);
    }

    /**
     * @param showMessage also show the server's messages of a succeeded reply (used by the forms
     *                    that send data)
     */
    public void call(Callable callable, MutableLiveData liveData, boolean showProgress, boolean showMessage) {
        Context context = webServiceIFace.getContext().getApplicationContext();
        Handler handler = new Handler(Looper.getMainLooper());
        if (showProgress)
            webServiceIFace.showProgress();
        new ExecutorServiceGenerator().executeService(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                result = e;
            }
            final Object res = result;
            handler.post(() -> {
                if (showProgress)
                    webServiceIFace.hideProgress();
                String message = null;
                if (res instanceof ResultModel && ((ResultModel) res).isSucceeded()) {
                    ResultModel resultModel = (ResultModel) res;
                    liveData.setValue(JsonParser.parseString(String.valueOf(resultModel.getData())));
                    if (showMessage)
                        message = resultModel.getMessages();
                } else {
                    message = res instanceof ResultModel ? ((ResultModel) res).getMessages() : ((Exception) res).getMessage();
                    if (message == null || message.isEmpty())
                        message = context.getString(R.string.try_again);
                }
                if (message != null && !message.isEmpty())
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            });
            return null;
        });
    }
}
