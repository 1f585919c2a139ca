/*
 * Stand-in for com.rd.PageIndicatorView (PageIndicatorView library, com.romandanylyk:pageindicatorview),
 * which Maven Central does not serve. Only the members the app calls (setCount, setSelection) and
 * their getters: a row of dots, the selected one drawn in the accent colour.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (radius * 3 * count + radius), widthMeasureSpec),
                resolveSize((int) (radius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = (getWidth() - radius * 3 * count) / 2 + radius * 1.5f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.rgb(5, 42, 158) : Color.LTGRAY);
            canvas.drawCircle(start + i * radius * 3, getHeight() / 2f, radius, paint);
        }
    }
}
