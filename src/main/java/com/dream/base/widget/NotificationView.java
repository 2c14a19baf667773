/*
 * Measures exactly as tall as the status bar from KitKat on, while on older releases the parent's
 * height spec passes through unchanged; width always follows the parent's spec.
 */
package com.dream.base.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.dream.base.utils.AppUtils;

public class NotificationView extends View {

    /**
     * Field initializers run after the View super constructor returns, so getContext() is already
     * set here; the height is read once per instance.
     */
    private final int height = AppUtils.getStatusBarHeight(getContext());


    public NotificationView(Context context) {
        super(context);
    }

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
