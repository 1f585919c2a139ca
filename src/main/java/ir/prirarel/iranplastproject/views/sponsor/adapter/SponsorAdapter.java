/*
 * Binds a list of sponsors to RecyclerView rows, each showing the sponsor's logo inside a layer
 * whose height is fixed by the constructor. Glide loads the logo for each row. Rows are inflated
 * through view binding and filled in onBindViewHolder from the list passed in. A tap on a row goes
 * to the given listener with the sponsor, its position and the tapped view.
 */
package ir.prirarel.iranplastproject.views.sponsor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ItemSponsorBinding;
import ir.prirarel.iranplastproject.model.Sponsor;

import java.util.List;

public class SponsorAdapter extends RecyclerView.Adapter<SponsorAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so the item count follows this list. Changes to it need the
     * usual notify calls before the rows are redrawn.
     */
    private final List<Sponsor> dataList;
    private final OnItemClickListener<Sponsor> onMenuClickListener;
    /**
     * Applied as each row's height, in pixels, as layout params use, so every row is as tall as
     * this value.
     */
    private final int widthSize;

    public SponsorAdapter(List<Sponsor> dataList, OnItemClickListener<Sponsor> onMenuClickListener, int widthSize) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.widthSize = widthSize;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSponsorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Sponsor itemDataModel = dataList.get(position);

        // Glide is tied to the row's context, so the request follows the lifecycle of the screen
        // that shows the list.
        Glide.with(holder.binding.getRoot().getContext())
                .load(itemDataModel.getLogoImage())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.logo_iranplast)
                .placeholder(R.drawable.logo_iranplast)
                .fitCenter()
                .into(holder.binding.imgSponsor);

        // The position reported is the one at this bind.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(itemDataModel, position, view));

        // The height is written straight into the existing layout params during bind, before the
        // row is laid out.
        holder.binding.mainLayer.getLayoutParams().height = widthSize;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSponsorBinding binding;

        public ViewHolder(ItemSponsorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
