package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("isSender")
    private boolean sender;

    public String getTime() {
        return time;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSender() {
        return sender;
    }

    /**
     * The avatar, or "" when the previous message came from the same side, so a run of messages
     * shows it once.
     */
    public String getProfileImage(Message previous) {
        return previous != null && previous.sender == sender ? "" : avatar;
    }
}
