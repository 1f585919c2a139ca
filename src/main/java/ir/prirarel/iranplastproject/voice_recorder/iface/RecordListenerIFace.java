package ir.prirarel.iranplastproject.voice_recorder.iface;

/**
 * onRecordedVoiceSaved method is used to inform user that voice has recorded.
 * canceledRecording method is used to inform user that recording has canceled.
 */
public interface RecordListenerIFace {
    /**
     * Receives the path of the saved voice file.
     */
    void onRecordedVoiceSaved(String path);

    void canceledRecording();
}
