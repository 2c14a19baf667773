// Stand-in for the Umeng share SDK's SLog, written for this app from its calls; not the real library.
package com.umeng.socialize.utils;

import android.util.Log;

/** The share service's log. */
public class SLog {

    private static final String TAG = "umengsocial";

    public static void I(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
