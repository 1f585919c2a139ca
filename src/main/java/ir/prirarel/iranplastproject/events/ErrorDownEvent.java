package ir.prirarel.iranplastproject.events;

/**
 * A download did not run; err tells why (the file may already be there, at path).
 */
public class ErrorDownEvent {
    private final String err;
    private final String path;

    public ErrorDownEvent(String err, String path) {
        this.err = err;
        this.path = path;
    }

    public String getErr() {
        return err;
    }

    public String getPath() {
        return path;
    }
}
