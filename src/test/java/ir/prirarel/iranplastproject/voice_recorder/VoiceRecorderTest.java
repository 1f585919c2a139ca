package ir.prirarel.iranplastproject.voice_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.voice_recorder.c_view.player.PlayerView;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.RecorderView;
import ir.prirarel.iranplastproject.voice_recorder.c_view.recorder.pojo.Config;
import ir.prirarel.iranplastproject.voice_recorder.iface.RecordListenerIFace;
import ir.prirarel.iranplastproject.voice_recorder.iface.VoiceFabTouchListenerIFace;
import ir.prirarel.iranplastproject.voice_recorder.pojo.OnVoiceFabTouch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The voice recorder, its player and its button's touch listener as MessageFragment uses them, in
 * an activity of their own; what the fragment hears is kept in heard.
 */
public class VoiceRecorderTest extends ScreenTestBase {

    private AppCompatActivity activity;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void aFolderOutsideTheStorageRootIsMadeForTheVoice() throws Exception {
        Config config = new Config();
        File folder = new File(app.getCacheDir(), "voices/new");
        config.setDirectory(folder.getPath());
        assertEquals(folder, new File(config.getFileName()).getParentFile());
        assertTrue(folder.isDirectory());
    }

    @Test
    public void aRecorderThatCannotBeSetUpSavesNothingAndStopsItsTimer() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A file where the recorder's folder goes keeps the folder from being made.
        File file = new File(Environment.getExternalStorageDirectory(), "test/recorder");
        file.getParentFile().mkdirs();
        file.createNewFile();
        RecorderView recorder = recorder();
        recorder.startRecording();
        settle();
        recorder.stopRecording();
        settle();
        assertEquals(View.GONE, recorder.animViewRecord.getVisibility());
        assertEquals("[]", heard.toString());
    }

    @Test
    public void eachCancelIsHeardOnce() throws Exception {
        RecorderView recorder = recorder();
        waitUntil(() -> recorder.animViewDelete.getComposition() != null);
        for (int i = 0; i < 2; i++) {
            recorder.animViewDelete.setVisibility(View.VISIBLE);
            recorder.cancel();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals("[cancelled, cancelled]", heard.toString());
    }

    @Test
    public void cancellingThePlayedVoiceReleasesItsPlayer() throws Exception {
        File voice = new File(app.getCacheDir(), "voice.3gp");
        voice.createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        PlayerView view = new PlayerView(activity);
        activity.setContentView(view);
        view.init(voice.getPath());
        waitUntil(() -> view.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);
        view.findViewById(R.id.iv_play).performClick();
        LottieAnimationView cancel = view.findViewById(R.id.animView_delete);
        waitUntil(() -> cancel.getComposition() != null);
        cancel.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertFalse(voice.exists());
    }

    @Test
    public void aHoldCancelledBySomeoneElseDropsTheButton() {
        View button = new View(activity);
        button.setX(300);
        button.setOnTouchListener(new OnVoiceFabTouch(new VoiceFabTouchListenerIFace() {
            public void recordButtonMovedInRedArea() {
            }

            public void recordButtonMovedOutOfRedArea() {
            }

            public void onDragRecordButton() {
            }

            public boolean checkPermission() {
                return true;
            }

            public void onDropRecordButton(boolean cancelProcess) {
                heard.add("dropped " + cancelProcess);
            }
        }));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 0, 0));
        // Into the left two thirds of the 360 pixel wide screen, where letting go cancels.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_CANCEL, 200, 0, 0));
        assertEquals("[dropped true]", heard.toString());
        assertEquals(300, button.getX(), 0);
    }

    private RecorderView recorder() throws Exception {
        RecorderView recorder = new RecorderView(activity);
        activity.setContentView(recorder);
        recorder.setRecordListener(new RecordListenerIFace() {
            public void onRecordedVoiceSaved(String path) {
                heard.add(path);
            }

            public void canceledRecording() {
                heard.add("cancelled");
            }
        });
        return recorder;
    }
}
