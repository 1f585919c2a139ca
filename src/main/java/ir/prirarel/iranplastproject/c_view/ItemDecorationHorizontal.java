package ir.prirarel.iranplastproject.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list: edge before the first and after the last item, space between items. The start
 * side is the left in LTR and the right in RTL.
 */
public class ItemDecorationHorizontal extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int space;
    private final int itemCount;
    private final boolean isLTR;

    public ItemDecorationHorizontal(int edge, int space, int itemCount, boolean isLTR) {
        this.edge = edge;
        this.space = space;
        this.itemCount = itemCount;
        this.isLTR = isLTR;
    }

    /**
     * The item count is read from the list.
     */
    public ItemDecorationHorizontal(int edge, int space, boolean isLTR) {
        this(edge, space, -1, isLTR);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = itemCount < 0 ? state.getItemCount() : itemCount;
        int start = position == 0 ? edge : space;
        int end = position == count - 1 ? edge : 0;
        outRect.left = isLTR ? start : end;
        outRect.right = isLTR ? end : start;
    }
}
