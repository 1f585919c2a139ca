package ir.prirarel.iranplastproject.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid: spacing between columns (shared out so all cells keep one width) and above every row but
 * the first. The first column is on the left in LTR and on the right in RTL. A negative spacing
 * draws the cells closer.
 */
public class ItemDecorationGrid extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean isLTR;
    private final int spanCount;

    public ItemDecorationGrid(int spacing, boolean isLTR, int spanCount) {
        this.spacing = spacing;
        this.isLTR = isLTR;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int start = column * spacing / spanCount;
        int end = spacing - (column + 1) * spacing / spanCount;
        outRect.left = isLTR ? start : end;
        outRect.right = isLTR ? end : start;
        if (position >= spanCount)
            outRect.top = spacing;
    }
}
