// Stand-in for GSYVideoPlayer's CommonUtil, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class CommonUtil {

    /** The activity behind a (possibly wrapped) context, or null. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60, minutes = (totalSeconds / 60) % 60, hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** Hides (show=false) or shows the AppCompat action bar; true when it was changed. */
    static boolean showSupportActionBar(Context context, boolean show) {
        Activity activity = scanForActivity(context);
        if (!(activity instanceof AppCompatActivity)) {
            return false;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar == null || bar.isShowing() == show) {
            return false;
        }
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
        return true;
    }

    public static boolean hideSupportActionBar(Context context) {
        return showSupportActionBar(context, false);
    }

    public static void showSupportActionBar(Context context) {
        showSupportActionBar(context, true);
    }
}
