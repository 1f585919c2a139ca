/*
 * Pairs two int values, an icon id and a name id, which Gson serializes under the keys iconID and
 * nameId.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject {

    @Expose
    @SerializedName("iconID")
    private int iconID;
    @Expose
    @SerializedName("nameId")
    private int nameId;

    public Subject(int iconID, int nameId) {
        this.iconID = iconID;
        this.nameId = nameId;
    }

    /**
     * The accessor is spelled getIconId, but Gson reads the field directly, so the JSON key stays
     * iconID.
     */
    public int getIconId() {
        return iconID;
    }

    public void setIconId(int iconID) {
        this.iconID = iconID;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }
}
