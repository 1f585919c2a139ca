/*
 * Shows a list of Education items as text rows. The list reference is kept as given and only read
 * by position, so the row count follows whatever list the caller passed. Each bind sets both the
 * text and the tap handler for the current row, and a tap only forwards the item; the sheet
 * decides what follows.
 */
package ir.prirarel.iranplastproject.views.home.profile.dialog.educcation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.databinding.ItemEducationBinding;
import ir.prirarel.iranplastproject.model.Education;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

/**
 * One row per education level showing its name; a tap hands it to the sheet's listener.
 */
public class EducationAdapter extends RecyclerView.Adapter<EducationAdapter.ViewHolder> {

    private final List<Education> dataList;
    private final EducationBtmSheet.OnSelectEducationListener listener;

    public EducationAdapter(List<Education> dataList, EducationBtmSheet.OnSelectEducationListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEducationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Education data = dataList.get(position);
        // The level name goes through UiUtils.convertNum with the row's context before it is
        // shown.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getName()));
        // Set again on every bind, so a recycled row reports the level it shows now.
        holder.binding.txtTitle.setOnClickListener(view -> listener.onSelect(data));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemEducationBinding binding;

        public ViewHolder(ItemEducationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
