package ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface;

/**
 * Implemented by the recorder view and passed to the presenter as a parameter.
 */
public interface RecorderIFace {
    void startTimer();

    void resetTimer();

    /**
     * Receives the recorded file path once the model posts it after stopping.
     */
    void callPathRecorded(String path);
}
