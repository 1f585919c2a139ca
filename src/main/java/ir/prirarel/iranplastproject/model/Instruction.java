/*
 * Maps one instruction from JSON through Gson and to a Room table through @Entity, keyed by its id
 * string. Room reads and writes the private fields through the getter and setter pairs. The like
 * and bookmark flags are stored under the column names isLike and isBookmark, and the two image
 * getters derive a drawable id from those flags on each call.
 */
package ir.prirarel.iranplastproject.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.prirarel.iranplastproject.R;

import java.io.Serializable;

/**
 * An instruction (rule) of the exhibition; like and bookmark are kept in its Room table only.
 */
@Entity
public class Instruction implements Serializable {

    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("creationDate")
    private String creationDate;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * The column is named isLike, matching the JSON key, instead of the field name like.
     */
    @ColumnInfo(name = "isLike")
    @Expose
    @SerializedName("isLike")
    private boolean like;

    @ColumnInfo(name = "isBookmark")
    @Expose
    @SerializedName("isBookmark")
    private boolean bookmark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    /**
     * Drawable of the like button for the current state.
     */
    public int getLikeImage() {
        // true gives R.drawable.heart_full and false gives R.drawable.heart, so a setLike call
        // shows on the next redraw.
        return like ? R.drawable.heart_full : R.drawable.heart;
    }

    /**
     * Drawable of the bookmark button for the current state.
     */
    public int getBookmarkImage() {
        return bookmark ? R.drawable.saved_full : R.drawable.saved_icon;
    }
}
