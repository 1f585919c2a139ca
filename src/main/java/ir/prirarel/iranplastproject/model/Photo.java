/*
 * Holds one download link that Gson reads from the "downloadLink" key.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {

    @Expose
    @SerializedName("downloadLink")
    private String downloadLink;

    public String getDownloadLink() {
        return downloadLink;
    }
}
