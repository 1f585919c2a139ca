/*
 * Shows a list of City items as text rows. The list reference is held as given, and nothing here
 * changes it, so the row count always follows that list. Each bind sets both the text and the tap
 * handler for the current row.
 */
package ir.prirarel.iranplastproject.views.home.profile.dialog.city;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.databinding.ItemCityBinding;
import ir.prirarel.iranplastproject.model.City;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

/**
 * One row per province or city showing its name; a tap hands it to the sheet's listener.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private final List<City> dataList;
    private final CityBtmSheet.OnSelectCityListener listener;

    public CityAdapter(List<City> dataList, CityBtmSheet.OnSelectCityListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        City data = dataList.get(position);
        // The name goes through UiUtils.convertNum with the row's context before it is shown.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getName()));
        // Set again on every bind, so a recycled row reports the City it shows now, not the one it
        // showed before.
        holder.binding.txtTitle.setOnClickListener(view -> listener.onSelect(data));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCityBinding binding;

        public ViewHolder(ItemCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
