/*
 * Binds map entries to item rows. Each row shows its title, and taps on the row, the share icon
 * and the download icon go to three separate callbacks. The list is kept by reference, so the
 * owner appends to that same list and then notifies the adapter, and the item count follows its
 * current size.
 */
package ir.prirarel.iranplastproject.views.map.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.databinding.ItemMapBinding;
import ir.prirarel.iranplastproject.model.Map;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

public class MapAdapter extends RecyclerView.Adapter<MapAdapter.ViewHolder> {
    private final List<Map> dataList;
    private final OnItemClickListener<Map> onMenuClickListener;
    private final OnItemClickListener<Map> onShareListener;
    private final OnItemClickListener<Map> onDownloadListener;

    public MapAdapter(
            List<Map> dataList,
            OnItemClickListener<Map> onMenuClickListener,
            OnItemClickListener<Map> onShareListener,
            OnItemClickListener<Map> onDownloadListener
    ) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
    }

    @NonNull
    @Override
    public MapAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent set to false because RecyclerView attaches the
        // row itself.
        return new ViewHolder(ItemMapBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull MapAdapter.ViewHolder holder, int position) {
        // Listeners are set again on every bind, so a recycled row does not keep the callbacks of
        // its previous item.
        Map data = dataList.get(position);
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getTitle()));
        holder.binding.mainLayer.setOnClickListener(view -> {
            // The item and position are the ones captured when the row was bound, and the callback
            // receives them together with the tapped view.
            onMenuClickListener.onClick(data, position, view);
        });
        holder.binding.imgShare.setOnClickListener(view -> {
            onShareListener.onClick(data, position, view);
        });
        holder.binding.imgDownload.setOnClickListener(view -> {
            onDownloadListener.onClick(data, position, view);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the row's view binding so that onBindViewHolder can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMapBinding binding;

        public ViewHolder(ItemMapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
