package ir.prirarel.iranplastproject.web_service;

/**
 * A server reply as WebService reads it: the two flags, the joined messages and the data.
 */
public class ResultModel<T> {
    private boolean succeeded;
    private boolean failed;
    private String messages;
    private T data;

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
