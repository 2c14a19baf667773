// Stand-in for GSYVideoPlayer's GSYVideoViewBridge, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

/**
 * What a player view needs from the manager that owns the one media player it shares with its
 * full-window copy. listener() is the view that gets the media events; lastListener() is the
 * inline view a full-window copy was made from, while that copy is shown.
 */
public interface GSYVideoViewBridge {

    GSYBaseVideoPlayer listener();

    GSYBaseVideoPlayer lastListener();

    void setListener(GSYBaseVideoPlayer listener);

    void setLastListener(GSYBaseVideoPlayer lastListener);

    /** Starts loading url; the answer comes to listener() as onPrepared or onError. */
    void prepare(Context context, String url, Map<String, String> header);

    /** Stops and frees the media player and returns the bound views to their normal state. */
    void releaseMediaPlayer();

    void setDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long time);

    boolean isPlaying();

    int getCurrentPosition();

    int getDuration();

    int getBufferedPercentage();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();
}
