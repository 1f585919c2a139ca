/*
 * Shows a static exhibition date and location screen. It only sets the toolbar title and wires two
 * clicks: back simply finishes, and the toolbar image finishes with result code 1000.
 */
package ir.prirarel.iranplastproject.views.exhibition_location;

import android.content.Intent;
import android.os.Bundle;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityDateLocationExhabitionBinding;
import ir.prirarel.iranplastproject.utils.UiUtils;

public class ExhibitionLocationActivity extends ParentActivity {
    private ActivityDateLocationExhabitionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityDateLocationExhabitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
    }

    private void initToolbar() {
        UiUtils.initToolbar(this, R.string.date_location_exhibition, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }
    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.imgToolbar.setOnClickListener(view -> openProfile());
    }
    private void openProfile() {
        // HomeActivity's onActivityResult treats result code 1000 from any request as a signal to
        // open the profile tab.
        setResult(1000,new Intent());
        finish();
    }
}
