/*
 * Builds the app's HTTP calls to the exhibition backend and turns their replies into one uniform
 * result. Each endpoint method fixes a URL, an HTTP verb and a JSON or multipart body up front and
 * hands back a Callable. Nothing goes over the network until the caller invokes that Callable, and
 * then the call runs synchronously on the calling thread through the shared OkHttpClient. Every
 * Callable funnels into the five-argument sendRequest, which attaches language, time-zone and
 * bearer-token headers read from PrefManager at call time. It executes the request and normalizes
 * the reply into a ResultModel whose data is a JSONArray, or returns an Exception object instead,
 * so callers must check the returned type.
 */
package ir.prirarel.iranplastproject.web_service;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import ir.prirarel.iranplastproject.Config;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.model.User;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebService {

    /**
     * Both base URLs can be overridden through JVM system properties and otherwise fall back to
     * the given defaults. serverUrl ends with a slash, so endpoint paths are appended without one.
     * fileSave does not, so uploadFile adds "/app" itself.
     */
    public static final String fileSave = System.getProperty("iranplast.fileSave", "https://panel.expo-host.example/FileSave");
    public static final String serverUrl = System.getProperty("iranplast.serverUrl", "https://panel.expo-host.example/api/");
    public static final String version = "1";

    private final Context context;
    /**
     * There is one client per WebService instance, so a Context change also creates a new
     * OkHttpClient with its own connection pool.
     */
    private final OkHttpClient client;

    /**
     * This is the single shared instance, and getInstance replaces it whenever a different Context
     * object is passed, so the last caller's Context wins.
     */
    private static WebService webService;

    public static WebService getInstance(Context context) {
        // Context is compared by reference, so alternating between two Contexts rebuilds the
        // service and its client on each switch.
        if (webService == null || webService.context != context) {
            webService = new WebService(context);
        }
        return webService;
    }

    private WebService(Context context) {
        this.context = context;
        // cache(null) leaves the client without an HTTP response cache, so the max-age set on GET
        // requests in sendRequest never serves a stored reply. The 60-second limits apply to
        // connecting, writing and reading separately.
        client = new OkHttpClient
                .Builder()
                .cache(null)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

    }

    public Callable signUp(String fullName, String email, String username, String password, String passwordConfirm) {
        String url = serverUrl + "identity/user/register";
        RequestMethod type = RequestMethod.POST;
        JSONObject jsonObject = new JSONObject();
        // Body values are captured when this method runs, not when the Callable is invoked. A
        // JSONException only prints a trace, and the possibly partial body is still sent.
        try {
            jsonObject.put("fullName", fullName);
            jsonObject.put("email", email);
            jsonObject.put("userName", username);
            jsonObject.put("password", password);
            jsonObject.put("confirmPassword", passwordConfirm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The lambda defers the network call; invoking it goes through the three-argument
        // sendRequest, which converts digits in the body with UiUtils.NumberToEn.
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable login(String username, String password) {
        String url = serverUrl + "identity/token";
        RequestMethod type = RequestMethod.POST;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", username);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getVerificationCode(String key) {
        // The key is URL-encoded with Uri.encode because it goes into the query string. A GET
        // carries no body, so the empty JSON object built below is never attached.
        String url = serverUrl + "identity/user/sendverificationcode?username=" + Uri.encode(key);
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable confirm(String userid, String code) {
        String url = serverUrl + "identity/user/confirm-phonenumber";
        RequestMethod type = RequestMethod.POST;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userid);
            jsonObject.put("confirmCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    /**
     * The token here travels inside the JSON body, separate from the bearer token that sendRequest
     * adds as a header.
     */
    public Callable resetPass(String username, String password, String confirmPassword, String token) {
        String url = serverUrl + "identity/user/reset-password";
        RequestMethod type = RequestMethod.POST;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", username);
            jsonObject.put("password", password);
            jsonObject.put("confirmPassword", confirmPassword);
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable forgetPass(String username) {
        String url = serverUrl + "identity/user/forgot-password";
        RequestMethod type = RequestMethod.POST;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getProfilePicture() {
        String url = serverUrl + "identity/account/GetProfile";
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable uploadFile(File file) {
        RequestMethod type = RequestMethod.POSTFILE;
        String url = fileSave + "/app";
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // With a null file the builder gets no parts, so OkHttp's MultipartBody.Builder.build
        // throws when the Callable runs, and sendRequest's catch returns that error as an
        // Exception.
        if (file != null) {
            builder.setType(MultipartBody.FORM)
                    .addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
        }

        return () -> sendRequest(type, url, builder);
    }

    public Callable setProfilePicture(String picture) {
        // The user id is read from PrefManager when this method runs, so a Callable built earlier
        // keeps whatever id was stored at that moment.
        String url = serverUrl + "identity/account/profile-picture/" + PrefManager.getInstance(context).getUserId();
        RequestMethod type = RequestMethod.POST;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("picture", picture);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    /**
     * Parameterless list GETs like this one pass an empty JSON object only to satisfy
     * sendRequest's signature.
     */
    public Callable getProvinces() {
        String url = serverUrl + "v1/exhibition/GetAllProvinces";
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }



    public Callable getCities(String provinceId) {
        // provinceId is concatenated without encoding, unlike the key in getVerificationCode, so
        // it must already be URL-safe.
        String url = serverUrl + "v1/exhibition/GetAllCities?provinceId="+provinceId;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    /**
     * A city or province the user never picked goes out as null.
     */
    public Callable completedProfile(User user) {
        // org.json's put with a null value removes the key, so null scalar fields such as fullName
        // are left out of the body entirely. City and province use JSONObject.NULL so they are
        // sent as an explicit null.
        String url = serverUrl + "identity/account/UpdateProfile";
        RequestMethod type = RequestMethod.PUT;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fullName", user.getFullName());
            jsonObject.put("phoneNumber", user.getPhoneNumber());
            jsonObject.put("companyName", user.getCompanyName());
            jsonObject.put("email", user.getEmail());
            jsonObject.put("job", user.getJob());
            jsonObject.put("education", user.getEducation());
            jsonObject.put("cityId", user.getCity() == null ? JSONObject.NULL : user.getCity().getId());
            jsonObject.put("provinceId", user.getProvince() == null ? JSONObject.NULL : user.getProvince().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getSponsors() {
        String url = serverUrl + "v1/cms/sponsor/getall";
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getMaps() {
        String url = serverUrl + "v1/cms/file/halls";
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getSessions(int page, boolean home) {
        // The path suffix follows layout direction: a left-to-right locale gets the en feed and
        // anything else gets fa. With page 2 and home true, the URL becomes
        // events/en?page=2&pageSize= followed by Config's home page size.
        String urlHome  = LanguageUtils.getInstance().isLTR(context) ? serverUrl + "v1/app/events/en" : serverUrl + "v1/app/events/fa";
        String url = urlHome+ "?page=" + page ;
        if (home)
            url = url + "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url = url + "&pageSize=" + Config.getInstance().getPageSize();
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        // url is copied into a final local because it is reassigned above, and a lambda can only
        // capture effectively final variables.
        String finalUrl = url;
        return () -> sendRequest(type, finalUrl, jsonObject.toString());
    }

    /**
     * sessionId is sent under the key eventId; the name and mobile are sent as given, apart from
     * NumberToEn digit conversion.
     */
    public Callable registerSession(String sessionId, String mobile, String fullName) {
        String url = serverUrl + "v1/cms/event/RegisterVisitor";
        RequestMethod type = RequestMethod.POST;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("eventId", sessionId);
            jsonObject.put("fullName", fullName);
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getInstructions(int page , boolean home) {
        // Unlike the other paged lists, this path has no language suffix.
        String url  = serverUrl + "v1/app/roles?page=" + page ;
        if (home)
            url = url + "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url = url + "&pageSize=" + Config.getInstance().getPageSize();
        String finalUrl = url;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, finalUrl, jsonObject.toString());
    }

    /**
     * This uses the same URL scheme as getSessions, applied to the galleries feed.
     */
    public Callable getPictures(int page , boolean home) {
        String urlHome  = LanguageUtils.getInstance().isLTR(context) ? serverUrl + "v1/app/galleries/en" : serverUrl + "v1/app/galleries/fa";
        String url = urlHome+ "?page=" + page ;
        if (home)
            url = url + "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url = url + "&pageSize=" + Config.getInstance().getPageSize();
        String finalUrl = url;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, finalUrl, jsonObject.toString());
    }

    /**
     * This uses the same URL scheme as getSessions, applied to the videos feed.
     */
    public Callable getVideos(int page , boolean home) {
        String urlHome  = LanguageUtils.getInstance().isLTR(context) ? serverUrl + "v1/app/videos/en" : serverUrl + "v1/app/videos/fa";
        String url = urlHome+ "?page=" + page ;
        if (home)
            url = url + "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url = url + "&pageSize=" + Config.getInstance().getPageSize();
        String finalUrl = url;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, finalUrl, jsonObject.toString());
    }

    public Callable getQuestions(int page) {
        String urlHome  = LanguageUtils.getInstance().isLTR(context) ? serverUrl + "v1/app/faqs/en" : serverUrl + "v1/app/faqs/fa";
        // FAQs have no home variant and always use the regular page size.
        String url = urlHome+ "?page=" + page + "&pageSize=" + Config.getInstance().getPageSize();
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getCategories() {
        String url = serverUrl + "v1/exhibition/GetAllCategories";
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getNews(String term, int page , boolean home) {
        String urlHome  = LanguageUtils.getInstance().isLTR(context) ? serverUrl + "v1/app/news/en" : serverUrl + "v1/app/news/fa";
        // term is appended as the sort value without encoding.
        String url = urlHome+ "?page=" + page + "&sort="+ term;
        if (home)
            url = url + "&pageSize=" + Config.getInstance().getPageSizeHome();
        else
            url = url + "&pageSize=" + Config.getInstance().getPageSize();
        Log.d("TAG", "getNews: " );
        String finalUrl = url;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, finalUrl, jsonObject.toString());
    }

    /**
     * uid is appended as a path segment without encoding.
     */
    public Callable getNewsDetail(String uid) {
        String url = serverUrl + "v1/cms/news/"+ uid;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getPictureDetail(String uid) {
        String url = serverUrl + "v1/app/gallery/"+ uid;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getInstructionDetail(String uid) {
        // This uses the same news path as getNewsDetail, so an instruction detail is fetched as a
        // news item by uid.
        String url = serverUrl + "v1/cms/news/"+ uid;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }

    public Callable getSessionDetail(String uid) {
        String url = serverUrl + "v1/cms/event/"+ uid;
        RequestMethod type = RequestMethod.GET;
        JSONObject jsonObject = new JSONObject();
        return () -> sendRequest(type, url, jsonObject.toString());
    }


    /**
     * This is the core request path: it builds headers, picks the verb, runs the call
     * synchronously and returns either a ResultModel<JSONArray> or an Exception. The cache flag
     * only affects GET, and both wrappers below pass false.
     */
    private Object sendRequest(RequestMethod type, String url, String params, MultipartBody.Builder builderImg, boolean cache) {
        try {
            // Headers are read from PrefManager on every call, so a token or language saved after
            // the Callable was built is still used.
            Request.Builder builder = new Request.Builder()
                    .addHeader("Accept-Language", PrefManager.getInstance(context).getLanguage())
                    .addHeader("time-zone", TimeZone.getDefault().getID())
                    .addHeader("content-type", "application/x-www-form-urlencoded")
                    .addHeader("accept","application/json")
                    .addHeader("Authorization", "Bearer " + PrefManager.getInstance(context).getToken())
                    .url(url);

            // A null params becomes an empty JSON object so RequestBody.create always has text.
            // The body is built for every verb, but only PUT and POST attach it.
            if (params == null)
                params = "{}";
            Log.d("TAG", "sendRequest: " + url);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    UiUtils.NumberToEn(params));
            // DELETE sends no body. POSTFILE ignores params and posts the multipart builder, so
            // builderImg must be non-null for that branch or the call throws into the catch below.
            switch (type) {
                case DELETE:
                    builder.delete();
                    break;
                case PUT:
                    builder.addHeader("Content-Type", "application/json");
                    builder.put(body);
                    break;
                case POST:
                    builder.addHeader("Content-Type", "application/json");
                    builder.post(body);
                    break;
                case POSTFILE:
                    builder.addHeader("Content-Type", "application/json");
                    builder.post(builderImg.build());
                    break;
                case GET:
                    // With cache false the max-age is 0 minutes, asking for a fresh response; true
                    // would allow a 10-minute-old one.
                    builder.cacheControl(new CacheControl.Builder()
                            .maxAge(cache ? 10 : 0, TimeUnit.MINUTES).build());
                    break;
            }
            Request request = builder.build();
            Response response = client.newCall(request).execute();
            // The body text is read fully before the status check because both the success and
            // error branches parse it.
            String tempData = response.body().string();
            // the body may carry tokens, so only the status code is logged
            Log.d("TAG", "sendRequest dataa: " + response.code());

            if (response.isSuccessful()) {
                // Digits are normalized again on the reply text before parsing. A reply that is
                // not a JSON object throws JSONException, which ends up in the catch.
                JSONObject tempDataJson = new JSONObject(UiUtils.NumberToEn(tempData));
                ResultModel<JSONArray> resultModel = new ResultModel<>();

                if (tempDataJson.has("succeeded"))
                    resultModel.setSucceeded(tempDataJson.getBoolean("succeeded"));
                if (tempDataJson.has("failed"))
                    resultModel.setFailed(tempDataJson.getBoolean("failed"));
                // messages is read as text and handed to getMessages, which expects a JSON array.
                // Any other shape throws a RuntimeException that the outer catch returns as an
                // Exception.
                if (tempDataJson.has("messages")){
                    String mess = tempDataJson.getString("messages");
                    resultModel.setMessages(getMessages(mess));
                }
                // A missing key or JSON null leaves data unset, since getString turns
                // JSONObject.NULL into "null". Otherwise an object becomes a one-element array and
                // an array is kept. A non-empty string is wrapped in brackets and parsed, so "5"
                // becomes [5]. Anything else, such as a number, boolean or empty string, becomes
                // [].
                if (tempDataJson.has("data") && tempDataJson.get("data") != null && !tempDataJson.getString("data").equalsIgnoreCase("null")) {
                    if (tempDataJson.get("data") instanceof JSONObject) {
                        JSONArray array = new JSONArray();
                        array.put(tempDataJson.get("data"));
                        resultModel.setData(array);
                    } else if (tempDataJson.get("data") instanceof JSONArray)
                        resultModel.setData((JSONArray) tempDataJson.get("data"));
                    else if (tempDataJson.get("data") instanceof String && !tempDataJson.getString("data").equals("")) {
                        String temp = "[" + tempDataJson.getString("data") + "]";
                        resultModel.setData(new JSONArray(temp));
                    } else resultModel.setData(new JSONArray("[]"));
                }
                // Unset data becomes [] so callers never see null. Set data is serialized, its
                // line breaks are turned into <br> markup, and it is parsed back into a fresh
                // array.
                String temp = "[]";
                if (resultModel.getData() != null)
                    temp = resultModel.getData().toString().replaceAll("(\r\n|\n)", "<br>");
                resultModel.setData(new JSONArray(temp));
                return resultModel;
            } else {
                ResultModel<JSONArray> resultModel = new ResultModel<>();
                // Non-2xx replies mark both succeeded and failed as false, so callers must test
                // succeeded rather than failed to detect this case.
                resultModel.setFailed(false);
                resultModel.setSucceeded(false);
                try {
                    // Error bodies use the singular key message and are parsed the same way. Any
                    // parse problem is swallowed and messages stays unset.
                    String mess = new JSONObject(tempData).getString("message");
                    resultModel.setMessages(getMessages(mess));
                } catch (Exception ignored) {
                }
                resultModel.setData(new JSONArray());
                // These status codes override any server message with fixed markers: 401 becomes
                // login and 402 becomes plan, which callers can match on.
                if (response.code() == 401)
                    resultModel.setMessages("login");
                else if (response.code() == 402)
                    resultModel.setMessages("plan");
                return resultModel;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is returned rather than thrown. When the device is offline it is
            // replaced by one carrying the localized network_not_connected text, so the original
            // cause survives only in the printed trace.
            if (UiUtils.isNetworkConnected(context))
                return e;
            else return new Exception(context.getString(R.string.network_not_connected));
        }
    }

    /**
     * This JSON wrapper serves every body-based endpoint. It never asks for cached GETs and passes
     * no multipart builder, so it must not be called with POSTFILE.
     */
    private Object sendRequest(RequestMethod type, String url, String params) {
        return sendRequest(type, url, UiUtils.NumberToEn(params), null, false);
    }

    /**
     * This multipart wrapper serves uploadFile; its empty params string becomes a body that the
     * POSTFILE branch never sends.
     */
    private Object sendRequest(RequestMethod type, String url, MultipartBody.Builder builder) {
        return sendRequest(type, url, "", builder, false);
    }







    /**
     * This selects the verb for sendRequest. POSTFILE shares code 2 with POST but is a separate
     * constant, so the switch can send a multipart body instead of JSON.
     */
    public enum RequestMethod {
        GET(1),
        POST(2),
        PUT(3),
        DELETE(4),
        POSTFILE(2);
        private final int value;
        private final static Map map = new HashMap<>();

        RequestMethod(int value) {
            this.value = value;
        }

    }

    /**
     * Concatenates every element of a JSON array string with no separator, so ["a","b"] gives ab
     * and [] gives an empty string. Input that is not an array is rethrown as an unchecked
     * exception.
     */
    private String getMessages(String mess){
        String errorMessage = "";
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(mess);
            for (int i =0 ;i <jsonArray.length();i++){
                errorMessage = errorMessage+ jsonArray.getString(i);
            }
            return errorMessage;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

}
