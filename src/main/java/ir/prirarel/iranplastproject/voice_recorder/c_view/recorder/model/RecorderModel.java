package ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.model;

import android.media.MediaRecorder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface.RecorderModelIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.pojo.Config;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This class is used to record voice, method logic implementation.
 */
public class RecorderModel implements RecorderModelIFace {

    private final Config config;
    private MediaRecorder audioRecorder;
    private String voicePath;
    private boolean recording = false;

    public RecorderModel(Config config) {
        this.config = config;
    }

    /**
     * startRecordingVoice method checks if audioRecorder is recording, if it's not recording
     * try to prepare it and start it.
     */
    @Override
    public void startRecordingVoice() {
        // Each call gets its own single-thread executor, so MediaRecorder work runs off the
        // caller's thread; the executor shuts itself down after its one task.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            // Start, stop and cancel run on their own threads; the model's lock keeps a stop or
            // cancel from reaching the recorder while it is being set up.
            synchronized (this) {
                if (!recording) {
                    // Set before preparing, so isRecording() already reports true while the
                    // recorder is being set up.
                    recording = true;
                    try {
                        prepare();
                        audioRecorder.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A recorder that could not be set up or started is let go.
                        audioRecorder.release();
                        audioRecorder = null;
                    }
                }
                // True only while a recorder runs, so a failed set-up is not reported as recording.
                recording = audioRecorder != null;
                executorService.shutdown();
            }
        });

    }

    /**
     * Creates the MediaRecorder with the config settings and prepares it.
     * @throws Exception if the output file name could not be created or the recorder not prepared
     */
    private void prepare() throws Exception {
        audioRecorder = new MediaRecorder();
        audioRecorder.setAudioSource(config.getAudioSource());
        audioRecorder.setOutputFormat(config.getAudioFormat());
        audioRecorder.setAudioEncoder(config.getAudioEncoder());
        // A new timestamped path is generated on every prepare, so each recording writes its own
        // file.
        voicePath = config.getFileName();
        audioRecorder.setOutputFile(voicePath);
        try {
            audioRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // Passed on, so the caller does not start a recorder that is not prepared.
            throw e;
        }
    }

    /**
     * When recording user ends recording, after checks recording status stops it and
     * sends the voice path for further changes.
     * @return LiveData<String> string contains voice path.
     */
    @Override
    public LiveData<String> stopRecordingVoice() {
        // A fresh LiveData for each call; postValue from the worker thread delivers the path to
        // observers on the main thread.
        MutableLiveData<String> data = new MutableLiveData<>();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            synchronized (this) {
                if (recording) {
                    recording = false;
                    try {
                        audioRecorder.stop();
                    } catch (RuntimeException e) {
                        // Thrown when no audio was captured yet, e.g. on a stop right after the
                        // start. The output is then no valid recording: it is deleted, and the
                        // posted path names no file.
                        //noinspection ResultOfMethodCallIgnored
                        new File(voicePath).delete();
                    }
                    audioRecorder.release();
                    audioRecorder = null;
                }
                // Posted even when not recording, in which case the last known path, or null before
                // any recording, is delivered.
                data.postValue(voicePath);
                executorService.shutdownNow();
            }
        });
        return data;
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public void cancelRecord() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            synchronized (this) {
                if (recording) {
                    recording = false;
                    audioRecorder.reset();
                    audioRecorder.release();
                    //noinspection ResultOfMethodCallIgnored
                    new File(voicePath).delete();
                    audioRecorder = null;
                }
                executorService.shutdownNow();
            }
        });
    }
}
