/*
 * Maps one video from JSON through Gson and to a Room table through @Entity, keyed by id. The
 * image field accepts either the "image" or the "img" key, so one class serves both JSON shapes.
 * Room reaches each private field through its getter and setter. The like and bookmark columns,
 * named isLike and isBookmark, drive the two drawable getters.
 */
package ir.prirarel.iranplastproject.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.prirarel.iranplastproject.R;

/**
 * A video; its image comes as "image" from the server and as "img" in the contributor samples.
 * Like and bookmark are kept in its Room table only.
 */
@Entity
public class Video {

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

    /**
     * "img" is accepted only when reading; Gson writes this field back under "image".
     */
    @Expose
    @SerializedName(value = "image", alternate = "img")
    private String image;

    @Expose
    @SerializedName("videoFileUrl")
    private String videoFileUrl;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoFileUrl() {
        return videoFileUrl;
    }

    public void setVideoFileUrl(String videoFileUrl) {
        this.videoFileUrl = videoFileUrl;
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
        // like true gives R.drawable.heart_full and false gives R.drawable.heart.
        return like ? R.drawable.heart_full : R.drawable.heart;
    }

    /**
     * Drawable of the bookmark button for the current state.
     */
    public int getBookmarkImage() {
        // bookmark true gives R.drawable.saved_full and false gives R.drawable.saved_icon.
        return bookmark ? R.drawable.saved_full : R.drawable.saved_icon;
    }
}
