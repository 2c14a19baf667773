// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Which controls show in each state, hiding them a moment after playback starts, and the lock
 * button of the full window. The layout comes from the subclass (getLayoutId).
 */
public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the cover tap is wired here; the library's player also handles drags on the picture and
     * shows seek, volume and brightness dialogs for them.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickUiToggle();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mLockScreen && mLockScreen != null) {
            mLockCurScreen = !mLockCurScreen;
            // The library swaps the lock and unlock drawables here, while this stub only toggles
            // the selected state, so the icon changes only through a selector drawable.
            mLockScreen.setSelected(mLockCurScreen);
            if (mLockCurScreen) {
                hideAllWidget();
            } else {
                changeUiToState(mCurrentState);
            }
        } else {
            super.onClick(v);
        }
    }

    private boolean locked() {
        return mIfCurrentIsFullscreen && mNeedLockFull && mLockCurScreen;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    @Override
    protected void changeUiToState(int state) {
        cancelDismissControlViewTimer();
        boolean loading = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        int controls = locked() ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, controls);
        setViewShowState(mBottomContainer, controls);
        setViewShowState(mStartButton, loading ? INVISIBLE : controls);
        setViewShowState(mLoadingProgressBar, loading ? VISIBLE : INVISIBLE);
        setViewShowState(mThumbImageViewLayout, state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR ? VISIBLE : INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        if (state == CURRENT_STATE_PLAYING) startDismissControlViewTimer();
    }

    @Override
    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, locked() ? VISIBLE : INVISIBLE);
    }

    /** A tap on the picture: hides the controls when shown, else shows them (locked: only the lock). */
    @Override
    protected void onClickUiToggle() {
        if (locked()) {
            setViewShowState(mLockScreen, mLockScreen.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
            return;
        }
        boolean shown = mStartButton != null ? mStartButton.getVisibility() == VISIBLE
                : mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown) {
            hideAllWidget();
        } else {
            changeUiToState(mCurrentState);
        }
    }
}
