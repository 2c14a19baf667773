// Stand-in for GSYVideoPlayer's video managers, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Owns one android.media.MediaPlayer and passes its events to the bound player view. Players call
 * it from the main thread, so the media player's events arrive on the main thread too.
 */
public abstract class GSYVideoBaseManager implements GSYVideoViewBridge, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "GSYVideoManager";

    protected Context context;
    protected MediaPlayer mediaPlayer;
    protected boolean prepared;
    protected int bufferPercent;
    protected Surface surface;
    protected GSYBaseVideoPlayer listener;
    protected GSYBaseVideoPlayer lastListener;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    @Override
    public GSYBaseVideoPlayer lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    @Override
    public void prepare(Context ctx, String url, Map<String, String> header) {
        initContext(ctx);
        releasePlayerOnly();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(this);
        mp.setOnCompletionListener(this);
        mp.setOnErrorListener(this);
        mp.setOnInfoListener(this);
        mp.setOnSeekCompleteListener(this);
        mp.setOnBufferingUpdateListener(this);
        mp.setOnVideoSizeChangedListener(this);
        try {
            mp.setDataSource(context, Uri.parse(url), header == null ? new HashMap<String, String>() : header);
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            // Unreadable or unknown source: the view shows its error state instead of failing.
            Log.e(TAG, "cannot open " + url, e);
            onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    private void releasePlayerOnly() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            try {
                mp.release();
            } catch (RuntimeException e) {
                Log.w(TAG, "release", e);
            }
        }
    }

    @Override
    public void releaseMediaPlayer() {
        releasePlayerOnly();
        GSYBaseVideoPlayer a = listener, b = lastListener;
        listener = null;
        lastListener = null;
        // GSYVideoPlayer's releaseMediaPlayer only queues the release and calls no player back,
        // leaving onCompletion to releaseAllVideos. Here both bound players are told on every
        // release.
        if (a != null) a.onCompletion();
        if (b != null && b != a) b.onCompletion();
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (RuntimeException e) {
                Log.w(TAG, "setSurface", e);
            }
        }
    }

    @Override
    public void start() {
        if (prepared) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (isPlaying()) mediaPlayer.pause();
    }

    /** A seek while playing is shown as buffering until the media player reports it done. */
    @Override
    public void seekTo(long time) {
        if (!prepared) return;
        mediaPlayer.seekTo((int) time);
        if (listener != null) listener.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
    }

    @Override
    public boolean isPlaying() {
        try {
            return prepared && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPercent;
    }

    @Override
    public int getCurrentVideoWidth() {
        return prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        prepared = true;
        if (listener != null) listener.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mediaPlayer && listener != null) listener.onAutoCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != mediaPlayer) return true;
        releasePlayerOnly();
        if (listener != null) listener.onError(what, extra);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer && listener != null) listener.onInfo(what, extra);
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // GSYVideoPlayer passes this on as the player's onSeekComplete. Here it ends the buffering
        // state that seekTo started.
        if (mp == mediaPlayer && listener != null) listener.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // GSYVideoPlayer also passes the percentage on to the bound player's onBufferingUpdate.
        // Here it is only stored for getBufferedPercentage.
        if (mp == mediaPlayer) bufferPercent = percent;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mp == mediaPlayer && listener != null) listener.onVideoSizeChanged();
    }

    /** Closes the full-window copy with the given id in context's activity, if one is shown. */
    protected static boolean backFromFull(Context context, int fullId) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        ViewGroup vp = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = vp.findViewById(fullId);
        if (!(full instanceof GSYBaseVideoPlayer)) return false;
        ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
        return true;
    }
}
