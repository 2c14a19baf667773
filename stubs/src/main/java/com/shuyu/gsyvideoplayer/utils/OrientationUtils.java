// Stand-in for GSYVideoPlayer's OrientationUtils, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player: on request (resolveByClick) and,
 * while enabled, following the device's tilt. mIsLand: 0 portrait, 1 landscape, 2 reverse landscape.
 */
public class OrientationUtils {

    private final Activity mActivity;
    private final OrientationEventListener mOrientationEventListener;
    private int mIsLand;
    private boolean mEnable = true;
    private boolean mRotateWithSystem = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mEnable || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Follows the tilt only while the system's auto-rotate is on, unless told otherwise.
                if (mRotateWithSystem && Settings.System.getInt(mActivity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 1) == 0) {
                    return;
                }
                if (rotation <= 30 || rotation >= 330) {
                    if (mIsLand != 0) turn(0);
                } else if (rotation >= 230 && rotation <= 310) {
                    if (mIsLand != 1) turn(1);
                } else if (rotation >= 50 && rotation <= 130) {
                    if (mIsLand != 2) turn(2);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void turn(int land) {
        mIsLand = land;
        mActivity.setRequestedOrientation(land == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : land == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    /** Portrait to landscape, or any landscape back to portrait. */
    public void resolveByClick() {
        turn(mIsLand == 0 ? 1 : 0);
    }

    /** Back to portrait if the activity was turned; returns the turn it undid (0 when none). */
    public int backToProtVideo() {
        int was = mIsLand;
        int requested = mActivity.getRequestedOrientation();
        if (was != 0 || requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            turn(0);
        }
        return was;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void setIsLand(int isLand) {
        mIsLand = isLand;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
