/*
 * Shows a list of MediaSponsor entries as image tiles in a RecyclerView. onCreateViewHolder
 * inflates one ItemSponsorBinding per holder, and onBindViewHolder loads the entry's image with
 * Glide, wires a click callback and sets the tile height from the constructor value. The list is
 * kept by reference, so after changing it the owner must call the adapter's notify methods.
 */
package ir.prirarel.iranplastproject.views.media_sponsor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ItemSponsorBinding;
import ir.prirarel.iranplastproject.model.MediaSponsor;

import java.util.List;

public class MediaSponsorAdapter extends RecyclerView.Adapter<MediaSponsorAdapter.ViewHolder> {
    private final List<MediaSponsor> dataList;
    private final OnItemClickListener<MediaSponsor> onMenuClickListener;
    /**
     * Applied as the height of each tile's main layer on every bind.
     */
    private final int widthSize;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSponsorBinding binding;

        public ViewHolder(ItemSponsorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MediaSponsorAdapter(List<MediaSponsor> dataList, OnItemClickListener<MediaSponsor> onMenuClickListener, int widthSize) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.widthSize = widthSize;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; passing the
        // parent still lets the root's layout params be resolved.
        ItemSponsorBinding itemBinding = ItemSponsorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MediaSponsor item = dataList.get(position);
        // The app logo is shown while the image loads and again if loading fails.
        Glide
                .with(holder.binding.getRoot().getContext())
                .load(item.getImg())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(),R.drawable.logo_iranplast))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(),R.drawable.logo_iranplast))
                .centerCrop()
                .into(holder.binding.imgSponsor);

        // The listener is replaced on each bind, so a recycled view reports the item and position
        // it now shows.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(item, position, view));
        holder.binding.mainLayer.getLayoutParams().height = widthSize;
    }
}
