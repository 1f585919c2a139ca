/*
 * Owns the MediaPlayer for one file and prepares it on a background thread, posting readiness
 * through LiveData. Apart from preparePlayer and pauseRecordedVoice, every method uses audioPlayer
 * without a null check. They therefore need a successful preparePlayer first, and after clean they
 * need another one.
 */
package ir.prirarel.iranplastproject.voice_recorder.c_view.player.model;

import android.media.MediaPlayer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface.PlayerModelIFace;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlayerModel implements PlayerModelIFace {
    private MediaPlayer audioPlayer;
    private String voicePath;

    @Override
    public LiveData<Boolean> preparePlayer(String path) {
        // The path is kept so that clean can delete the file later.
        voicePath = path;
        MutableLiveData<Boolean> isReady = new MutableLiveData<>();
        // Each call builds its own single-thread executor, so prepare() does not block the
        // caller's thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            // The previous player is released before this one replaces it.
            if (audioPlayer != null) audioPlayer.release();
            audioPlayer = new MediaPlayer();
            try {
                audioPlayer.setDataSource(path);
                audioPlayer.prepare();
                // postValue hands the result to the main thread for LiveData observers, so true
                // arrives only after prepare() has returned.
                isReady.postValue(true);
            } catch (IOException e) {
                e.printStackTrace();
                // If setDataSource or prepare throws an IOException, observers get false and the
                // player stays unprepared.
                isReady.postValue(false);
            }
            // The executor shuts itself down after its one task, so its thread ends.
            executorService.shutdown();
        });
        return isReady;
    }

    @Override
    public void playRecordedVoice() {
        audioPlayer.start();
    }

    @Override
    public void pauseRecordedVoice() {
        if (audioPlayer != null && audioPlayer.isPlaying())
            audioPlayer.pause();
    }

    @Override
    public void seekTO(int milliSecond) {
        audioPlayer.seekTo(milliSecond);
    }

    @Override
    public int getDuration() {
        return audioPlayer.getDuration();
    }

    @Override
    public void clean() {
        // Deletes the recorded file at voicePath, releases the player and drops its reference.
        new File(voicePath).delete();
        if (audioPlayer != null) audioPlayer.release();
        audioPlayer = null;
    }

    @Override
    public void onCompletedSeek(Runnable event) {
        // Replaces any earlier completion listener, and event runs each time playback reaches the
        // end.
        audioPlayer.setOnCompletionListener(mediaPlayer -> event.run());
    }
}
