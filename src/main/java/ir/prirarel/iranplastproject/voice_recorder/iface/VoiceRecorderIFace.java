/*
 * Declares view callbacks that take a recorded voice path and send it.
 */
package ir.prirarel.iranplastproject.voice_recorder.iface;

public interface VoiceRecorderIFace {

    void initVoicePlayerView(String voicePath);

    void sendVoice();
}
