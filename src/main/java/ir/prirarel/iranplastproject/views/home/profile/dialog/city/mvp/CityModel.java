/*
 * Loads either the provinces or one province's cities from the server and turns the answer into a
 * List of City. The request is chosen, started through WebServiceCaller with a fresh JsonElement
 * LiveData, and that LiveData is observed with the host's lifecycle owner. The parsed list is
 * posted to the LiveData returned right away.
 */
package ir.prirarel.iranplastproject.views.home.profile.dialog.city.mvp;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.iranplastproject.model.City;
import ir.prirarel.iranplastproject.web_service.WebService;
import ir.prirarel.iranplastproject.web_service.WebServiceCaller;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.util.List;
import java.util.concurrent.Callable;

public class CityModel {

    private WebServiceIFace webServiceIFace;

    public CityModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * With no province the provinces are listed, otherwise that province's cities. The items are
     * read from the first object of the response array, as in the other lists.
     */
    public MutableLiveData<List<City>> getCities(City province) {
        MutableLiveData<JsonElement> data = new MutableLiveData<>();
        MutableLiveData<List<City>> cityList = new MutableLiveData<>();
        WebService webService = WebService.getInstance(webServiceIFace.getContext());
        // Both WebService methods yield a Callable, so either request fits here; a given
        // province's id selects its cities.
        Callable callable = province == null ? webService.getProvinces() : webService.getCities(province.getId());
        WebServiceCaller.getInstance(webServiceIFace).call(callable, data, true);
        // A TypeToken is needed because a List of City loses its element type at runtime; without
        // it Gson could not build City objects from the items array.
        data.observe(webServiceIFace.getLifecycleOwner(), jsonElement -> cityList.postValue(new Gson().fromJson(
                jsonElement.getAsJsonArray().get(0).getAsJsonObject().get("items"), new TypeToken<List<City>>() {
                }.getType())));
        return cityList;
    }
}
