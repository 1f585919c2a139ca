/*
 * A custom view with one RecyclerView row of tabs. The constructor reads the style attributes once
 * and builds an adapter over tabList. Each bind paints a tab as selected or not, using either a
 * rounded colour or a fallback drawable. A tap marks only that Filter as selected in the shared
 * list, redraws every tab and then informs the listener. setTabList swaps the list the adapter
 * reads.
 */
package ir.prirarel.iranplastproject.c_view.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ViewFilterBtnBinding;
import ir.prirarel.iranplastproject.model.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, one per Filter (its title string); the tapped tab becomes the only selected one
 * and is handed to the listener. The colours and corner radius come from the FilterBtn
 * attributes; without a background colour the bg_btn_filter_* drawables are used.
 */
public class FilterBtn extends RelativeLayout {

    /**
     * The corner radius for the coloured background, in pixels; 0 when the attribute is missing.
     */
    private final float bgRadius;
    /**
     * 0 means the attribute is missing, and then the selected drawable is used instead of a
     * colour.
     */
    private final int bgSelectColor;
    private final int bgUnSelectColor;
    private final int textSelectColor;
    private final int textUnSelectColor;
    /**
     * Reads tabList at the moment each tab is bound, so setTabList only needs to notify this
     * adapter.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * The caller's own list is kept, so a tap changes the select flag of the caller's Filter
     * objects.
     */
    private List<Filter> tabList = new ArrayList<>();
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(Filter filter);
    }

    public FilterBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray must be recycled once the values are read, which the code below does.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FilterBtn);
        bgRadius = a.getDimension(R.styleable.FilterBtn_filter_bg_radius, 0);
        bgSelectColor = a.getColor(R.styleable.FilterBtn_filter_bg_select_color, 0);
        bgUnSelectColor = a.getColor(R.styleable.FilterBtn_filter_bg_un_select_color, 0);
        // Without the attribute, the selected text is white and unselected text uses color_052a9e.
        textSelectColor = a.getColor(R.styleable.FilterBtn_filter_text_select_color, ContextCompat.getColor(context, R.color.white));
        textUnSelectColor = a.getColor(R.styleable.FilterBtn_filter_text_un_select_color, ContextCompat.getColor(context, R.color.color_052a9e));
        a.recycle();
        ViewFilterBtnBinding binding = ViewFilterBtnBinding.inflate(LayoutInflater.from(context), this, true);
        // The tabs scroll horizontally in one row.
        binding.list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row uses item_filter_btn as is and needs no holder of its own; bind finds
                // btn_filter every time.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_btn, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Filter filter = tabList.get(position);
                TextView btnFilter = holder.itemView.findViewById(R.id.btn_filter);
                btnFilter.setText(filter.getSrcTitle());
                // Both colours follow the Filter's own select flag, so a list passed in with one
                // tab already selected shows that tab as selected.
                btnFilter.setTextColor(filter.isSelect() ? textSelectColor : textUnSelectColor);
                int color = filter.isSelect() ? bgSelectColor : bgUnSelectColor;
                // A colour of 0 counts as unset; for example, an unselected tab with no un-select
                // colour gets bg_btn_filter_un_select.
                if (color != 0) {
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(color);
                    background.setCornerRadius(bgRadius);
                    btnFilter.setBackground(background);
                } else
                    btnFilter.setBackgroundResource(filter.isSelect() ? R.drawable.bg_btn_filter_select : R.drawable.bg_btn_filter_un_select);
                btnFilter.setOnClickListener(v -> {
                    // Selection compares identity, so only the tapped object ends up selected,
                    // even if another Filter is equal to it.
                    for (Filter item : tabList)
                        item.setSelect(item == filter);
                    // All tabs are rebound so the one that was selected before also loses its
                    // colours.
                    notifyDataSetChanged();
                    // The listener is called after the selection has changed, so it sees the new
                    // state.
                    if (onClickListener != null)
                        onClickListener.onClick(filter);
                });
            }

            @Override
            public int getItemCount() {
                return tabList.size();
            }
        };
        binding.list.setAdapter(adapter);
    }

    public void setTabList(List<Filter> tabList) {
        this.tabList = tabList;
        // Redraws the whole row from the new list.
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
