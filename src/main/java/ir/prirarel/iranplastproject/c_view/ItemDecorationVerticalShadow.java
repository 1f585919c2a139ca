/*
 * Adds the same shadow margin to the left and right of every row, on top of the vertical spacing
 * offsets.
 */
package ir.prirarel.iranplastproject.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecorationVertical with room for the rows' shadow on both sides.
 */
public class ItemDecorationVerticalShadow extends ItemDecorationVertical {

    private final int shadow;

    public ItemDecorationVerticalShadow(int space, int lastSpace, boolean isLTR, int shadow) {
        super(space, lastSpace);
        this.shadow = shadow;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The parent class sets only top and bottom, which the side margins below leave unchanged.
        super.getItemOffsets(outRect, view, parent, state);
        // The same value is used on both sides, so left-to-right or right-to-left does not change
        // the result.
        outRect.left = shadow;
        outRect.right = shadow;
    }
}
