/*
 * Describes one contributor as Gson reads it: title, job, image and share link, plus like and
 * bookmark flags that the app can flip with setters. The two image getters turn each flag into a
 * drawable id, so a list row can redraw its buttons right after a setter call without any other
 * state.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.prirarel.iranplastproject.R;

public class Contributor {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("job")
    private String job;

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("shareLink")
    private String shareLink;

    /**
     * JSON key "isLike" maps to the field like, and a missing key leaves it false.
     */
    @Expose
    @SerializedName("isLike")
    private boolean like;

    @Expose
    @SerializedName("isBookmark")
    private boolean bookmark;

    public String getTitle() {
        return title;
    }

    public String getJob() {
        return job;
    }

    public String getImg() {
        return img;
    }

    public String getShareLink() {
        return shareLink;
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
        // like true picks R.drawable.heart_full and false picks R.drawable.heart; the flag is read
        // at call time, so no image id is stored.
        return like ? R.drawable.heart_full : R.drawable.heart;
    }

    /**
     * Drawable of the bookmark button for the current state.
     */
    public int getBookmarkImage() {
        return bookmark ? R.drawable.saved_full : R.drawable.saved_icon;
    }
}
