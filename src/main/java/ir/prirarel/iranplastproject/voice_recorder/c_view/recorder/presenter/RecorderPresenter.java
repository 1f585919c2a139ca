package ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.presenter;

import androidx.lifecycle.LifecycleOwner;

import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface.RecorderIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface.RecorderModelIFace;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.iface.RecorderPresenterIFace;

/**
 * This class is used to implement RecorderPresenterIFace.java presenter.
 */
public class RecorderPresenter implements RecorderPresenterIFace {
    private final RecorderModelIFace model;
    private final RecorderIFace viewHelper;
    private final LifecycleOwner owner;

    /**
     * Constructor
     * it checks that owner is not null.
     * @throws Exception if owner is null
     * @param model recorder model
     * @param viewHelper recorder view callbacks
     * @param owner lifecycle owner used to observe the recorded path
     */
    public RecorderPresenter(RecorderModelIFace model, RecorderIFace viewHelper, LifecycleOwner owner) throws Exception {
        this.model = model;
        this.viewHelper = viewHelper;
        // The owner is needed to observe the path LiveData in stopRecordingVoice, so a null owner
        // is rejected up front.
        if (owner == null)
            throw new Exception("RecorderView can not work. owner most not be null.");
        this.owner = owner;
    }

    /**
     * After checking audio user is not recording, starts recording voice and timer.
     */
    @Override
    public void startRecordingVoice() {
        // Stops a second press from restarting the recorder or the timer while a recording is
        // active.
        if (!model.isRecording()) {
            model.startRecordingVoice();
            viewHelper.startTimer();
        }
    }

    /**
     * Resets the timer and, after checking audio user is recording, stops recording voice
     * and gives the recorded file path for further changes.
     */
    @Override
    public void stopRecordingVoice() {
        // Reset even when nothing records, e.g. after a start that failed, so the timer stops.
        viewHelper.resetTimer();
        if (model.isRecording()) {
            // The observer is bound to the owner's lifecycle, so the path reaches the view only
            // while the owner is started. Each stop observes its own LiveData.
            model.stopRecordingVoice().observe(owner, viewHelper::callPathRecorded);
        }
    }

    @Override
    public void cancel() {
        // No state check is needed here; the model ignores a cancel when nothing is recording.
        model.cancelRecord();
    }
}
