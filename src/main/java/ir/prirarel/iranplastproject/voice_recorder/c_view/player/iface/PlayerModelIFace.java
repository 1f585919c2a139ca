/*
 * Media operations a player model offers, with preparation reported through LiveData.
 */
package ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface;

import androidx.lifecycle.LiveData;

public interface PlayerModelIFace {
    LiveData<Boolean> preparePlayer(String path);

    void playRecordedVoice();

    void pauseRecordedVoice();

    void seekTO(int milliSecond);

    int getDuration();

    void clean();

    void onCompletedSeek(Runnable event);
}
