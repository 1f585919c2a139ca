/*
 * Holds the user's profile as Gson reads it: name, phone, company, email, job, education, city,
 * province and picture URL. Every field except the picture URL has a setter, so screens can edit
 * the object in place. PrefManager hands out one cached User, so such edits are visible
 * everywhere, but they reach storage only when PrefManager.setUser is called with that object.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as GetProfile returns it; PrefManager keeps it.
 */
public class User {

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("companyName")
    private String companyName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("job")
    private String job;

    @Expose
    @SerializedName("education")
    private String education;

    /**
     * city and province both use the City type, and each is read from its own key.
     */
    @Expose
    @SerializedName("city")
    private City city;

    @Expose
    @SerializedName("province")
    private City province;

    /**
     * It has a getter but no setter, so it changes only when a new User is deserialized.
     */
    @Expose
    @SerializedName("pictureUrl")
    private String pictureUrl;

    public String getFullName() {
        return fullName;
    }

    /**
     * Setters change the object in memory only; nothing here saves it.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public City getProvince() {
        return province;
    }

    public void setProvince(City province) {
        this.province = province;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
