/*
 * Turns a button into a resend timer. start saves the text, disables the button and runs tick.
 * tick counts down once a second on a main-looper Handler, then puts the saved text back and
 * enables the button.
 */
package com.zenvara.parachute.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * 获取验证码按钮：start() 后不可点击，倒计时 60s 显示剩余秒数，结束后恢复原文字并可再次点击。
 */
public class SendCodeButton extends AppCompatButton {

    private static final int COUNT_SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence normalText;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With 60 seconds the runs show 60s down to 1s, one second apart, and the run sixty
            // seconds after start restores the button.
            if (seconds > 0) {
                setText(seconds + "s");
                seconds--;
                handler.postDelayed(this, 1000);
            } else {
                setText(normalText);
                setEnabled(true);
            }
        }
    };

    public SendCodeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 功能描述：开始倒计时
     */
    public void start() {
        // Calls made while the button is disabled are ignored, which also stops a second start
        // during a countdown.
        if (!isEnabled()) return;
        normalText = getText();
        seconds = COUNT_SECONDS;
        setEnabled(false);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}
