/*
 * Binds Subject items to grid cells. Each cell shows the icon resource, plus the name resource
 * resolved to text and passed through UiUtils.convertNum. A tap forwards the subject, its position
 * and the view to the single callback. The list is kept by reference as given.
 */
package ir.prirarel.iranplastproject.views.contributor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.databinding.ItemContributorsGridBinding;
import ir.prirarel.iranplastproject.model.Subject;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

public class ContributorGridAdapter extends RecyclerView.Adapter<ContributorGridAdapter.ViewHolder> {

    private final List<Subject> dataList;
    private final OnItemClickListener<Subject> onMenuClickListener;

    public ContributorGridAdapter(List<Subject> dataList, OnItemClickListener<Subject> onMenuClickListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
    }

    @NonNull
    @Override
    public ContributorGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContributorsGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContributorGridAdapter.ViewHolder holder, int position) {
        Subject data = dataList.get(position);
        holder.binding.imgSubject.setImageResource(data.getIconId());
        // The name is stored as a resource id and resolved on each bind, so it follows the current
        // locale's resources.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), holder.binding.getRoot().getContext().getResources().getString(data.getNameId())));
        // The position captured here is the one from this bind.
        holder.binding.mainLayer.setOnClickListener(view -> {
            onMenuClickListener.onClick(data, position, view);
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemContributorsGridBinding binding;

        public ViewHolder(ItemContributorsGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
