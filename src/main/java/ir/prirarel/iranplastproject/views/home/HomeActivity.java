/*
 * Hosts the bottom-navigation tabs, putting a new fragment into R.id.container for each selected
 * tab through openFragment. A title field records which sub-screen is open. openFragment uses the
 * title to hide or show the bottom bar, and onBackPressed uses it to choose between returning to
 * profile and finishing. onActivityResult handles the camera, gallery and crop results of the
 * profile photo flow, and result code 1000 from child screens, which reopens the profile tab.
 */
package ir.prirarel.iranplastproject.views.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yalantis.ucrop.UCrop;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityHomeBinding;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UiHelper;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UtilsCropImg;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UtilsGetImg;
import ir.prirarel.iranplastproject.views.home.bookmark.BookmarkFragment;
import ir.prirarel.iranplastproject.views.home.dashboard.DashboardFragment;
import ir.prirarel.iranplastproject.views.home.home.HomeFragment;
import ir.prirarel.iranplastproject.views.home.notifications.NotificationFragment;
import ir.prirarel.iranplastproject.views.home.profile.detail.ProfileFragment;
import ir.prirarel.iranplastproject.views.home.profile.message.MessageFragment;

public class HomeActivity extends ParentActivity {
    private ActivityHomeBinding binding;
    /**
     * String resource id of the open sub-screen, or 0 for a plain tab; onBackPressed reads it.
     */
    private int title = 0;
    private UiHelper uiHelper = new UiHelper();
    /**
     * Every selection creates a new fragment instance, so tab state is not kept across switches;
     * returning true marks the item selected.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                openFragment(HomeFragment.newInstance(), item.getItemId(), false, 0);
                return true;

            case R.id.navigation_bookmark:
                openFragment(BookmarkFragment.newInstance(), item.getItemId(), false, 0);
                return true;

            case R.id.navigation_dashboard:
                openFragment(DashboardFragment.newInstance(), item.getItemId(), false, 0);
                return true;

            case R.id.navigation_notifications:
                openFragment(NotificationFragment.newInstance(), item.getItemId(), false, 0);
                // Only a toast is shown, so the previous tab stays the selected one.
                return false;

            case R.id.navigation_profile:
                openFragment(ProfileFragment.newInstance(), item.getItemId(), false, 0);
                return true;
        }
        return false;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before setSelectedItemId below, so the initial selection already runs through the
        // listener and opens a fragment.
        binding.navView.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
        // The language-change flag is cleared before use, so only the first creation afterwards
        // starts on profile; later ones start on home.
        if (PrefManager.getInstance(getApplicationContext()).getChangeLang()) {
            PrefManager.getInstance(getApplicationContext()).setChangeLang(false);
            binding.navView.setSelectedItemId(R.id.navigation_profile);
        } else {
            binding.navView.setSelectedItemId(R.id.navigation_home);
        }

    }

    /**
     * open fragments in home activity
     *
     * @param baseFragment home tab fragments
     * @param id           tab menu id for handling selection
     * @param selectTab    if this fragment be selected with outside click
     * @param title        for setting title on specific fragment
     */
    public void openFragment(ParentFragment baseFragment, int id, boolean selectTab, int title) {
        // These two fragments are never placed in the container; only a toast appears and nothing
        // else changes.
        if (baseFragment instanceof NotificationFragment ||
                baseFragment instanceof MessageFragment
        ) {
            Toast.makeText(this, getString(R.string.prepairing), Toast.LENGTH_SHORT).show();
        } else {
            // If this triggers the listener, its nested openFragment commits first. The replace
            // below commits after it, so baseFragment is the fragment left in the container.
            if (selectTab) {
                binding.navView.setSelectedItemId(id);
            }
            // Stored after the selection, whose nested call stores 0, so a tab tap clears the title.
            setTitle(title);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, baseFragment);
            // Not added to the back stack, which onBackPressed below never pops. It either
            // reopens the profile or finishes.
            transaction.commit();

            // The messages and likes sub-screens hide the bottom bar. Every other call, including
            // tab taps with title 0, shows it again.
            if (title == R.string.messages || title == R.string.likes) {
                binding.navView.setVisibility(View.GONE);
            } else {
                binding.navView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setTitle(int title) {
        // Replaces Activity.setTitle without calling super, so the window title is untouched; only
        // the field changes.
        this.title = title;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 610 result: the photo at UtilsGetImg's current path goes to cropping with the
        // same URI as source and destination, so the crop writes over it.
        if (requestCode == 610 && resultCode == RESULT_OK) {
            Uri imageCaptureUri = Uri.parse(UtilsGetImg.getCurrentPhotoPath());
            UtilsCropImg.openCropActivity(this, imageCaptureUri, imageCaptureUri, true);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            if (data != null) {
                final Uri resultUri = UCrop.getOutput(data);
                setImage(resultUri);
            }
        } else if (requestCode == 609 && resultCode == RESULT_OK && null != data) {
            try {
                Uri selectedImage = data.getData();
                Uri outPutUri = Uri.fromFile(UtilsGetImg.getImageFile());
                UtilsCropImg.openCropActivity(this, selectedImage, outPutUri, true);
            } catch (Exception ex) {
                Log.d("TAG", "onActivityResult: " + ex.getMessage());
                uiHelper.toast(this, getString(R.string.tst_err_catch_select_photo));
            }
        } else if (resultCode == 1000) {
            openFragment(ProfileFragment.newInstance(), R.id.navigation_profile, true, 0);
        }
    }

    private void setImage(Uri resultUri) {
        // Relies on the container holding a ProfileFragment when a crop result arrives, as the
        // cast requires.
        ProfileFragment profileFragment = (ProfileFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        profileFragment.setImgProfile(resultUri);
    }

    @Override
    public void onBackPressed() {
        // Back from the messages, completed-info or likes sub-screens returns to the profile tab;
        // any other screen finishes the activity.
        if (title == R.string.messages || title == R.string.completed_info || title == R.string.likes) {
            title = 0;
            openFragment(ProfileFragment.newInstance(), R.id.navigation_profile, true, 0);
        } else {
            finish();
        }
    }
}
