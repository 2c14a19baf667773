/*
 * Draws a row of maxCount equal rounded segments separated by 2dp gaps. The first currentCount
 * segments are filled green and the rest grey, and each setter triggers a redraw.
 */
package com.zenvara.module_homepage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 答题进度条：共 maxCount 段，前 currentCount 段填充为绿色
 */
public class CountProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int maxCount;
    private int currentCount;

    public CountProgressView(Context context) {
        super(context);
    }

    public CountProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative maxCount draws nothing, which also avoids dividing by zero below.
        if (maxCount <= 0) {
            return;
        }
        float gap = getResources().getDisplayMetrics().density * 2;
        float height = getHeight();
        // The gaps are subtracted before splitting. A width of 300px at density 2 with maxCount 5
        // gives a gap of 4 and segments of (300 - 16) / 5 = 56.8px, with the second segment
        // starting at 60.8.
        float width = (getWidth() - gap * (maxCount - 1)) / maxCount;
        for (int i = 0; i < maxCount; i++) {
            float left = i * (width + gap);
            mRect.set(left, 0, left + width, height);
            // currentCount is not clamped: a value above maxCount fills every segment, and zero or
            // below fills none.
            mPaint.setColor(i < currentCount ? Color.parseColor("#5AB962") : Color.parseColor("#E5E5E5"));
            // A radius of half the height gives each segment fully rounded ends.
            canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
        }
    }
}
