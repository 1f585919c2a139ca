/*
 * Plays back one recorded audio file inside a compound view that has a play/pause button, a seek
 * slider, a timer label, a loading spinner and a cancel animation. The view hands its work to a
 * presenter that drives the model's MediaPlayer, and the presenter calls back through onPrepared,
 * loader and resetView. The position is kept in whole seconds in time, which moves forward on a
 * one-second Handler tick and is not read back from the player. init(path) must be called before
 * playback, and the cancel animation's start releases the player and deletes the file.
 */
package ir.prirarel.iranplastproject.voice_recorder.c_view.player;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface.PlayerIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.player.iface.PlayerPresenterIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.player.model.PlayerModel;
import ir.prirarel.iranplastproject.voice_recorder.c_view.player.presenter.PlayerPresenter;
import ir.prirarel.iranplastproject.voice_recorder.iface.CancelListenerIFace;

import java.util.Locale;

public class PlayerView extends FrameLayout implements PlayerIFace, Runnable, Animator.AnimatorListener {
    private PlayerPresenterIFace presenter;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so ticks run
     * on that thread.
     */
    private final Handler timerHandler = new Handler();
    /**
     * Decides whether a tap on the play button pauses or plays.
     */
    private boolean isPlaying = false;
    private AppCompatImageView ivPlay;
    private Slider slider;
    private LottieAnimationView animCancel;
    private AppCompatTextView tvTimer;
    private CircularProgressIndicator progress;
    /**
     * Playback position and length, both in whole seconds; run stops advancing when time equals
     * duration.
     */
    private int time = 0;
    private int duration = 0;
    private CancelListenerIFace cancelListener;

    /**
     * Each constructor throws if the context is not a LifecycleOwner, because the presenter
     * rejects a null owner.
     */
    public PlayerView(@NonNull Context context) throws Exception {
        super(context);
        initializer();
        onEventListener();
    }

    public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs) throws Exception {
        super(context, attrs);
        initializer();
        onEventListener();
    }

    public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws Exception {
        super(context, attrs, defStyleAttr);
        initializer();
        onEventListener();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) throws Exception {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializer();
        onEventListener();
    }

    /**
     * Shows the loader and starts preparing the player for path; the controls come back once the
     * presenter sees the file is ready.
     */
    public void init(String path) {
        presenter.prepareMediaPlayer(path);
    }

    private void initializer() throws Exception {
        View view = inflate(getContext(), R.layout.view_player, this);
        // The presenter observes the model's LiveData on this owner, so a context that is not a
        // LifecycleOwner makes construction fail.
        presenter = new PlayerPresenter(new PlayerModel(), this, getContext() instanceof LifecycleOwner ? (LifecycleOwner) getContext() : null);

        ivPlay = view.findViewById(R.id.iv_play);
        slider = view.findViewById(R.id.slider);
        animCancel = view.findViewById(R.id.animView_delete);
        tvTimer = view.findViewById(R.id.tv_timer);
        progress = view.findViewById(R.id.progress);

        // Slider values are seconds, so the drag label uses the same mm:ss format as the timer,
        // for example 125 gives "02:05".
        slider.setLabelFormatter(value -> timeFormat((int) value));
    }

    private String timeFormat(int value) {
        return String.format(Locale.US, "%02d:%02d", value / 60, value % 60);
    }

    private void onEventListener() {
        slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // Playback and the tick stop while the thumb is dragged, so run cannot move the
                // slider under the finger.
                pauseVoice();
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Playback resumes from the second where the thumb was released.
                time = (int) slider.getValue();
                tvTimer.setText(timeFormat(time));
                playVoice();
            }
        });
        // This view's own animator callbacks carry out the cancel.
        animCancel.addAnimatorListener(this);
        ivPlay.setOnClickListener(v -> {
            if (isPlaying) pauseVoice();
            else playVoice();
        });
        // Tapping cancel only plays the animation; onAnimationStart and onAnimationEnd do the
        // work.
        animCancel.setOnClickListener(v -> animCancel.playAnimation());
    }

    private void pauseVoice() {
        ivPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24);
        if (presenter != null) presenter.stopPlayingPreviewVoice();
        // Removing the pending tick freezes time at its current second.
        timerHandler.removeCallbacks(this);
        isPlaying = false;
    }

    private void playVoice() {
        ivPlay.setImageResource(R.drawable.ic_baseline_pause_24);
        if (presenter != null) {
            // The presenter seeks to time*1000 ms and then starts the player.
            presenter.playPreviewVoice(time);
            // Rereads the duration and moves the slider to time, so the thumb matches the seek.
            onPrepared();
        }
        // The first tick comes one second after playback starts and then repeats each second until
        // paused.
        timerHandler.postDelayed(this, 1000);
        isPlaying = true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onPrepared() {
        // Milliseconds are cut down to whole seconds, for example 4700 ms gives 4.
        duration = presenter.durationVoice() / 1000;
        if (duration == 0) slider.setValue(1);
        else slider.setValueTo(duration);
        slider.setValue(time);
    }

    @Override
    public void loader(boolean isLoading) {
        if (isLoading) {
            progress.setVisibility(VISIBLE);
            ivPlay.setVisibility(GONE);
            slider.setEnabled(false);
        } else {
            progress.setVisibility(GONE);
            ivPlay.setVisibility(VISIBLE);
            slider.setEnabled(true);
            // When loading ends, the slider gets its range from the prepared player.
            onPrepared();
        }
    }

    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    @Override
    public void run() {
        // With duration 3, ticks move time to 1, 2 and 3, and the next tick resets the view
        // instead of going past the end.
        if (time == duration) {
            resetView();
            return;
        }
        slider.setValue(++time);
        timerHandler.postDelayed(this, 1000);

        tvTimer.setText(timeFormat(time));
    }

    @Override
    public void resetView() {
        pauseVoice();
        time = 0;
        slider.setValue(0);
        tvTimer.setText(timeFormat(0));
    }

    public void setCancelListener(CancelListenerIFace cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override

    public void onAnimationStart(Animator animation) {
        // Controls stay disabled for the whole animation; the presenter's cancel deletes the file
        // and releases the player, so playback cannot restart.
        animCancel.setClickable(false);
        ivPlay.setEnabled(false);
        slider.setEnabled(false);
        resetView();

        if (presenter != null) presenter.cancel();
        if (cancelListener != null) cancelListener.cancelling();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animCancel.setClickable(true);
        ivPlay.setEnabled(true);
        slider.setEnabled(true);
        // Control returns to the listener only after the animation has finished.
        if (cancelListener != null) cancelListener.onCancel();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
