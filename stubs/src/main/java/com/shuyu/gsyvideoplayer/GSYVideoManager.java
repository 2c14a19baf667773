// Stand-in for GSYVideoPlayer's GSYVideoManager, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.View;

/** The manager (one media player) shared by the ordinary player views. */
public class GSYVideoManager extends GSYVideoBaseManager {

    public static final int SMALL_ID = View.generateViewId();
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Leaves the full-window player shown in context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        return backFromFull(context, FULLSCREEN_ID);
    }

    public static void releaseAllVideos() {
        if (videoManager != null) {
            videoManager.releaseMediaPlayer();
        }
    }
}
