/*
 * Draws a grey ring with a blue arc that fills over a given time and then calls a listener.
 * setDuration posts a runnable to a main-looper Handler; each run recomputes progress from the
 * uptime clock, invalidates the view and reposts itself. onDraw paints from that progress, and
 * onDetachedFromWindow drops any frames still pending.
 */
package com.zenvara.parachute.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 开屏倒计时圆环：setDuration 后在主线程上（Handler 每帧）按时长画满进度弧，结束时回调 onFinish。
 */
public class CountdownProgressBar extends View {

    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * This is only the delay between frames; progress is taken from elapsed time, so late frames
     * do not stretch the countdown.
     */
    private static final long FRAME_MILLIS = 16;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * 进度 0..1
     */
    private float progress;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CountdownProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A stroke of 3 dp in pixels, shared by both paints so that the arc lies exactly on the
        // ring.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#66000000"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2F80ED"));
    }

    /**
     * 功能描述：开始倒计时
     *
     * @param millis   时长
     * @param listener 结束回调，可为 null
     */
    public void setDuration(final long millis, @Nullable final OnFinishListener listener) {
        // Any earlier countdown is dropped first, so a second call restarts from zero and the
        // earlier listener is not called.
        handler.removeCallbacksAndMessages(null);
        final long startTime = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // For example, 1500 ms into a 3000 ms duration gives 0.5; min caps a late final
                // frame at 1.
                progress = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) millis);
                invalidate();
                if (progress < 1f) {
                    handler.postDelayed(this, FRAME_MILLIS);
                } else if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the stroke inside the view's bounds.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise, so progress 0.25 gives 90
        // degrees.
        canvas.drawArc(oval, -90, 360 * progress, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A countdown cut off here does not reach onFinish.
        handler.removeCallbacksAndMessages(null);
    }
}
