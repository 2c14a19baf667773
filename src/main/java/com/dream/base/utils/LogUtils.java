/*
 * Writes error-level logs under one tag, only while the installed build is debuggable.
 */
package com.dream.base.utils;

import android.util.Log;

import com.dream.base.BaseApplication;

/**
 * description ：日志，只在调试版本输出
 */
public class LogUtils {

    private static final String TAG = "parachute";

    public static void e(String msg) {
        if (BaseApplication.isDebug()) {
            // String.valueOf turns a null message into "null".
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
