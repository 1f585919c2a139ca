/*
 * Binds Video items to ViewPager2 slider pages. It shows the title and creation date through
 * convertNum, with the date first turned into text by TimeHelper using the language's LTR flag. It
 * also loads the thumbnail with Glide and sets the like and bookmark icons from the item's own
 * state. Taps go to five listeners given in a fixed order. The adapter never changes state itself:
 * the like and bookmark listeners must update the Video and call notifyItemChanged, as the
 * activity does, for the icons to refresh.
 */
package ir.prirarel.iranplastproject.views.contributor.detail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ItemSliderVideoBinding;
import ir.prirarel.iranplastproject.model.Video;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.TimeHelper;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

public class VideoSliderAdapter extends RecyclerView.Adapter<VideoSliderAdapter.SliderViewHolder> {
    /**
     * Held by reference. The activity's lambdas change these same Video objects, and that is how a
     * toggle reaches the next bind.
     */
    private List<Video> sliderItems;
    private ViewPager2 viewPager2;
    private Context context;

    /**
     * Stored without their generic type, so calls in onBindViewHolder are not type-checked against
     * Video.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onLikeListener;
    private OnItemClickListener onBookmarkListener;
    private OnItemClickListener onShareListener;
    private OnItemClickListener onDownloadListener;


    /**
     * Parameter order is item, like, bookmark, share, download; callers pass lambdas positionally.
     */
    public VideoSliderAdapter(Context context, List<Video> sliderItems,
                              ViewPager2 viewPager2,
                              OnItemClickListener<Video> onItemClickListener,
                              OnItemClickListener<Video> onLikeListener,
                              OnItemClickListener<Video> onBookmarkListener,
                              OnItemClickListener<Video> onShareListener,
                              OnItemClickListener<Video> onDownloadListener
    ) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSliderVideoBinding binding = ItemSliderVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        // Captured per bind, so each click lambda reports the item and position from this bind.
        Video data = sliderItems.get(position);
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getTitle()));
        // The date uses the adapter's context for both convertNum and the LTR check, while the
        // title uses the row's context.
        holder.binding.txtDate.setText(UiUtils.convertNum(context, TimeHelper.convertDateTimeToPersianDate(data.getCreationDate(), LanguageUtils.getInstance().isLTR(context))));
        Glide.with(holder.binding.getRoot().getContext()).load(data.getImage())
                .apply(RequestOptions
                        .fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .centerCrop()
                .into(holder.binding.imgVideo);
        // Icons come from the item's current flags on every bind. Rebinding after a toggle is what
        // changes the picture.
        holder.binding.imgBookmark.setImageResource(data.getBookmarkImage());
        holder.binding.imgLike.setImageResource(data.getLikeImage());

        // All five listeners are reattached on each bind, so a recycled page reports its current
        // item. They are called without null checks, so every one must be supplied.
        holder.binding.mainLayer.setOnClickListener(view -> {
            onItemClickListener.onClick(data, position, view);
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
        holder.binding.imgDownload.setOnClickListener(view -> {
            onDownloadListener.onClick(data, position, view);
        });
    }

    @Override
    public int getItemCount() {
        // Page count equals the list size; an empty list leaves the pager with no pages.
        return sliderItems.size();
    }

    class SliderViewHolder extends RecyclerView.ViewHolder {
        ItemSliderVideoBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach the page's views without lookups.
         */
        SliderViewHolder(ItemSliderVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sliderItems.addAll(sliderItems);
            notifyDataSetChanged();
        }
    };
}
