/*
 * Binds a list of News items to rows, each showing a title, date, image and bookmark and like
 * icons. It keeps the list reference it is given, so items the caller adds or changes appear after
 * the caller's notify call. Row, like, bookmark and share taps go back to the four callbacks with
 * the item and its bound position; the adapter changes no state itself. With changeWidth set, rows
 * are narrowed to five sixths of the screen and titles are held to two lines. In every row, the
 * image is resized to the height of the text beside it.
 */
package ir.prirarel.iranplastproject.views.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ItemNewsBinding;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.TimeHelper;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private final List<News>                  dataList;
    private final OnItemClickListener<News>   onMenuClickListener;
    private final OnItemClickListener<News>   onLikeListener;
    private final OnItemClickListener<News>   onBookmarkListener;
    private final OnItemClickListener<News>   onShareListener;
    /**
     * changeWidth selects the narrow-row layout applied in onBindViewHolder; NewsActivity passes
     * false.
     */
    private final boolean changeWidth;

    public NewsAdapter (List<News> dataList, OnItemClickListener<News> onMenuClickListener,
                        OnItemClickListener<News> onLikeListener,
                        OnItemClickListener<News> onBookmarkListener,
                        OnItemClickListener<News> onShareListener, boolean changeWidth) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
        this.changeWidth = changeWidth;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        ItemNewsBinding binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewsBinding binding;

        public ViewHolder (ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder (@NonNull ViewHolder holder, int position) {
        News news = dataList.get(position);
        Context context = holder.binding.getRoot().getContext();

        if (changeWidth) {
            setWidth(holder.binding.mainLayer);
            // Two lines is both the minimum and the maximum, so narrow rows keep the same title
            // height whatever the title length, and longer titles end in an ellipsis.
            holder.binding.txtTitle.setMaxLines(2);
            holder.binding.txtTitle.setMinLines(2);
            holder.binding.txtTitle.setEllipsize(TextUtils.TruncateAt.END);
        }

        holder.binding.txtTitle.setText(UiUtils
                .convertNum(context, news.getTitle()));

        // The date is converted with the layout direction passed as a flag, then goes through the
        // same number conversion as the title.
        holder.binding.txtDate.setText(UiUtils
                .convertNum(context, TimeHelper.convertDateTimeToPersianDate(news.getNewsDate(),
                        LanguageUtils.getInstance().isLTR(context))));

        // The logo is shown while the image loads and also if loading fails.
        Glide.with(context).load(news.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(R.drawable.logo_iranplast)
                .placeholder(R.drawable.logo_iranplast).centerCrop()
                .into(holder.binding.imgNews);

        holder.binding.imgBookmark.setImageResource(news.getBookmarkImage());

        holder.binding.imgLike.setImageResource(news.getLikeImage());

        // Each listener captures the item and position of this bind, and is replaced the next time
        // the holder is bound.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(news, position, view));
        holder.binding.imgBookmark.setOnClickListener(view -> onBookmarkListener.onClick(news, position, view));
        holder.binding.imgLike.setOnClickListener(view -> onLikeListener.onClick(news, position, view));
        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(news, position, view));
        // Runs on each bind, so a recycled image view takes the height of its new row's text.
        setHeight(holder.binding.lnDetail,holder.binding.imgNews);
    }

    @Override
    public int getItemCount () {
        return dataList.size();
    }

    /**
     * @description ----------------------- setHeight -----------------------
     * set image height to the text container height for image crop
     */

    public void setHeight(LinearLayout mainLayer, RoundedImageView img){

        // The detail container is measured once the row is laid out, at the width it got there,
        // so its height is that of its wrapped text.
        mainLayer.post(() -> {
            mainLayer.measure(View.MeasureSpec.makeMeasureSpec(mainLayer.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            // The image is measured at its current width. Its layout height is then set to the
            // container's measured height, and requestLayout applies the change, so a text block
            // 240 px high gives a 240 px image.
            img.measure(View.MeasureSpec.makeMeasureSpec(img.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams params = img.getLayoutParams();
            params.height = mainLayer.getMeasuredHeight();
            img.requestLayout();
        });
    }

    public void setWidth(RelativeLayout mainLayer){
        mainLayer.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams params = mainLayer.getLayoutParams();
        // Integer arithmetic: on a 1080 px wide display the row gets 1080 * 5 / 6 = 900 px.
        params.width = UiUtils.getDisplayMatrics(mainLayer.getContext()).widthPixels * 5/6;
    }
}
