/*
 * Actions the player view asks of its presenter, with positions in seconds.
 */
package ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface;

public interface PlayerPresenterIFace {
    void prepareMediaPlayer(String path);

    void stopPlayingPreviewVoice();

    void playPreviewVoice(int time);

    int durationVoice();

    void cancel();
}
