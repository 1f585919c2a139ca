/*
 * Binds subjects to grid cells, each showing the subject's icon and its name. A tap on a cell goes
 * to the given listener with the subject, its position and the view. Rows are inflated through
 * view binding and filled from the list passed in.
 */
package ir.prirarel.iranplastproject.views.subject.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.OnItemClickListener;
import ir.prirarel.iranplastproject.databinding.ItemSubjectBinding;
import ir.prirarel.iranplastproject.model.Subject;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

    /**
     * Kept by reference, so getItemCount reflects later changes to the caller's list once the
     * adapter is notified.
     */
    private final List<Subject> dataList;
    private final OnItemClickListener<Subject> onMenuClickListener;

    public SubjectAdapter(List<Subject> dataList, OnItemClickListener<Subject> onMenuClickListener) {
        this.dataList = dataList;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSubjectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Subject itemDataModel = dataList.get(position);

        // The icon is set straight from its drawable resource ID, with no loading step.
        holder.binding.imgSubject.setImageResource(itemDataModel.getIconId());
        // The name is looked up from its resource ID at bind time and passed through
        // UiUtils.convertNum before it is shown.
        holder.binding.txtTitle.setText(UiUtils.convertNum(holder.binding.getRoot().getContext(), holder.binding.getRoot().getContext().getResources().getString(itemDataModel.getNameId())));

        // The position reported is the one at this bind.
        holder.binding.mainLayer.setOnClickListener(view -> onMenuClickListener.onClick(itemDataModel, position, view));

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSubjectBinding binding;

        public ViewHolder(ItemSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
