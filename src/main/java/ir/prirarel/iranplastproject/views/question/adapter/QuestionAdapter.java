/*
 * Shows questions in two row layouts, chosen by each item's open flag. getItemViewType maps isOpen
 * to OPEN or CLOSE, and onCreateViewHolder inflates the matching binding. onBindViewHolder tells
 * the binding's type apart and fills that layout. The caller's listener does the toggling: it
 * flips the flag and notifies the adapter.
 */
package ir.prirarel.iranplastproject.views.question.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.databinding.ItemQuestionCloseBinding;
import ir.prirarel.iranplastproject.databinding.ItemQuestionOpenBinding;
import ir.prirarel.iranplastproject.model.Question;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

/**
 * Binds questions: an open one (item_question_open) shows its answer, a closed one
 * (item_question_close) only the question. A tap on the question goes to onClickListener.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    /**
     * These are the view type codes. RecyclerView reuses a holder only for the same code, so each
     * holder's binding matches its item's layout.
     */
    private static final int CLOSE = 0;
    private static final int OPEN = 1;

    private final List<Question> dataList;
    private final OnItemClickListener<Question> onClickListener;

    public QuestionAdapter(List<Question> dataList, OnItemClickListener<Question> onClickListener) {
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).isOpen() ? OPEN : CLOSE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == OPEN)
            return new ViewHolder(ItemQuestionOpenBinding.inflate(inflater, parent, false));
        return new ViewHolder(ItemQuestionCloseBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Question data = dataList.get(position);
        // The holder's binding type picks the branch. It agrees with the item because the view
        // type was read from isOpen for this bind.
        if (holder.binding instanceof ItemQuestionOpenBinding) {
            ItemQuestionOpenBinding binding = (ItemQuestionOpenBinding) holder.binding;
            binding.txtQuestion.setText(UiUtils.convertNum(binding.getRoot().getContext(), data.getQuestion()));
            binding.txtAnswer.setText(UiUtils.convertNum(binding.getRoot().getContext(), data.getAnswer()));
            // In both layouts btnShowLess carries the tap, passing the bound question and its
            // position.
            binding.btnShowLess.setOnClickListener(view -> onClickListener.onClick(data, position, view));
        } else {
            ItemQuestionCloseBinding binding = (ItemQuestionCloseBinding) holder.binding;
            binding.txtQuestion.setText(UiUtils.convertNum(binding.getRoot().getContext(), data.getQuestion()));
            binding.btnShowLess.setOnClickListener(view -> onClickListener.onClick(data, position, view));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the generic ViewBinding so one holder class can hold either generated binding.
         */
        private final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
