package ir.prirarel.iranplastproject;

import com.google.gson.Gson;

import ir.prirarel.iranplastproject.web_service.WebService;

import java.net.URI;

/**
 * App settings read from the "config" asset (one JSON object). A path without a scheme is a file
 * on the app's server, e.g. "files/a.png" is read from the root of WebService.serverUrl.
 */
public class Config {

    private static Config instance = new Config();

    private int pageSize;
    private int pageSizeHome;
    private String posterPath;
    /**
     * End of the countdown, in epoch milliseconds.
     */
    private String deadLine;
    private String tizer;
    private String bannerLink;
    private String downAppPath;

    /**
     * A text that cannot be parsed (or null) leaves the settings empty.
     */
    public static void init(String json) {
        try {
            Config config = new Gson().fromJson(json, Config.class);
            instance = config != null ? config : new Config();
        } catch (RuntimeException e) {
            e.printStackTrace();
            instance = new Config();
        }
    }

    public static Config getInstance() {
        return instance;
    }

    private static String url(String path) {
        return path == null || path.contains("://") ? path : URI.create(WebService.serverUrl).resolve("/" + path).toString();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageSizeHome() {
        return pageSizeHome;
    }

    public String getPosterPath() {
        return url(posterPath);
    }

    public String getDeadLine() {
        return deadLine;
    }

    public String getTizer() {
        return url(tizer);
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getDownAppPath() {
        return downAppPath;
    }
}
