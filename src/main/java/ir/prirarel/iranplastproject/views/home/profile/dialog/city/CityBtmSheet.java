package ir.prirarel.iranplastproject.views.home.profile.dialog.city;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.c_view.ItemDecorationVertical;
import ir.prirarel.iranplastproject.databinding.DialogCityListBinding;
import ir.prirarel.iranplastproject.model.City;
import ir.prirarel.iranplastproject.views.home.profile.dialog.city.mvp.CityModel;
import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

/**
 * Bottom sheet listing the provinces (no province given) or the cities of the given province, from
 * the server; a tap reports the item to the caller and closes the sheet. The sheet is the
 * WebServiceIFace of its model; the progress is the activity's.
 */
public class CityBtmSheet extends BottomSheetDialogFragment implements WebServiceIFace {

    private Activity activity;
    private City province;
    private OnSelectCityListener listener;
    private DialogCityListBinding binding;

    public CityBtmSheet(Activity activity, City province, OnSelectCityListener listener) {
        this.activity = activity;
        this.province = province;
        this.listener = listener;
    }

    /**
     * Used by the system to re-create a sheet that was shown when its activity was re-created, for
     * example on rotation. It has no province or listener then, so it closes in onCreate.
     */
    public CityBtmSheet() {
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
        binding = DialogCityListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cityList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.cityList.addItemDecoration(new ItemDecorationVertical(
                getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_22)));
        new CityModel(this).getCities(province).observe(getViewLifecycleOwner(), cityList ->
                binding.cityList.setAdapter(new CityAdapter(cityList, city -> {
                    listener.onSelect(city);
                    dismiss();
                })));
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void showProgress() {
        ((ParentActivity) activity).showProgress();
    }

    @Override
    public void hideProgress() {
        ((ParentActivity) activity).hideProgress();
    }

    public interface OnSelectCityListener {
        void onSelect(City city);
    }
}
