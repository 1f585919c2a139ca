/*
 * Stores a voice path, reporting success, and returns the send result as LiveData.
 */
package ir.prirarel.iranplastproject.voice_recorder.iface;

import androidx.lifecycle.LiveData;

public interface VoiceRecorderModelIFace {
    boolean storeVoicePath(String path);

    LiveData<Object> sendVoice();
}
