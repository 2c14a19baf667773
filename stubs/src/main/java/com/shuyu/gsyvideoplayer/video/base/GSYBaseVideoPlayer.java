// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A FrameLayout that inflates the layout its subclass names (getLayoutId) and finds its parts by
 * the usual ids: start, title, back, fullscreen, layout_top, layout_bottom, progress, current,
 * total, thumb, loading, bottom_progressbar, lock_screen and surface_container (any may be
 * missing). Playback goes through the media player of getGSYVideoManager(). startWindowFullscreen
 * lays a copy of the player over the activity's content; clearFullscreenLayout hands the state
 * back. While both exist they share the media player and their states are kept equal.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_PERIOD_MS = 300;
    private static final int DISMISS_CONTROL_MS = 2500;

    // Every field lives here, without initializers that subclasses would need, because init()
    // runs from this constructor before subclass field initializers.
    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mTitle = "";
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mCacheWithPlay;
    protected long mSeekOnStart;
    protected int mCurrentPosition;
    protected boolean mPauseBeforePrepared;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mRotateWithSystem = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mAutoFullWithSize;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;

    protected boolean mChangePosition;
    protected boolean mTouchingProgressBar;
    protected int mThreshold;
    protected int mSeekEndOffset;
    protected float mDownX;
    protected float mDownY;
    protected int mDownPosition;
    protected int mSeekTimePosition;
    protected GestureDetector gestureDetector;

    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextureView mTextureView;
    protected Surface mSurface;

    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected GSYStateUiListener mGSYStateUiListener;
    protected View.OnClickListener mBackFromFullScreenListener;

    /** On a full-window copy: the player it was made from. */
    protected GSYBaseVideoPlayer mOriginPlayer;
    protected OrientationUtils mOrientationUtils;
    protected boolean mHidStatusBar;
    protected boolean mHidActionBar;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mProgressRunning;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (!mProgressRunning) return;
            tickProgress();
            if (mProgressRunning) mHandler.postDelayed(this, PROGRESS_PERIOD_MS);
        }
    };

    protected final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)
                    && !mTouchingProgressBar) {
                hideAllWidget();
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mLockScreen = findViewById(R.id.lock_screen);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mLoadingProgressBar = findViewById(R.id.loading);
        // Nothing in this class sets a change listener on the seek bar, so dragging it does not
        // seek; the library's player seeks when the drag ends.
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mThreshold = CommonUtil.dip2px(context, 30);
        mSeekEndOffset = CommonUtil.dip2px(context, 50);
        for (View v : new View[]{mStartButton, mBackButton, mFullscreenButton, mLockScreen}) {
            if (v != null) v.setOnClickListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureView = new TextureView(context);
            mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                    mSurface = new Surface(st);
                    if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) {
                        getGSYVideoManager().setDisplay(mSurface);
                    }
                    applyShowType();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
                    applyShowType();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                    if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) {
                        getGSYVideoManager().setDisplay(null);
                    }
                    if (mSurface != null) mSurface.release();
                    mSurface = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture st) {
                }
            });
            mTextureViewContainer.addView(mTextureView, 0,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        applyState(CURRENT_STATE_NORMAL, false);
    }

    // ---- what the subclass widgets change ----

    /** Shows the parts that belong to a state. */
    protected void changeUiToState(int state) {
    }

    protected void hideAllWidget() {
    }

    protected void onClickUiToggle() {
    }

    protected void updateStartImage() {
        if (mStartButton != null) mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
    }

    // ---- manager and state ----

    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    protected boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    protected int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    protected int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    /** True while the manager's media player belongs to this view (or to its full-window copy). */
    protected boolean isBound() {
        GSYVideoViewBridge m = getGSYVideoManager();
        return m.listener() == this || m.lastListener() == this;
    }

    /** Sets the state here and on the other view bound to the same media player. */
    protected void setStateAndUi(int state) {
        GSYVideoViewBridge m = getGSYVideoManager();
        GSYBaseVideoPlayer a = m.listener(), b = m.lastListener();
        boolean bound = a == this || b == this;
        applyState(state, true);
        if (bound) {
            if (a != null && a != this) a.applyState(state, false);
            if (b != null && b != this && b != a) b.applyState(state, false);
        }
    }

    protected void applyState(int state, boolean notify) {
        mCurrentState = state;
        boolean active = getGSYVideoManager().listener() == this;
        if (active && (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            startProgressTimer();
        } else {
            cancelProgressTimer();
        }
        changeUiToState(state);
        updateStartImage();
        if (notify && mGSYStateUiListener != null) mGSYStateUiListener.onStateChanged(state);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /** Sets the source; false (and nothing changed) when this source is already loaded or playing. */
    public boolean setUp(String url, boolean cacheWithPlay, Map<String, String> mapHeadData, String title) {
        boolean busy = mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START || mCurrentState == CURRENT_STATE_PAUSE;
        if (url != null && url.equals(mUrl) && busy && isBound()) {
            return false;
        }
        if (isBound()) releaseVideos();
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mMapHeadData = new HashMap<>();
        if (mapHeadData != null) mMapHeadData.putAll(mapHeadData);
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
        setTextAndProgress(0, 0, 0, 0);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoViewBridge m = getGSYVideoManager();
        GSYBaseVideoPlayer old = m.listener(), oldLast = m.lastListener();
        if (old != null && old != this && old != mOriginPlayer) old.onCompletion();
        if (oldLast != null && oldLast != this && oldLast != mOriginPlayer && oldLast != old) oldLast.onCompletion();
        m.setListener(this);
        m.setLastListener(mOriginPlayer);
        mPauseBeforePrepared = false;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // The library asks for audio focus and keeps the screen on before preparing, but this stub
        // only starts preparing, so other audio is not paused and nothing here keeps the screen
        // on.
        m.prepare(getContext(), mUrl, mMapHeadData);
    }

    public void onVideoPause() {
        GSYVideoViewBridge m = getGSYVideoManager();
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
            if (m.listener() != null) m.listener().mPauseBeforePrepared = true;
            return;
        }
        if (isBound() && m.isPlaying()) {
            mCurrentPosition = m.getCurrentPosition();
            m.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Continues a paused video; with seek it first goes back to where it was paused. */
    public void onVideoResume(boolean seek) {
        GSYVideoViewBridge m = getGSYVideoManager();
        mPauseBeforePrepared = false;
        if (m.listener() != null && isBound()) m.listener().mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isBound()) {
            if (seek && mCurrentPosition > 0) m.seekTo(mCurrentPosition);
            m.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public int getCurrentPositionWhenPlaying() {
        if (isBound() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        return isBound() ? getGSYVideoManager().getDuration() : 0;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    // ---- media events (from the manager) ----

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        GSYVideoViewBridge m = getGSYVideoManager();
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            m.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        if (mSeekOnStart > 0) {
            m.seekTo(mSeekOnStart);
            mCurrentPosition = (int) mSeekOnStart;
            mSeekOnStart = 0;
        }
        applyShowType();
    }

    public void onAutoCompletion() {
        setTextAndProgress(100, 100, getDuration(), getDuration());
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** The media player was released: back to the cover. */
    public void onCompletion() {
        applyState(CURRENT_STATE_NORMAL, true);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    /**
     * Only buffering start and end are handled here; the library's player also rotates the picture
     * on the video-rotation info event, which this stub ignores.
     */
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mBackUpPlayingBufferState = mCurrentState;
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(mBackUpPlayingBufferState != -1 ? mBackUpPlayingBufferState : CURRENT_STATE_PLAYING);
            mBackUpPlayingBufferState = -1;
        }
    }

    public void onVideoSizeChanged() {
        applyShowType();
    }

    /** Fits the picture into the texture view as GSYVideoType's show type says. */
    protected void applyShowType() {
        GSYVideoViewBridge m = getGSYVideoManager();
        if (mTextureView == null || m.listener() != this) return;
        float vw = m.getCurrentVideoWidth(), vh = m.getCurrentVideoHeight();
        float w = mTextureView.getWidth(), h = mTextureView.getHeight();
        if (vw <= 0 || vh <= 0 || w <= 0 || h <= 0) return;
        float sx = 1, sy = 1;
        int type = GSYVideoType.getShowType();
        if (type != GSYVideoType.SCREEN_MATCH_FULL) {
            // Any type other than SCREEN_TYPE_FULL and SCREEN_MATCH_FULL fits the whole picture as
            // SCREEN_TYPE_DEFAULT does, whereas the library also sizes the picture to 16:9, 4:3 or
            // 18:9 for its other show types.
            float scale = type == GSYVideoType.SCREEN_TYPE_FULL ? Math.max(w / vw, h / vh) : Math.min(w / vw, h / vh);
            sx = vw * scale / w;
            sy = vh * scale / h;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy, w / 2, h / 2);
        mTextureView.setTransform(matrix);
    }

    // ---- progress ----

    protected void startProgressTimer() {
        if (mProgressRunning) return;
        mProgressRunning = true;
        mHandler.postDelayed(mProgressTask, PROGRESS_PERIOD_MS);
    }

    protected void cancelProgressTimer() {
        mProgressRunning = false;
        mHandler.removeCallbacks(mProgressTask);
    }

    protected void startDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
        mHandler.postDelayed(mDismissControlTask, DISMISS_CONTROL_MS);
    }

    protected void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
    }

    private void tickProgress() {
        GSYVideoViewBridge m = getGSYVideoManager();
        int position = m.getCurrentPosition(), duration = m.getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        int secProgress = m.getBufferedPercentage();
        setTextAndProgress(progress, secProgress, position, duration);
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
        }
    }

    protected void setTextAndProgress(int progress, int secProgress, int position, int duration) {
        if (mProgressBar != null && !mTouchingProgressBar && !mChangePosition) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null && !mTouchingProgressBar && !mChangePosition) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
    }

    // ---- full window ----

    /**
     * Lays a new instance of this player class (made with its (Context, Boolean) constructor) over
     * the activity's content and gives it the media player. Back or quit returns it to this view.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = vp.findViewById(getFullId());
        if (old instanceof GSYBaseVideoPlayer) ((GSYBaseVideoPlayer) old).clearFullscreenLayout();
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(getFullId());
        full.mOriginPlayer = this;
        Window window = activity.getWindow();
        if (statusBar && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mHidStatusBar = true;
        }
        // Only the status bar and the action bar are hidden here; the library by default also
        // hides the navigation bar for the full window and shows it again on the way back.
        if (actionBar) full.mHidActionBar = CommonUtil.hideSupportActionBar(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.BLACK);
        frame.setClickable(true);
        frame.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vp.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GSYVideoViewBridge m = getGSYVideoManager();
        if (m.listener() == this) {
            m.setListener(full);
            m.setLastListener(this);
        }
        cloneParams(this, full);
        applyState(mCurrentState, false);
        full.mOrientationUtils = new OrientationUtils(activity, full);
        full.mOrientationUtils.setEnable(mRotateViewAuto);
        full.mOrientationUtils.setRotateWithSystem(mRotateWithSystem);
        int requested = activity.getRequestedOrientation();
        boolean portraitVideo = mAutoFullWithSize && m.getCurrentVideoHeight() > m.getCurrentVideoWidth();
        if (mLockLand && !portraitVideo && requested != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && requested != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            full.mOrientationUtils.resolveByClick();
        }
        return full;
    }

    /** Called on a full-window copy: removes it and hands playback and state back to its origin. */
    public void clearFullscreenLayout() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        cancelProgressTimer();
        mHandler.removeCallbacksAndMessages(null);
        if (activity != null) {
            ViewGroup vp = activity.findViewById(Window.ID_ANDROID_CONTENT);
            if (getParent() instanceof View) vp.removeView((View) getParent());
            if (mHidStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mHidActionBar) CommonUtil.showSupportActionBar(activity);
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
        }
        mIfCurrentIsFullscreen = false;
        GSYBaseVideoPlayer origin = mOriginPlayer;
        if (origin == null) return;
        GSYVideoViewBridge m = getGSYVideoManager();
        if (m.listener() == this) {
            m.setListener(origin);
            m.setLastListener(null);
            m.setDisplay(origin.mSurface);
        }
        cloneParams(this, origin);
    }

    /** Copies source, settings, listeners, cover, progress and state from one view to the other. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = new HashMap<>(from.mMapHeadData);
        to.mCacheWithPlay = from.mCacheWithPlay;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mPauseBeforePrepared = from.mPauseBeforePrepared;
        to.mBackUpPlayingBufferState = from.mBackUpPlayingBufferState;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mRotateWithSystem = from.mRotateWithSystem;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
        to.mBackFromFullScreenListener = from.mBackFromFullScreenListener;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle);
        if (from.mThumbImageView != null) to.setThumbImageView(from.mThumbImageView);
        if (from.mProgressBar != null && to.mProgressBar != null) {
            to.mProgressBar.setProgress(from.mProgressBar.getProgress());
            to.mProgressBar.setSecondaryProgress(from.mProgressBar.getSecondaryProgress());
        }
        if (from.mCurrentTimeTextView != null && to.mCurrentTimeTextView != null) {
            to.mCurrentTimeTextView.setText(from.mCurrentTimeTextView.getText());
        }
        if (from.mTotalTimeTextView != null && to.mTotalTimeTextView != null) {
            to.mTotalTimeTextView.setText(from.mTotalTimeTextView.getText());
        }
        to.applyState(from.mCurrentState, false);
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    // ---- views and settings ----

    /** Puts view (taken from wherever it is) into the cover area. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null || view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    /** Called (in place of nothing) when the full-window copy's back button is tapped. */
    public void setBackFromFullScreenListener(View.OnClickListener listener) {
        mBackFromFullScreenListener = listener;
    }

    /** Whether drag and double-tap gestures work outside the full window too. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // This stub only stores the value and copies it, because this class handles no drags or
        // double taps; in the library, the value switches drag seeking and the volume and
        // brightness drags on and off.
        mIsTouchWiget = isTouchWiget;
    }

    /** Whether the full window follows the device's tilt. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /** With setRotateViewAuto: follow the tilt only while the system's auto-rotate is on. */
    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    /** Whether the full window turns the activity to landscape. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /** Kept for the callers; the full window opens without an animation. */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /** With setLockLand: a video taller than wide keeps the full window in portrait. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /** Whether the full window offers the lock button (lock_screen) that freezes the controls. */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }
}
