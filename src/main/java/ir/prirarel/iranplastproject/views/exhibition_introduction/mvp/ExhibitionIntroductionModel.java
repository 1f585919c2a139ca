/*
 * Builds the exhibition introduction from two string resources instead of a network reply. It
 * assembles a one-element JSON array as text, takes its first object and maps it to
 * ExhibitionIntroduction with Gson. The result is posted to a new LiveData that is returned to the
 * caller. If any step throws, nothing is posted and observers are never called.
 */
package ir.prirarel.iranplastproject.views.exhibition_introduction.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.model.ExhibitionIntroduction;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExhibitionIntroductionModel {
    private WebServiceIFace webServiceIFace;

    public ExhibitionIntroductionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace=webServiceIFace;
    }

    public LiveData<ExhibitionIntroduction> getIntroduction(){
        MutableLiveData<ExhibitionIntroduction> data=new MutableLiveData<>();
        try {
            // Resource text is inserted as is, so text that breaks JSON syntax makes the parse
            // throw.
            String response="[\n" +
                    "  {\n" +
                    "      \"title\": \""+webServiceIFace.getContext().getString(R.string.exhibition_intro_title)+"\",\n" +
                    "      \"content\": \""+webServiceIFace.getContext().getString(R.string.exhibition_intro_content)+"\"\n" +
                    "  }\n" +
                    "]";
            JSONObject jsonResponse =new JSONArray(response).getJSONObject(0);
            ExhibitionIntroduction result = new Gson().fromJson(jsonResponse.toString(),ExhibitionIntroduction.class);
            // postValue delivers on the main thread later, after the caller has started observing.
            data.postValue(result);

        }catch (Exception ignored){
        }
        return data;
    }
}
