/*
 * Holds one image string that Gson reads from the "img" key.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Social {

    @Expose
    @SerializedName("img")
    private String img;

    public String getImg() {
        return img;
    }
}
