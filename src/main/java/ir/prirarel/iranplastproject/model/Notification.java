/*
 * Holds a date, title, content and isRead flag filled by Gson; the fields have no accessors, so
 * only reflection, as Gson uses, reads or writes them.
 */
package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A notification as the server sends it.
 */
public class Notification {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("isRead")
    private boolean read;
}
