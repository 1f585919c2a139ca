/*
 * Adds the same shadow margin above and below every item, on top of the horizontal edge and
 * spacing offsets.
 */
package ir.prirarel.iranplastproject.c_view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecorationHorizontal with room for the items' shadow above and below.
 */
public class ItemDecorationHorizontalShadow extends ItemDecorationHorizontal {

    private final int shadow;

    public ItemDecorationHorizontalShadow(int edge, int space, int itemCount, boolean isLTR, int shadow) {
        super(edge, space, itemCount, isLTR);
        this.shadow = shadow;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The parent class sets only left and right from the item's position, so it does not touch
        // the top and bottom set here.
        super.getItemOffsets(outRect, view, parent, state);
        // For example, shadow 8 gives every item 8 px above and 8 px below it, including the first
        // and the last.
        outRect.top = shadow;
        outRect.bottom = shadow;
    }
}
