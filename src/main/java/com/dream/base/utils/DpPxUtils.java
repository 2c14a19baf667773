/*
 * Converts dp to pixels, rounding to nearest: 10dp at density 2.75 gives 28px.
 */
package com.dream.base.utils;

import android.content.Context;

/**
 * description ：dp 转 px
 */
public class DpPxUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
