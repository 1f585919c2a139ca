/*
 * Carries a contributor's detail page as Gson reads it: about, product, address and email strings,
 * plus lists of phone entries, videos and social links. Each list holds the related model type,
 * and a list is null when the JSON omits its key.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContributorDetail {

    @Expose
    @SerializedName("about")
    private String about;

    @Expose
    @SerializedName("product")
    private String product;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phones")
    private List<ContactInfo> phones;

    /**
     * Each entry is a Video, whose image field also accepts the "img" key.
     */
    @Expose
    @SerializedName("videos")
    private List<Video> videos;

    @Expose
    @SerializedName("socials")
    private List<Social> socials;

    public String getAbout() {
        return about;
    }

    public String getProduct() {
        return product;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public List<ContactInfo> getPhones() {
        return phones;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<Social> getSocials() {
        return socials;
    }
}
