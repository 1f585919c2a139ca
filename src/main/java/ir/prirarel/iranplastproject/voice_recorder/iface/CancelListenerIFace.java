package ir.prirarel.iranplastproject.voice_recorder.iface;

/**
 * cancelling method is used to inform user that is cancelling
 * onCancel method is used to inform user that has cancelled.
 */
public interface CancelListenerIFace {
    void onCancel();

    /**
     * Called while cancelling is in progress, before onCancel reports that it has finished.
     */
    void cancelling();
}
