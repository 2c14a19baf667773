// Stand-in for GSYVideoPlayer's GSYVideoProgressListener, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Called on the main thread about three times a second while a player plays.
 * progress and secProgress are percentages (played, buffered); the times are in milliseconds.
 */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
