/*
 * A title and content pair that Gson fills from the JSON keys "title" and "content"; there are no
 * setters, so deserialization is the only source.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExhibitionIntroduction {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
