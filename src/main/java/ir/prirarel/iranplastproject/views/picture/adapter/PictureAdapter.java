/*
 * Renders Picture rows for a RecyclerView and sends taps on five parts of a row to caller-supplied
 * listeners. onBindViewHolder fills the title, date, image and the like and bookmark icons from
 * the Picture at the position. It then attaches one listener per part, each handed that Picture
 * and its position. The adapter never changes dataList; state changes such as like and bookmark
 * happen in the listeners, which then notify it.
 */
package ir.prirarel.iranplastproject.views.picture.adapter;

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
import ir.prirarel.iranplastproject.databinding.ItemPictureBinding;
import ir.prirarel.iranplastproject.model.Picture;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.TimeHelper;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

/**
 * Binds Picture rows. The list belongs to the caller, which notifies the adapter after every
 * change.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    private final List<Picture> dataList;
    /**
     * There is one listener per tappable part of a row, and each receives the bound Picture, its
     * position and the tapped view.
     */
    private final OnItemClickListener<Picture> onMenuClickListener;
    private final OnItemClickListener<Picture> onLikeListener;
    private final OnItemClickListener<Picture> onBookmarkListener;
    private final OnItemClickListener<Picture> onShareListener;
    private final OnItemClickListener<Picture> onDownloadListener;
    /**
     * When true, each row is narrowed to four fifths of the screen width, for horizontal strips.
     */
    private final boolean changeWidth;

    public PictureAdapter(List<Picture> dataList, OnItemClickListener<Picture> onMenuClickListener, OnItemClickListener<Picture> onLikeListener, OnItemClickListener<Picture> onBookmarkListener, OnItemClickListener<Picture> onShareListener, OnItemClickListener<Picture> onDownloadListener, boolean changeWidth) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.onDownloadListener = onDownloadListener;
        this.changeWidth = changeWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new ViewHolder(ItemPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Picture data = dataList.get(position);
        // changeWidth is final, so either every row is narrowed or none is.
        if (changeWidth)
            setWidth(holder.binding.mainLayer);
        // Digits in the title pass through UiUtils.convertNum with the row's context.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getTitle()));
        // The creation date is converted by TimeHelper with the direction flag from LanguageUtils,
        // then goes through the same digit conversion.
        holder.binding.txtDate.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(),
                TimeHelper.convertDateTimeToPersianDate(data.getCreationDate(),
                        LanguageUtils.getInstance().isLTR(holder.binding.getRoot().getContext()))));
        // The app logo shows while the image loads and when loading fails.
        Glide.with(holder.binding.getRoot().getContext())
                .load(data.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .centerCrop()
                .into(holder.binding.imgPicture);
        // The icon resources come from the Picture, so after a listener flips like or bookmark,
        // notifyItemChanged rebinds the row with the new icon.
        holder.binding.imgBookmark.setImageResource(data.getBookmarkImage());
        holder.binding.imgLike.setImageResource(data.getLikeImage());
        // Each listener receives the position captured at bind time.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(data, position, view));
        holder.binding.imgBookmark.setOnClickListener(view -> onBookmarkListener.onClick(data, position, view));
        holder.binding.imgLike.setOnClickListener(view -> onLikeListener.onClick(data, position, view));
        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(data, position, view));
        holder.binding.imgDownload.setOnClickListener(view -> onDownloadListener.onClick(data, position, view));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPictureBinding binding;

        public ViewHolder(ItemPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Sets the row's width to four fifths of the display width in pixels. The multiplication comes
     * before the integer division, so a 1080-pixel display gives 864. It writes into the existing
     * LayoutParams, which an inflated row already has.
     */
    public void setWidth(LinearLayout layout) {
        layout.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displayMetrics = UiUtils.getDisplayMatrics(layout.getContext());
        layout.getLayoutParams().width = displayMetrics.widthPixels * 4 / 5;
    }
}
