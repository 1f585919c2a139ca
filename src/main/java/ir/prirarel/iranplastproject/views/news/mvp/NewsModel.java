/*
 * Fetches one page of news through WebServiceCaller and parses the "items" of the reply's first
 * object on the main thread. The list is then handed to ExecutorServiceGenerator to be merged with
 * NewsDBOperations, and the merged list is posted afterwards. update writes one item through the
 * same executor. The screen passed in supplies the context, the lifecycle owner for the raw reply,
 * and the progress indicator.
 */
package ir.prirarel.iranplastproject.views.news.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.ExecutorServiceGenerator;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.model.News;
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
 * Loads pages of news from the server and reconciles them with the local table.
 */
public class NewsModel {

    private WebServiceIFace webServiceIFace;

    public NewsModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<News>> getNews(String sort, int page, boolean isShowProgress) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<List<News>> resultLiveData = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getNews(sort, page, false), response, isShowProgress);
        // WebServiceCaller sets this only for a succeeded call, as the reply's data element. A
        // failed call therefore leaves resultLiveData with no value.
        response.observe(webServiceIFace.getLifecycleOwner(), data -> {
            Log.d("TAG", "getNews: " + data.toString());
            try {
                // The page's items are under "items" of the first object.
                JSONObject jsonObject = new JSONArray(data.toString()).getJSONObject(0);
                // The anonymous TypeToken subclass keeps the List<News> element type that erasure
                // would drop, so Gson builds News objects and not maps.
                Type listType = new TypeToken<List<News>>() {
                }.getType();
                List<News> list = new Gson().fromJson(jsonObject.getString("items"), listType);
                ExecutorServiceGenerator generator = new ExecutorServiceGenerator();
                generator.executeService(getNewsList(list, resultLiveData));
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
    private Callable getNewsList(List<News> network, MutableLiveData<List<News>> result) {
        // Example: a page [a, b, c] where only b is stored posts [a, stored b, c] and inserts a
        // and c. An empty page posts an empty list. The page's own list is changed in place and
        // posted.
        return () -> {
            for (int i = 0; i < network.size(); i++) {
                News local = NewsDBOperations.getInstance().getNews(network.get(i).getId());
                if (local != null)
                    network.set(i, local);
                else
                    NewsDBOperations.getInstance().insert(network.get(i));
            }
            result.postValue(network);
            return null;
        };
    }

    public LiveData<Boolean> update(News news) {
        MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
        ExecutorServiceGenerator generator = new ExecutorServiceGenerator();
        generator.executeService(updateNews(news, resultLiveData));
        return resultLiveData;
    }

    private Callable updateNews(News news, MutableLiveData<Boolean> result) {
        return () -> {
            NewsDBOperations.getInstance().update(news);
            // true is posted only after the database update returns.
            result.postValue(true);
            return null;
        };
    }
}
