/*
 * Binds Contributor items to list rows. Each row shows its title and job through
 * UiUtils.convertNum, an image loaded by Glide with the app logo as placeholder and error image,
 * and like and bookmark icons taken from the item. Taps on the row, bookmark, like and share icons
 * go to four separate callbacks, each receiving the item, its position and the tapped view. The
 * list is held by reference, so the owner appends to it and then calls the notify methods. When
 * changeWidth is set, each row is narrowed to four fifths of the screen width.
 */
package ir.prirarel.iranplastproject.views.contributor.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ItemContributorBinding;
import ir.prirarel.iranplastproject.model.Contributor;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

public class ContributorAdapter extends RecyclerView.Adapter<ContributorAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in. ContributorActivity appends to it and then calls
     * notifyItemRangeInserted.
     */
    private final List<Contributor> dataList;
    private final OnItemClickListener<Contributor> onMenuClickListener;
    private final OnItemClickListener<Contributor> onLikeListener;
    private final OnItemClickListener<Contributor> onBookmarkListener;
    private final OnItemClickListener<Contributor> onShareListener;
    /**
     * Fixed per adapter, so either every row is resized or none is, and recycled rows never need
     * their width reset.
     */
    private final boolean changeWidth;

    public ContributorAdapter(List<Contributor> dataList, OnItemClickListener<Contributor> onMenuClickListener, OnItemClickListener<Contributor> onLikeListener, OnItemClickListener<Contributor> onBookmarkListener, OnItemClickListener<Contributor> onShareListener, boolean changeWidth) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.changeWidth = changeWidth;
    }

    @NonNull
    @Override
    public ContributorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContributorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContributorAdapter.ViewHolder holder, int position) {
        Contributor data = dataList.get(position);
        if (changeWidth)
            setWidth(holder.binding.mainLayer);
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getTitle()));
        holder.binding.txtJob.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getJob()));
        Glide.with(holder.binding.getRoot().getContext())
                .load(data.getImg())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .centerCrop()
                .into(holder.binding.imgContributor);
        // Icons are recomputed on every bind, which is how notifyItemChanged after a like or
        // bookmark toggle shows the new state.
        holder.binding.imgBookmark.setImageResource(data.getBookmarkImage());
        holder.binding.imgLike.setImageResource(data.getLikeImage());
        // Listeners capture the position from this bind. ContributorActivity only appends at the
        // end, so earlier positions stay valid for its notifyItemChanged calls.
        holder.binding.mainLayer.setOnClickListener(view -> {
            onMenuClickListener.onClick(data, position, view);
        });

        holder.binding.imgBookmark.setOnClickListener(view -> {
            onBookmarkListener.onClick(data, position, view);
        });

        holder.binding.imgLike.setOnClickListener(view -> {
            onLikeListener.onClick(data, position, view);
        });

        holder.binding.imgShare.setOnClickListener(view -> {
            onShareListener.onClick(data, position, view);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemContributorBinding binding;

        public ViewHolder(ItemContributorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Width is set through integer arithmetic, multiplying before dividing. On a 1080px-wide
     * screen, 1080 * 4 / 5 gives 864px.
     */
    public void setWidth(LinearLayout layout) {
        layout.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displayMetrics = UiUtils.getDisplayMatrics(layout.getContext());
        layout.getLayoutParams().width = displayMetrics.widthPixels * 4 / 5;
    }
}
