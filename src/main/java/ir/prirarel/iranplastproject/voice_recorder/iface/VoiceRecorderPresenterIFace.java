/*
 * Receives a recorded voice path from the view and a request to send it.
 */
package ir.prirarel.iranplastproject.voice_recorder.iface;

public interface VoiceRecorderPresenterIFace {
    void getVoicePath(String path);

    void sendVoice();
}
