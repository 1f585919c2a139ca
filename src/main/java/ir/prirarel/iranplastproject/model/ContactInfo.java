/*
 * Holds one contact record (address, phone, fax and email) that Gson fills from the JSON keys of
 * the same names. It has getters only, with no constructor arguments or setters, so its values
 * come solely from deserialization, and a key the JSON lacks leaves its field null.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactInfo {

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("fax")
    private String fax;

    @Expose
    @SerializedName("email")
    private String email;

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }
}
