/*
 * Records voice through a presenter and a model built from a Config whose directory lies under
 * external storage, and shows the elapsed time while recording. Callers start and stop with
 * startRecording and stopRecording. startTimer, resetTimer and callPathRecorded implement
 * RecorderIFace, the interface the presenter receives this view through. The timer is a Handler
 * tick that adds 1000 ms to time each second and rewrites the label. cancel stops the tick, asks
 * the presenter to cancel, and plays the delete animation, whose end hides it and tells the record
 * listener.
 */
package ir.prirarel.iranplastproject.voice_recorder.c_view.recorder;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface.RecorderIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface.RecorderPresenterIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.model.RecorderModel;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.pojo.Config;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.presenter.RecorderPresenter;
import ir.prirarel.iranplastproject.voice_recorder.iface.RecordListenerIFace;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class RecorderView extends FrameLayout implements RecorderIFace, Runnable {

    private RecorderPresenterIFace presenter;
    private final Handler timerHandler = new Handler();
    /**
     * Elapsed recording time in milliseconds, moved forward only by run and cleared by resetTimer.
     */
    private long time = 0;
    public LottieAnimationView animViewDelete, animViewRecord;
    private TextView textView;
    public RecordListenerIFace recordListener;

    /**
     * Each constructor throws if the presenter rejects the context, which is passed as a null
     * owner when it is not a LifecycleOwner.
     */
    public RecorderView(@NonNull Context context) throws Exception {
        super(context);
        initializer();
    }

    public RecorderView(@NonNull Context context, @Nullable AttributeSet attrs) throws Exception {
        super(context, attrs);
        initializer();
    }

    public RecorderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws Exception {
        super(context, attrs, defStyleAttr);
        initializer();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecorderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) throws Exception {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializer();
    }

    private void initializer() throws Exception {
        View view = inflate(getContext(), R.layout.view_recording, this);
        presenter = new RecorderPresenter(new RecorderModel(createConfig()), this, getContext() instanceof LifecycleOwner ? (LifecycleOwner) getContext() : null);
        animViewDelete = view.findViewById(R.id.animView_delete);
        animViewRecord = view.findViewById(R.id.animView_record);
        textView = view.findViewById(R.id.tv_timer);
    }

    private Config createConfig() {
        Config config = new Config();
        // Files go under the external storage root in test/recorder/voice.
        config.setDirectory(Environment.getExternalStorageDirectory().getPath() + File.separator + "test" + File.separator + "recorder" + File.separator + "voice");
        return config;
    }

    @Override
    public void startTimer() {
        // The record animation stays visible until resetTimer hides it.
        animViewRecord.setVisibility(VISIBLE);
        // The first tick comes one second after the call, so the label first reads 00:01.
        timerHandler.postDelayed(this, 1000);
    }

    public void startRecording() {
        // Recording starts only when both microphone and storage-write permissions are granted;
        // otherwise the call does nothing and reports nothing.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            presenter.startRecordingVoice();
    }

    public void stopRecording() {
        presenter.stopRecordingVoice();
    }

    public void cancel() {
        // The tick is removed before the reset so no pending run writes the label after it shows
        // 00:00.
        timerHandler.removeCallbacks(this);
        resetTimer();
        cancelRecord();
        animViewDelete.playAnimation();
        // The listener is added right after playAnimation on the same thread, so it is in place
        // before the animation reports its end.
        animViewDelete.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The delete animation is hidden once it finishes. Each cancel adds its own
                // listener, so it removes itself to be heard once.
                animViewDelete.setVisibility(GONE);
                animViewDelete.removeAnimatorListener(this);
                if (recordListener != null) recordListener.canceledRecording();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @Override
    public void resetTimer() {
        timerHandler.removeCallbacks(this);
        // Clears the label before time, and both end at zero.
        textView.setText(timeFormat(0L));
        animViewRecord.setVisibility(GONE);
        time = 0L;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private String timeFormat(long timeMilli) {
        NumberFormat f = new DecimalFormat("00");
        // Minutes wrap at 60, for example 3725000 ms gives 62 minutes, shown as "02:05".
        long min = (timeMilli / 60000) % 60;
        long seconds = (timeMilli / 1000) % 60;
        return f.format(min) + ":" + f.format(seconds);
    }

    private void cancelRecord() {
        presenter.cancel();
    }

    @Override
    public void callPathRecorded(String path) {
        // The presenter hands over the saved file's path, which reaches the listener only if one
        // is set.
        if (recordListener != null)
            recordListener.onRecordedVoiceSaved(path);
    }

    public void setRecordListener(RecordListenerIFace recordListener) {
        this.recordListener = recordListener;
    }

    @Override
    public void run() {
        // Each tick adds a fixed second instead of reading a clock, so the label counts ticks.
        time += 1000L;
        textView.setText(timeFormat(time));
        timerHandler.postDelayed(this, 1000);
    }
}
