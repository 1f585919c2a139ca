/*
 * Holds one logo image string that Gson reads from the "logoImage" key.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sponsor {

    @Expose
    @SerializedName("logoImage")
    private String logoImage;

    public String getLogoImage() {
        return logoImage;
    }
}
