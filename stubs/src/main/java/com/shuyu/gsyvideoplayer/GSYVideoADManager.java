// Stand-in for GSYVideoPlayer's GSYVideoADManager, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.View;

/** A second manager with its own media player, so an ad/clip player leaves the main one alone. */
public class GSYVideoADManager extends GSYVideoBaseManager {

    public static final int SMALL_ID = View.generateViewId();
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoADManager videoManager;

    public static synchronized GSYVideoADManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoADManager();
        }
        return videoManager;
    }

    public static boolean backFromWindowFull(Context context) {
        return backFromFull(context, FULLSCREEN_ID);
    }

    public static void releaseAllVideos() {
        if (videoManager != null) {
            videoManager.releaseMediaPlayer();
        }
    }
}
