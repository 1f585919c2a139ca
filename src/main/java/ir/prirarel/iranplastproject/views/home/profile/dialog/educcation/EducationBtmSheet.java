/*
 * Builds the education levels locally, with no server call, and lists them in a vertical
 * RecyclerView. The levels are made in initList from onViewCreated, after onCreateView has set the
 * binding it needs. A tap passes the chosen Education to the listener, then closes the sheet. The
 * listener comes only from the constructor, so the sheet works only when the caller creates it.
 */
package ir.prirarel.iranplastproject.views.home.profile.dialog.educcation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.DialogEducationListBinding;
import ir.prirarel.iranplastproject.model.Education;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the education levels; a tap reports the level to the caller and closes the
 * sheet.
 */
public class EducationBtmSheet extends BottomSheetDialogFragment {

    private Activity activity;
    private OnSelectEducationListener listener;
    private DialogEducationListBinding binding;
    /**
     * Adapter for the current view; a new one is made each time the view is created.
     */
    private EducationAdapter adapter;

    public EducationBtmSheet(Activity activity, OnSelectEducationListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Used by the system to re-create a sheet that was shown when its activity was re-created, for
     * example on rotation. It has no listener then, so it closes in onCreate.
     */
    public EducationBtmSheet() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set before any dismiss, in onCreate, so the dialog is built with it.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme2);
        if (listener == null)
            dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogEducationListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    private void initList() {
        binding.educationList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Spacing between rows comes from the dp_16 and dp_22 dimension resources, passed to
        // ItemDecorationVertical.
        binding.educationList.addItemDecoration(new ItemDecorationVertical(
                getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_22)));

        List<Education> educationList = new ArrayList<>();
        // The array order is the display order, diploma first and phd last; each name is resolved
        // with getString, so it follows the current locale's resources.
        for (int name : new int[]{R.string.diploma, R.string.associate, R.string.bachelor, R.string.master, R.string.phd})
            educationList.add(new Education(getString(name)));
        // The listener is called before dismiss, so the caller gets the pick while the sheet is
        // still attached.
        adapter = new EducationAdapter(educationList, education -> {
            listener.onSelect(education);
            dismiss();
        });
        binding.educationList.setAdapter(adapter);
    }

    public interface OnSelectEducationListener {
        void onSelect(Education education);
    }
}
