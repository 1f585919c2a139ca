/*
 * Each ViewHolder keeps its ItemCommentBinding, so binding reaches the text view directly. The
 * list is held by reference, so the row count and contents follow whatever the caller changes in
 * it.
 */
package ir.prirarel.iranplastproject.views.comment.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.databinding.ItemCommentBinding;
import ir.prirarel.iranplastproject.model.Comment;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

/**
 * One row per Comment option showing its name; a tap hands the option to the sheet's listener.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    /**
     * Held as given, not copied; after changing it, the caller has to notify the adapter.
     */
    private final List<Comment> dataList;
    private final CommentBtmSheet.OnSelectCommentListener listener;

    public CommentAdapter(List<Comment> dataList, CommentBtmSheet.OnSelectCommentListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new ViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Comment data = dataList.get(position);
        // The name's Latin digits become Persian when the app is right-to-left.
        holder.binding.txtComment.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), data.getName()));
        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // rather than the one it was created for.
        holder.binding.txtComment.setOnClickListener(view -> listener.onSelect(data));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCommentBinding binding;

        public ViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
