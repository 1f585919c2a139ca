package ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface;

/**
 * This class is used to implement RecorderPresenterIFace.java presenter.
 */
public interface RecorderPresenterIFace {
    void startRecordingVoice();

    void stopRecordingVoice();

    /**
     * Discards the current recording instead of delivering its path.
     */
    void cancel();
}
