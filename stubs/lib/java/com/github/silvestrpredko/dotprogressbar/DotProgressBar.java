// Stand-in for the DotProgressBar library (not served by the registry): a row of three dots whose
// highlighted dot moves along while the view is shown.
package com.github.silvestrpredko.dotprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DotProgressBar extends View {

    private static final int DOTS = 3;
    private static final long STEP_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int active;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            active = (active + 1) % DOTS;
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(step, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) DOTS;
        float radius = Math.min(cell, getHeight()) / 4f;
        for (int i = 0; i < DOTS; i++) {
            paint.setColor(i == active ? 0xFF052A9E : 0xFFC7C7C7);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
