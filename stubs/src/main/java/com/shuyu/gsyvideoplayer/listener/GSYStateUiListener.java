// Stand-in for GSYVideoPlayer's GSYStateUiListener, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.listener;

/** Told each state change of a player (the CURRENT_STATE_* values of GSYBaseVideoPlayer). */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
