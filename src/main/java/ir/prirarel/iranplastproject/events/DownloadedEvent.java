package ir.prirarel.iranplastproject.events;

/**
 * A download finished; path is the saved file.
 */
public class DownloadedEvent {
    private final String path;

    public DownloadedEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
