package ir.prirarel.iranplastproject.views.home.profile.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.iranplastproject.OnMenuUploadClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.DialogUploadPhotoBinding;

/**
 * Bottom sheet offering camera, gallery and delete; a tap reports the tapped view's id to the
 * caller and closes the sheet.
 */
public class UploadPhotoBtmSheetDialog extends BottomSheetDialogFragment {

    private OnMenuUploadClickListener listener;
    private DialogUploadPhotoBinding binding;

    public UploadPhotoBtmSheetDialog(OnMenuUploadClickListener listener) {
        this.listener = listener;
    }

    /**
     * Used by the system to re-create a sheet that was shown when its activity was re-created, for
     * example on rotation. It has no listener then, so it closes in onCreate.
     */
    public UploadPhotoBtmSheetDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme2);
        if (listener == null)
            dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogUploadPhotoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnTakePhoto.setOnClickListener(this::onClick);
        binding.btnGetFromGalley.setOnClickListener(this::onClick);
        binding.btnDelete.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        listener.onClick(v.getId());
        dismiss();
    }
}
