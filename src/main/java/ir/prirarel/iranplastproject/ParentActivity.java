/*
 * Every screen gets its language, progress overlay and event wiring from this activity. onCreate
 * puts the language stored in PrefManager into both the activity's and the application's resources
 * before the activity is built. onStart registers with EventBus and onStop unregisters, so
 * onMessageEvent only fires between them, on the main thread. showProgress and hideProgress add
 * and remove one overlay; progressView is non-null exactly while it is shown. Permission results
 * are passed on to UiHelper.
 */
package ir.prirarel.iranplastproject;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import ir.prirarel.iranplastproject.databinding.ViewProgressBinding;
import ir.prirarel.iranplastproject.events.UpdateProgressEvent;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UiHelper;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every activity: shows the app in the saved language, is the WebServiceIFace of its
 * models, covers the screen with view_progress while a call runs and receives the download
 * progress from EventBus while started.
 */
public class ParentActivity extends AppCompatActivity implements WebServiceIFace {

    /**
     * The overlay while it is on screen, null otherwise; showProgress and hideProgress use it as
     * their only state.
     */
    private View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that any layout inflated afterwards already uses the saved
        // locale.
        applyLanguage(getResources());
        // The application's resources get the same locale, so text loaded through the application
        // context matches the screen.
        applyLanguage(getApplicationContext().getResources());
        super.onCreate(savedInstanceState);
    }

    private void applyLanguage(Resources resources) {
        Locale locale = new Locale(PrefManager.getInstance(this).getLanguage());
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        // Taking the direction from the locale turns the layout right-to-left for a right-to-left
        // language.
        config.setLayoutDirection(locale);
        // Changes these Resources in place and keeps their display metrics, so only the language
        // and direction change.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so a hidden screen does not receive progress events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop, which pairs it with the registration in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Download progress of UiUtils.openLinkDownload; screens that show it override this.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateProgressEvent event) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so an image pick waiting for a permission can carry on.
        UiHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void showProgress() {
        // A second call while the overlay is shown does nothing, so there is never more than one
        // overlay.
        if (progressView == null) {
            // Added as the last child of the window's content view, so it is drawn over the whole
            // screen.
            progressView = ViewProgressBinding.inflate(getLayoutInflater(), findViewById(android.R.id.content), true).getRoot();
        }
    }

    @Override
    public void hideProgress() {
        if (progressView != null) {
            ((ViewGroup) progressView.getParent()).removeView(progressView);
            // Cleared so that a later showProgress inflates a new overlay.
            progressView = null;
        }
    }
}
