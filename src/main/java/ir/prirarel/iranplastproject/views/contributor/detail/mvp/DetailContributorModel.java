/*
 * Supplies data for the contributor detail screen as LiveData. getContributor parses a fixed JSON
 * array, takes its first object, converts it with Gson into a ContributorDetail and posts it.
 * register posts true without reading its arguments. Each call builds a fresh LiveData, so callers
 * observe the returned object and get at most one value from it.
 */
package ir.prirarel.iranplastproject.views.contributor.detail.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.iranplastproject.model.ContributorDetail;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state besides the web service reference; results travel only through the LiveData each
 * method returns.
 */
public class DetailContributorModel {

    /**
     * Service interface handed in by the presenter, which passes its activity here.
     */
    private WebServiceIFace webServiceIFace;

    public DetailContributorModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns a new LiveData that gets its ContributorDetail asynchronously through postValue. If
     * parsing or conversion throws, the exception is swallowed and the LiveData never receives a
     * value, so its observers are never called.
     */
    public LiveData<ContributorDetail> getContributor() {

        // Created per call, so two calls give two independent LiveData objects, and an observer on
        // one never sees the other's value.
        MutableLiveData<ContributorDetail> mutableLiveData = new MutableLiveData<>();

        // Any JSON or Gson exception below falls into the empty handler at the end of this block,
        // which leaves the LiveData without a value.
        try {

            // Static sample data parsed in place of a web service response
            JSONArray jsonArray = new JSONArray("[\n" +
                    "  {\n" +
                    "    \"about\": \"لورم ایپسوم یا طرح\u200cنما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی\u200cمعنی در صنعت چاپ، چگونه در نظر گرفته شده\u200cاست. از آنجایی که طراحان عموما نویسنده متن نیستند و وظیفه رعایت حق تکثیر متون را ندارند و در همان حال کار آنها به نوعی وابسته به متن می\u200cباشد آنها با استفاده از محتویات ساختگی، صفحه گرافیکی خود را صفحه\u200cآرایی می\u200cکنند تا مرحله طراحی و صفحه\u200cبندی را به پایان برند.\",\n" +
                    "    \"product\": \"لورم ایپسوم یا طرح\u200cنما (به انگلیسی: Lorem ipsum) به متنی آزمایشی و بی\u200cمعنی در صنعت چاپ، چگونه در نظر گرفته شده\u200cاست. از آنجایی که طراحان عموما نویسنده متن نیستند و وظیفه رعایت حق تکثیر متون را ندارند و در همان حال کار آنها به نوعی وابسته به متن می\u200cباشد آنها با استفاده از محتویات ساختگی، صفحه گرافیکی خود را صفحه\u200cآرایی می\u200cکنند تا مرحله طراحی و صفحه\u200cبندی را به پایان برند.\",\n" +
                    "    \"images\": [\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"videos\": [\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "      \"address\": \"خیابان نمونه، پلاک 1\",\n" +
                    "    \"email\": \"info@company.example\",\n" +
                    "    \"phones\": [\n" +
                    "      {\n" +
                    "        \"phone\": \"00000000000\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"phone\": \"00000000000\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"phone\": \"00000000000\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"socials\": [\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"img\": \"https://dl.bahalmag.ir/images/%D8%B9%DA%A9%D8%B3_%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84_%D8%A8%D8%AF%D9%88%D9%86_%D9%85%D8%AA%D9%86_%D8%B3%D8%A7%D8%AF%D9%87/%D8%B9%DA%A9%D8%B3-%D9%BE%D8%B1%D9%88%D9%81%D8%A7%DB%8C%D9%84-%D8%A8%D8%AF%D9%88%D9%86-%D9%85%D8%AA%D9%86-%D8%B3%D8%A7%D8%AF%D9%87.jpg\"\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  }\n" +
                    "]");

            // Only the first element is read. The array here holds exactly one object, so index 0
            // is the whole contributor record; an empty array would throw and end in the catch.
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            // Re-serializes the object to a string so Gson can map its keys onto ContributorDetail
            // fields by name. Keys with no matching field are dropped, and nested arrays such as
            // images and phones become whatever collection types ContributorDetail declares.
            ContributorDetail contributorDetail = new Gson().fromJson(jsonObject.toString(), ContributorDetail.class);

            // postValue rather than setValue: it may be called from any thread and delivers the
            // value on the main thread later, after this method has returned. Because LiveData
            // keeps its latest value, an observer attached after the return still receives it.
            mutableLiveData.postValue(contributorDetail);

        }catch (Exception e){}

        // May be returned before the posted value lands, so callers must observe it; reading
        // getValue right away can still give null.
        return mutableLiveData;

    }

    /**
     * Returns a LiveData that reports true. The name, mobile, company and email arguments are
     * accepted but not read, so every call reports true whatever the input, including null or
     * empty strings.
     */
    public MutableLiveData<Boolean> register(String name,String mobile,String company,String email) {

        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();

        // Posted rather than set, so the true reaches the main thread after the caller has
        // attached its observer.
        mutableLiveData.postValue(true);

        return mutableLiveData;

    }

}
