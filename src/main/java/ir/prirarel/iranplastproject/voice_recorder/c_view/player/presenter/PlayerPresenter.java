/*
 * Links a player view to its model: it turns view requests into model calls and reports model
 * results back to the view. Readiness is observed on the given LifecycleOwner; once the player is
 * ready, the loader is hidden and the view's resetView becomes the completion callback. Positions
 * arrive from the view in seconds and go to the model in milliseconds.
 */
package ir.prirarel.iranplastproject.voice_recorder.c_view.player.presenter;

import androidx.lifecycle.LifecycleOwner;

import ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface.PlayerIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface.PlayerModelIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface.PlayerPresenterIFace;

/**
 * This is a MVP class.
 * So can access to model and viewHelper.
 */

public class PlayerPresenter implements PlayerPresenterIFace {
    private final PlayerModelIFace model;
    private final PlayerIFace viewHelper;
    private final LifecycleOwner owner;

    public PlayerPresenter(PlayerModelIFace model, PlayerIFace view, LifecycleOwner owner) throws Exception {
        this.model = model;
        this.viewHelper = view;
        // A null owner is refused at construction because prepareMediaPlayer cannot observe
        // without one.
        if (owner == null) throw new Exception("PlayerView can not work. owner most not be null.");
        this.owner = owner;
    }

    @Override
    public void prepareMediaPlayer(String path) {
        viewHelper.loader(true);
        // LiveData delivers the result only while the owner is active and removes the observer
        // when the owner is destroyed.
        model.preparePlayer(path).observe(owner, isReady -> {
            // On false the loader stays shown and no completion callback is set.
            if (!isReady) return;

            viewHelper.loader(false);
            // The completion listener is attached only after readiness, since the model's
            // audioPlayer is created and prepared on the background thread.
            model.onCompletedSeek(viewHelper::resetView);
        });

    }

    @Override
    public void stopPlayingPreviewVoice() {
        model.pauseRecordedVoice();
    }

    @Override
    public void playPreviewVoice(int time) {
        // Seconds become milliseconds, for example 5 gives 5000.
        model.seekTO(time * 1000);
        model.playRecordedVoice();
    }

    @Override
    public int durationVoice() {
        return model.getDuration();
    }

    @Override
    public void cancel() {
        // Deletes the recorded file and releases the player, so another prepareMediaPlayer is
        // needed before play or seek.
        model.clean();
    }
}
