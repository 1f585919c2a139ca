/*
 * Adapts a list of Social items to RecyclerView rows. One ItemSocialBinding is inflated per row
 * and is reused through the ViewHolder as rows recycle. The list and listener are fixed at
 * construction.
 */
package ir.prirarel.iranplastproject.views.contributor.detail.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ItemSocialBinding;
import ir.prirarel.iranplastproject.model.Social;

import java.util.List;

/**
 * Horizontal list of social icons. Each row loads the image from getImg and hands a tap on it to
 * the listener.
 */
public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. Changes made by the caller only appear after a notify call.
     */
    private final List<Social> dataList;
    private final OnItemClickListener<Social> onMenuClickListener;

    public SocialAdapter(List<Social> dataList, OnItemClickListener<Social> onMenuClickListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSocialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Social data = dataList.get(position);
        // The logo drawable stands in while the icon loads and when the load fails.
        Glide.with(holder.binding.getRoot().getContext()).load(data.getImg())
                .apply(RequestOptions
                        .fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .centerCrop()
                .into(holder.binding.imgSocial);
        // Reset on each bind, so a recycled row reports its current item. The position passed on
        // is the one from this bind.
        holder.binding.imgSocial.setOnClickListener(view -> onMenuClickListener.onClick(data, position, view));

    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list shows no rows.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Final; the binding is set once per holder and reused across binds.
         */
        private final ItemSocialBinding binding;

        public ViewHolder(ItemSocialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
