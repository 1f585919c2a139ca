/*
 * Binds a list of Photo items to ViewPager2 pages. Each page loads the photo's download link with
 * Glide, shows the logo drawable while loading and on error, and forwards taps on the page, the
 * share icon and the download icon to the three listeners given in the constructor. Toggling state
 * and acting on taps are left to the caller.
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
import ir.prirarel.iranplastproject.databinding.ItemPictureSliderBinding;
import ir.prirarel.iranplastproject.model.Photo;

import java.util.List;

public class PictureSliderAdapter extends RecyclerView.Adapter<PictureSliderAdapter.SliderViewHolder> {
    /**
     * Held by reference, not copied. Item count and binding read the caller's list directly, so
     * changes need a notify call to show.
     */
    private List<Photo> sliderItems;
    private ViewPager2 viewPager2;
    private Context context;

    private OnItemClickListener<Photo> onItemClickListener;
    private OnItemClickListener<Photo> onShareListener;
    private OnItemClickListener<Photo> onDownloadListener;

    public PictureSliderAdapter(Context context,
                                List<Photo> sliderItems,
                                ViewPager2 viewPager2,
                                OnItemClickListener<Photo> onItemClickListener,
                                OnItemClickListener<Photo> onShareListener,
                                OnItemClickListener<Photo> onDownloadListener
    ) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPictureSliderBinding binding = ItemPictureSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        // Captured per bind, so the click lambdas report the item and position as they were at
        // this bind.
        Photo data = sliderItems.get(position);
        // Uses the row's own context for Glide and for the logo drawable used as placeholder and
        // error image.
        Glide.with(holder.binding.getRoot().getContext()).load(data.getDownloadLink())
                .apply(RequestOptions
                        .fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .centerCrop()
                .into(holder.binding.imgPicture);
        // Listeners are set again on every bind, so a recycled holder reports its current item.
        // All three listeners are called without a null check, so the constructor must receive
        // non-null ones.
        holder.binding.mainLayer.setOnClickListener(view -> {
            onItemClickListener.onClick(data, position, view);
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
        // Page count equals the list size; an empty list gives no pages.
        return sliderItems.size();
    }

    class SliderViewHolder extends RecyclerView.ViewHolder {
        ItemPictureSliderBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach the page's views without lookups.
         */
        SliderViewHolder(ItemPictureSliderBinding binding) {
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
