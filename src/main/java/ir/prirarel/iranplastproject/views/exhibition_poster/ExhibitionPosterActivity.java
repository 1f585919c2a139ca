/*
 * Shows the exhibition poster image from Config's poster path and lets the user download it. Glide
 * loads the image into the view, with the app logo shown while loading and on failure. Its
 * listener hides the progress view whichever way the load ends. The download button passes the
 * same path to UiUtils.openLinkDownload. The toolbar image finishes with result code 1000, and the
 * inherited UpdateProgressEvent handler is overridden with an empty body.
 */
package ir.prirarel.iranplastproject.views.exhibition_poster;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import ir.prirarel.iranplastproject.Config;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityExhibitionPoosterBinding;
import ir.prirarel.iranplastproject.events.UpdateProgressEvent;
import ir.prirarel.iranplastproject.utils.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExhibitionPosterActivity extends ParentActivity {
    private ActivityExhibitionPoosterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityExhibitionPoosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        setData();
    }


    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.exhibition_poster, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }
    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> openProfile());
        // Downloads the same path that setData displays, so the two stay in step through Config.
        binding.btnDownload.setOnClickListener(v -> UiUtils.openLinkDownload(this , Config.getInstance().getPosterPath()));
    }
    private void openProfile() {
        setResult(1000,new Intent());
        finish();
    }
    private void setData() {
        // Built with the application context, so the request follows the application's lifecycle
        // rather than this activity's.
        Glide
                .with(getApplicationContext())
                .load(Config.getInstance().getPosterPath())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(getApplicationContext() , R.drawable.logo_iranplast))
                .placeholder(ContextCompat.getDrawable(getApplicationContext() , R.drawable.logo_iranplast))
                .fitCenter()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Without this the progress view would stay visible after a failed load.
                        binding.progress.setVisibility(View.GONE);
                        // Returning false lets Glide still apply the error drawable to the image
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progress.setVisibility(View.GONE);
                        // Returning false lets Glide place the loaded drawable into the image
                        // view.
                        return false;
                    }
                })
                .into(binding.image);
    }

    /**
     * The empty body replaces the parent's handler, so progress events have no effect on this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(UpdateProgressEvent event) {

    }
}
