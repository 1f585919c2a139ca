/*
 * Turns each Session in the caller's list into a row. The title is passed through
 * UiUtils.convertNum. The event date is formatted by TimeHelper, using the layout-direction flag
 * from LanguageUtils. The image is loaded by Glide, and the like and bookmark icons come from the
 * Session. Four callbacks given at construction receive taps on the row body and on the bookmark,
 * like and share icons, each with the Session and its position. The adapter never changes a
 * Session itself, so every state change and refresh is up to those callbacks.
 */
package ir.prirarel.iranplastproject.views.session.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ItemSessionBinding;
import ir.prirarel.iranplastproject.model.Session;
import ir.prirarel.iranplastproject.utils.LanguageUtils;
import ir.prirarel.iranplastproject.utils.TimeHelper;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

/**
 * Binds Session rows. The list belongs to the caller, which notifies the adapter after every
 * change.
 */
public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.ViewHolder> {

    /**
     * Held by reference and read on every bind and count, so its size must match what the adapter
     * has been told, or RecyclerView can throw on an inconsistency.
     */
    private final List<Session> dataList;
    /**
     * Fired by a tap anywhere on the row body (mainLayer), not only on an icon.
     */
    private final OnItemClickListener<Session> onMenuClickListener;
    private final OnItemClickListener<Session> onLikeListener;
    private final OnItemClickListener<Session> onBookmarkListener;
    private final OnItemClickListener<Session> onShareListener;

    /**
     * No listener is checked for null and each is invoked directly on a tap, so all four must be
     * supplied.
     */
    public SessionAdapter(List<Session> dataList, OnItemClickListener<Session> onMenuClickListener, OnItemClickListener<Session> onLikeListener, OnItemClickListener<Session> onBookmarkListener, OnItemClickListener<Session> onShareListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
        this.onLikeListener = onLikeListener;
        this.onBookmarkListener = onBookmarkListener;
        this.onShareListener = onShareListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView adds the view itself;
        // parent is still passed so the row's layout params are resolved against it.
        return new ViewHolder(ItemSessionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Session data = dataList.get(position);
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getTitle()));
        holder.binding.txtDate.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(),
                TimeHelper.convertDateTimeToPersianDate(data.getEventDate(),
                        LanguageUtils.getInstance().isLTR(holder.binding.getRoot().getContext()))));
        // Calling into on a recycled ImageView replaces any earlier Glide request for it, so a
        // previous row's image does not arrive here; the logo drawable shows while loading and on
        // failure.
        Glide.with(holder.binding.getRoot().getContext())
                .load(data.getImageUrl())
                .apply(RequestOptions.fitCenterTransform())
                .error(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .placeholder(ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.logo_iranplast))
                .centerCrop()
                .into(holder.binding.imgInstruction);
        // The Session supplies drawable resource ids, so the icons follow its like and bookmark
        // flags each time the row is rebound.
        holder.binding.imgBookmark.setImageResource(data.getBookmarkImage());
        holder.binding.imgLike.setImageResource(data.getLikeImage());
        // Each listener receives the position captured at bind time.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(data, position, view));
        // These taps only report the Session; redrawing the icon depends on the caller calling
        // notifyItemChanged.
        holder.binding.imgBookmark.setOnClickListener(view -> onBookmarkListener.onClick(data, position, view));
        holder.binding.imgLike.setOnClickListener(view -> onLikeListener.onClick(data, position, view));
        holder.binding.imgShare.setOnClickListener(view -> onShareListener.onClick(data, position, view));
    }

    @Override
    public int getItemCount() {
        // Read straight from the shared list, so it changes as soon as the caller edits it.
        return dataList.size();
    }

    /**
     * Keeps the row's generated binding, through which onBindViewHolder reaches every child view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSessionBinding binding;

        public ViewHolder(ItemSessionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
