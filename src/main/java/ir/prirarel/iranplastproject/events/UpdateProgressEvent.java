package ir.prirarel.iranplastproject.events;

/**
 * Progress of a running download, in percent as text.
 */
public class UpdateProgressEvent {
    private final String progress;

    public UpdateProgressEvent(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return progress;
    }
}
