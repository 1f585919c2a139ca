package ir.prirarel.iranplastproject;

import android.view.View;

/**
 * Click on a list row or on one of its buttons: the row's item, its position and the clicked view.
 */
public interface OnItemClickListener<T> {
    void onClick(T data, int position, View view);
}
