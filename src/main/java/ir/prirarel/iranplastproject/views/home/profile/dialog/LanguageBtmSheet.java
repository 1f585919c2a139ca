package ir.prirarel.iranplastproject.views.home.profile.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.iranplastproject.OnChangeLang;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.DialogLanguageBinding;
import ir.prirarel.iranplastproject.utils.PrefManager;

/**
 * Bottom sheet for Persian or English. The pick is stored before the caller is told, because the
 * caller recreates the activity, which then reads it.
 */
public class LanguageBtmSheet extends BottomSheetDialogFragment {

    private OnChangeLang listener;
    private DialogLanguageBinding binding;

    public LanguageBtmSheet(OnChangeLang listener) {
        this.listener = listener;
    }

    /**
     * Used by the system to re-create a sheet that was shown when its activity was re-created, for
     * example on rotation. It has no listener then, so it closes in onCreate.
     */
    public LanguageBtmSheet() {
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
        binding = DialogLanguageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.changeLang.btnPersian.setOnClickListener(v -> setLanguage("fa", false));
        binding.changeLang.btnEnglish.setOnClickListener(v -> setLanguage("en", true));
    }

    private void setLanguage(String language, boolean isLtr) {
        PrefManager.getInstance(getActivity()).setLanguage(language);
        // Dismissed first, so the recreated activity does not bring the sheet back.
        dismiss();
        listener.onChange(isLtr);
    }
}
