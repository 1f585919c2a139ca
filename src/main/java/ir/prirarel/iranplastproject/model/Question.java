package ir.prirarel.iranplastproject.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One FAQ entry. open is local state only: whether the answer is shown.
 */
public class Question {

    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("answer")
    private String answer;

    private boolean open;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
