/*
 * Builds the contact details from a JSON text held in code and hands them out as LiveData. The
 * address and phone are read from string resources through the context that the injected
 * WebServiceIFace supplies, and the other values are fixed. The text is parsed with org.json to
 * take the first array element. Gson maps that element onto ContactUs, and the result is posted to
 * a fresh MutableLiveData. A caller gets the LiveData at once and receives the value once it
 * observes.
 */
package ir.prirarel.iranplastproject.views.contact_us.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.model.ContactUs;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContactUsModel {
    /**
     * Used only to reach a Context for resource string lookups.
     */
    private WebServiceIFace webServiceIFace;

    public ContactUsModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public LiveData<ContactUs> getContactUs() {
        MutableLiveData<ContactUs> mutableLiveData = new MutableLiveData<>();

        // Resource strings are spliced in without escaping. An address or phone containing a
        // double quote or backslash makes the text invalid JSON, and the catch below then rethrows
        // it as a RuntimeException.
        String json = "" +
                "[\n" +
                "  {\n" +
                "    \"contact_us\": {\n" +
                "      \"address\": \"" + webServiceIFace.getContext().getString(R.string.contact_us_address) + "\",\n" +
                "      \"phone\": \"" + webServiceIFace.getContext().getString(R.string.contact_us_phone) + "\",\n" +
                "      \"fax\": \"021-00000000\"\n" +
                "    },\n" +
                "    \"exhibition\": {\n" +
                "      \"phone\": \"021-00000001\",\n" +
                "      \"fax\": \"021-00000002\",\n" +
                "      \"email\": \"info@exhibition.example\"\n" +
                "    },\n" +
                "    \"register\": {\n" +
                "      \"special\": {\n" +
                "        \"phone\": \"+97-1000000000\",\n" +
                "        \"email\": \" info@expo-agent.example \"\n" +
                "      },\n" +
                "      \"other\": {\n" +
                "        \"phone\": \"+980000000000\",\n" +
                "        \"email\": \"intl@agency.example\"\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "]";

        try {
            JSONArray jsonArray = new JSONArray(json);
            // The array always holds exactly one object, so index 0 is the whole record.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            List<ContactUs> contactUsList = new ArrayList<>();
            Gson gson = new Gson();
            Type type = new TypeToken<ContactUs>() {
            }.getType();
            // The list only ever holds this single mapped object, which is read back at index 0.
            contactUsList.add(gson.fromJson(jsonObject.toString(), type));

            // postValue dispatches on the main thread later, so the observer that the caller
            // attaches after this returns still receives the value.
            mutableLiveData.postValue(contactUsList.get(0));
            return mutableLiveData;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
