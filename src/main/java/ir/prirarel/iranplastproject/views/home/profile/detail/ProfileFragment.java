/*
 * Shows the user's profile header and the entry points to the other profile screens. onViewCreated
 * sets up listeners, presenter and view model, then asks the presenter for the profile picture;
 * the header is filled from the PrefManager user only when the presenter calls requestDecision.
 * Navigation buttons ask HomeActivity to open the target fragment, the language button stores a
 * flag and recreates the activity, and the exit button hands logout to the presenter. The picture
 * menu deletes the photo or opens the camera or gallery, and setImgProfile copies a picked image
 * into the cache and uploads it.
 */
package ir.prirarel.iranplastproject.views.home.profile.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import ir.prirarel.iranplastproject.Config;
import ir.prirarel.iranplastproject.OnChangeLang;
import ir.prirarel.iranplastproject.OnMenuUploadClickListener;
import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.FragmentProfileBinding;
import ir.prirarel.iranplastproject.live_data.LiveDataViewModel;
import ir.prirarel.iranplastproject.model.User;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.FileUtils;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UiHelper;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UtilsGetImg;
import ir.prirarel.iranplastproject.views.home.HomeActivity;
import ir.prirarel.iranplastproject.views.home.bookmark.BookmarkFragment;
import ir.prirarel.iranplastproject.views.home.notifications.NotificationFragment;
import ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.CompletedInfoFragment;
import ir.prirarel.iranplastproject.views.home.profile.detail.mvp.ProfileIFace;
import ir.prirarel.iranplastproject.views.home.profile.detail.mvp.ProfilePresenter;
import ir.prirarel.iranplastproject.views.home.profile.dialog.LanguageBtmSheet;
import ir.prirarel.iranplastproject.views.home.profile.dialog.UploadPhotoBtmSheetDialog;
import ir.prirarel.iranplastproject.views.home.profile.like.LikeFragment;
import ir.prirarel.iranplastproject.views.home.profile.message.MessageFragment;
import ir.prirarel.iranplastproject.views.login.LoginActivity;

import java.io.File;
import java.io.IOException;

public class ProfileFragment extends ParentFragment implements ProfileIFace {
    private FragmentProfileBinding binding;
    private LiveDataViewModel liveData;
    private ProfilePresenter presenter;
    //get img
    private String imgProfileAddress = "";
    private int selectId;
    /**
     * Handles the camera and storage permission checks and the toasts for the photo menu.
     */
    private UiHelper uiHelper = new UiHelper();

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listeners();
        initPresenter();
        initLiveData();
        // Loading starts with the picture request rather than with setData, so the header stays
        // empty until the presenter answers.
        getData();
    }


    private void listeners() {
        //***************btns*************************
        binding.btnCompletedInfo.setOnClickListener(v -> {
            ((HomeActivity) getActivity()).openFragment(CompletedInfoFragment.newInstance(), R.id.navigation_profile, true, R.string.completed_info);
        });
        // Each navigation button passes HomeActivity a new fragment plus the id of the bottom menu
        // item to mark; bookmarks and notifications use their own items, while the other screens
        // stay on the profile item.
        binding.btnBookmarks.setOnClickListener(v -> {
            ((HomeActivity) getActivity()).openFragment(BookmarkFragment.newInstance(), R.id.navigation_bookmark, true, 0);
        });
        binding.btnMessages.setOnClickListener(v -> {
            ((HomeActivity) getActivity()).openFragment(MessageFragment.newInstance(), R.id.navigation_profile, true, R.string.messages);
        });
        binding.btnNotifications.setOnClickListener(v -> {
            ((HomeActivity) getActivity()).openFragment(NotificationFragment.newInstance(), R.id.navigation_notifications, true, 0);
        });
        binding.btnInviteFriends.setOnClickListener(v -> {
            UiUtils.shareLink(getActivity(), Config.getInstance().getDownAppPath());
        });
        binding.btnLikes.setOnClickListener(v -> {
            ((HomeActivity) getActivity()).openFragment(LikeFragment.newInstance(), R.id.navigation_profile, true, R.string.likes);
        });

        binding.btnChangeLang.setOnClickListener(v -> {
            LanguageBtmSheet languageBtmSheet = new LanguageBtmSheet(new OnChangeLang() {
                @Override
                public void onChange(boolean isLtr) {
                    // The flag is written before recreate, so it is already stored when the
                    // activity is rebuilt.
                    PrefManager.getInstance(getActivity()).setChangeLang(true);
                    getActivity().recreate();
                }
            });
            languageBtmSheet.show(getActivity().getSupportFragmentManager(), "language");
        });
        binding.btnExit.setOnClickListener(v -> {
            presenter.logOut();
        });

        binding.btnBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        binding.imgGetPic.setOnClickListener(v -> {
            UploadPhotoBtmSheetDialog dialogFragment = new UploadPhotoBtmSheetDialog(new OnMenuUploadClickListener() {
                @Override
                public void onClick(int id) {
                    selectId = id;
                    if (id == R.id.btn_delete) {
                        // An empty path asks the presenter to clear the profile picture.
                        presenter.setProfilePicture("");
                    } else if (id == R.id.btn_take_photo) {
                        // From API 23 camera access is a runtime permission, so the request goes
                        // through uiHelper first; older versions open the camera directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            uiHelper.checkCameraPermission(getActivity());
                        } else {
                            UtilsGetImg.openCamera(getActivity());
                        }
                    } else if (id == R.id.btn_get_from_galley) {
                        // The gallery follows the same split: the storage permission check on API
                        // 23 and up, the document picker directly below that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            uiHelper.checkStoragePermission(getActivity(), false, null);
                        } else
                            UtilsGetImg.openImagesDocument(getActivity());
                    }
                }
            });

            dialogFragment.show(getActivity().getSupportFragmentManager(), "select photo");
        });
    }


    private void initPresenter() {
        presenter = new ProfilePresenter(this);
    }


    private void initLiveData() {
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
    }

    private void getData() {
        presenter.getProfilePicture();
    }

    private void setData() {
        User user =PrefManager.getInstance(getActivity()).getUser();

        Log.d("TAG", "setDataaaa: "+user.getPictureUrl());
        // Glide shows ic_person while loading and when the URL fails, and center-crops the picture
        // to fill the view.
        Glide.with(getActivity())
                .load(user.getPictureUrl())
                .error(R.drawable.ic_person)
                .placeholder(R.drawable.ic_person)
                .centerCrop().into(binding.imgProfile);

        binding.txtName.setText(UiUtils.convertNum(getActivity(),user.getFullName()));
        binding.txtCompany.setText(UiUtils.convertNum(getActivity(),user.getCompanyName()));


    }

    public void setImgProfile(Uri uri) {
        File file = new File(uri.getPath());
        // The copy is named with the current millisecond time plus the source extension, so
        // photo.jpg picked at time 12345 becomes 12345.jpg and repeated picks do not overwrite
        // each other in the cache directory.
        final File copiedFile = new File(getContext().getCacheDir().getAbsolutePath(),
                System.currentTimeMillis() +
                        file
                                .getName()
                                .substring(file.getName().lastIndexOf(".")));
        // The upload starts only after a successful copy; on IOException the user gets a toast and
        // imgProfileAddress keeps its old value.
        try {
            FileUtils.copyFile(file, copiedFile);
            imgProfileAddress = copiedFile.getAbsolutePath();
            // upload img in presenter
            presenter.uploadProfilePicture(getActivity(), imgProfileAddress);
        } catch (IOException e) {
            e.printStackTrace();
            uiHelper.toast(getActivity(), getString(R.string.tst_err_catch_select_photo));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so the fragment holds no views while it exists
        // without one.
        binding = null;
    }

    @Override
    public void requestDecision() {
        // This is the only path to setData, so the header shows whatever PrefManager holds at the
        // moment the presenter calls it.
        setData();
    }


    @Override
    public void requestSetProfile() {
        // Repeats the picture request that getData makes at start-up.
        presenter.getProfilePicture();
    }

    @Override
    public void requestLogout() {
        // Finishing this activity after starting LoginActivity stops back from returning to the
        // profile after logout.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
