// Stand-in for GSYVideoPlayer's GSYVideoPlayer, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * The player's controls: the start, back and fullscreen buttons, the seek bar, and gestures on the
 * surface (tap shows/hides the controls, double tap plays/pauses, a sideways drag seeks).
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition) onClickUiToggle();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return onSurfaceTouch(event);
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    int duration = getDuration();
                    if (fromUser && duration > 0 && mCurrentTimeTextView != null) {
                        mCurrentTimeTextView.setText(CommonUtil.stringForTime((long) progress * duration / 100));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = true;
                    cancelDismissControlViewTimer();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = false;
                    int duration = getDuration();
                    if (duration > 0 && canSeek()) {
                        getGSYVideoManager().seekTo((long) seekBar.getProgress() * duration / 100);
                    }
                    if (mCurrentState == CURRENT_STATE_PLAYING) startDismissControlViewTimer();
                }
            });
        }
    }

    private boolean canSeek() {
        return isBound() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            clickStartIcon();
        } else if (id == R.id.fullscreen) {
            if (mIfCurrentIsFullscreen && mOriginPlayer != null) {
                backFromFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (id == R.id.back && mIfCurrentIsFullscreen && mOriginPlayer != null) {
            if (mBackFromFullScreenListener != null) {
                mBackFromFullScreenListener.onClick(v);
            }
            backFromFull(getContext());
        }
    }

    /** Start from the cover (or again after an end or error), pause while playing, continue when paused. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) return;
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            default:
                break;
        }
    }

    protected boolean onSurfaceTouch(MotionEvent event) {
        if (mIfCurrentIsFullscreen && mNeedLockFull && mLockCurScreen) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) onClickUiToggle();
            return true;
        }
        gestureDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIfCurrentIsFullscreen && !mIsTouchWiget) break;
                float deltaX = x - mDownX, deltaY = y - mDownY;
                if (!mChangePosition) touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                touchSurfaceMove(deltaX, deltaY, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchSurfaceUp();
                break;
            default:
                break;
        }
        return true;
    }

    /** Decides from a move how far the finger went whether the drag seeks. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Only a mostly sideways drag that crosses mThreshold takes effect in this stub. A
        // vertical drag never does anything. In the GSYVideoPlayer library's player, a vertical
        // drag on the surface changes volume or brightness.
        if (absDeltaX >= mThreshold && absDeltaX >= absDeltaY && canSeek()) {
            mChangePosition = true;
            mDownPosition = getCurrentPositionWhenPlaying();
        }
    }

    /** While a seek drag goes on: the target time, one view width being the whole video. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        int duration = getDuration();
        if (!mChangePosition || duration <= 0) return;
        int width = getWidth() > 0 ? getWidth() : CommonUtil.getScreenWidth(getContext());
        mSeekTimePosition = (int) Math.max(0, Math.min(duration, mDownPosition + deltaX * duration / width));
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(mSeekTimePosition));
        if (mProgressBar != null) mProgressBar.setProgress((int) (mSeekTimePosition * 100L / duration));
    }

    protected void touchSurfaceUp() {
        if (mChangePosition) {
            mChangePosition = false;
            if (canSeek()) getGSYVideoManager().seekTo(mSeekTimePosition);
        }
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            clickStartIcon();
        }
    }

    /** The full-window copy of this player while it is shown, else null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) return null;
        View full = activity.findViewById(Window.ID_ANDROID_CONTENT).findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }
}
