/*
 * A titled file URL that Gson reads from "title" and "fileUrl"; it is exposed through getters
 * only, with no setters.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A hall map file.
 */
public class Map {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("fileUrl")
    private String fileUrl;

    public String getTitle() {
        return title;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
