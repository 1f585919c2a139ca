package ir.prirarel.iranplastproject.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list: space above the first row and below each row; the last row gets lastSpace below
 * it instead (room for what floats over the list's end).
 */
public class ItemDecorationVertical extends RecyclerView.ItemDecoration {

    private final int space;
    private final int lastSpace;

    public ItemDecorationVertical(int space, int lastSpace) {
        this.space = space;
        this.lastSpace = lastSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0)
            outRect.top = space;
        outRect.bottom = position == state.getItemCount() - 1 ? lastSpace : space;
    }
}
