package ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface;

import androidx.lifecycle.LiveData;

/**
 * This class is used to implement RecorderModelIFace.java model(Recorder Model).
 */
public interface RecorderModelIFace {
    void startRecordingVoice();

    /**
     * Returns LiveData that receives the file path once recording has stopped.
     */
    LiveData<String> stopRecordingVoice();

    boolean isRecording();

    void cancelRecord();
}
