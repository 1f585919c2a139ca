/*
 * Static screen that shows the organizer's title and text from string resources, each passed
 * through UiUtils.convertNum. It reuses the exhibition-introduction layout and its toolbar. Back
 * finishes the screen, and the toolbar image finishes it with result code 1000 and an empty
 * Intent.
 */
package ir.prirarel.iranplastproject.views.organizer_introduction;

import android.content.Intent;
import android.os.Bundle;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityExhibitionIntroductionBinding;
import ir.prirarel.iranplastproject.utils.UiUtils;

/**
 * Shows the organizer's title and text, in the same layout as the exhibition introduction.
 */
public class OrganizerIntroductionActivity extends ParentActivity {

    private ActivityExhibitionIntroductionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExhibitionIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar title is the organizer_introduction string, set in the shared layout's
        // toolbar views.
        UiUtils.initToolbar(this, R.string.organizer_introduction, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(1000, new Intent());
            finish();
        });
        // Title and content come only from resources. Nothing here is loaded from the network.
        binding.txtTitle.setText(UiUtils.convertNum(this, getString(R.string.organizer_intro_title)));
        binding.txtContent.setText(UiUtils.convertNum(this, getString(R.string.organizer_intro_content)));
    }
}
