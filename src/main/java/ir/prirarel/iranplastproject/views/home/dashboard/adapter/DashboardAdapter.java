/*
 * Binds each Dashboard in the given list to an inflated item view. The title resource is resolved
 * to text and passed through UiUtils.convertNum, and the icon is set. A click on the item's main
 * layer calls the supplied listener with the item, its position and the clicked view. Every item's
 * height is forced to the size given at construction.
 */
package ir.prirarel.iranplastproject.views.home.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.databinding.ItemDashboardBinding;
import ir.prirarel.iranplastproject.model.Dashboard;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

    @NonNull
    private final List<Dashboard> dataList;
    @NonNull
    private final OnItemClickListener<Dashboard> onMenuClickListener;
    /**
     * Applied in pixels as each item's height, not its width.
     */
    private final int widthSize;

    public DashboardAdapter(@NonNull List<Dashboard> dataList, @NonNull OnItemClickListener<Dashboard> onMenuClickListener, int widthSize) {
        super();

        // The list is stored as passed, not copied, so changes the caller makes show up at the
        // next count or bind.
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.widthSize = widthSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ItemDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Dashboard data = dataList.get(position);

        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(),
                holder.binding.getRoot().getContext().getResources().getString(data.getTitleId())));
        holder.binding.imgDashboard.setImageResource(data.getIconId());

        // The listener receives the position captured when the item was bound, not a live adapter
        // position.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(data, position, view));

        // Inflating against parent gives the root layout params, so they exist here; setting the
        // height on every bind keeps recycled views the same size.
        holder.binding.mainLayer.getLayoutParams().height = widthSize;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemDashboardBinding binding;

        public ViewHolder(ItemDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
