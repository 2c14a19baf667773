/*
 * Video player for ad clips that plays through GSYVideoADManager, a player manager kept apart from
 * the default one, and uses a custom layout with a first-load spinner. onPrepared sets
 * isFirstPrepared, and from then on changeAdUIState hides the time labels and progress bar and
 * hideAllWidget stops hiding controls. The start button only reacts in the error state. In
 * fullscreen, a horizontal drag records the position but never seeks, because touchSurfaceUp
 * returns early while mChangePosition is set. removeFullWindowViewOnly takes the fullscreen view
 * off the activity without going through the manager's back-from-full path.
 */
package com.zenvara.module_homepage.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenvara.module_homepage.R;
import com.shuyu.gsyvideoplayer.GSYVideoADManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * 自定义adplayer，方便替换布局
 */
public class CustomGSYADVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Set true by onPrepared and not cleared in this class; changeAdUIState and hideAllWidget read
     * it to switch the player into its bare ad look.
     */
    protected boolean isFirstPrepared;//是否第一次播放的布局

    protected ProgressBar showLoading;//首次播放加载

    public CustomGSYADVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomGSYADVideoPlayer(Context context) {
        super(context);
    }

    public CustomGSYADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        // GSYVideoType holds the show type statically, so this setting also applies to other
        // players in the process.
        GSYVideoType.setShowType(0);
        showLoading = findViewById(R.id.showLoading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_costom_video_player_ad;
    }

    /**
     * The application context is passed to the ad manager's initContext on every call, before its
     * singleton is returned, so the base player never gets the manager without a context.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoADManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoADManager.instance();
    }

    /**
     * This override and the three after it send fullscreen exit, release and the fullscreen/small
     * view ids to the ad manager, so ad players are looked up and released apart from the default
     * manager's players.
     */
    @Override
    protected boolean backFromFull(Context context) {
        return GSYVideoADManager.backFromWindowFull(context);
    }

    @Override
    protected void releaseVideos() {
        GSYVideoADManager.releaseAllVideos();
    }

    @Override
    protected int getFullId() {
        return GSYVideoADManager.FULLSCREEN_ID;
    }

    @Override
    protected int getSmallId() {
        return GSYVideoADManager.SMALL_ID;
    }

    public ProgressBar getShowLoading(){
        return showLoading;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The flag must be set before changeAdUIState, or the first prepare would leave the time
        // labels and seek bar visible.
        isFirstPrepared = true;
        changeAdUIState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on the start button are swallowed unless playback failed, so viewers cannot pause
        // the ad; there the click retries through clickStartIcon.
        if (id == R.id.start) {
            if(mCurrentState==CURRENT_STATE_ERROR){
                clickStartIcon();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton != null) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // Playing and every other non-error state show an empty drawable, so the start
                // button is only visible as the error/retry icon.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.empty_drawable);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_error_selector);
                } else {
                    imageView.setImageResource(R.drawable.empty_drawable);
                }
            }
        }
    }

    /**
     * 双击暂停/播放
     * 如果不需要，重载为空方法即可
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {
        //不需要双击
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Once a horizontal drag has been recognised, the base move handling is skipped so no seek
        // preview is shown.
        if (!mChangePosition) {
            super.touchSurfaceMove(deltaX, deltaY, y);
        }
    }

    /**
     * 全屏时的滑动处理，横向滑动只记录位置，不做进度调整
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        //继续屏蔽slide
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            int screenWidth = CommonUtil.getScreenWidth(getContext());
            // The drag must reach mThreshold horizontally and start more than mSeekEndOffset from
            // the right edge; otherwise the base logic handles it as a vertical gesture.
            if (absDeltaX >= mThreshold&&Math.abs(screenWidth - mDownX)>mSeekEndOffset) {
                // 防止全屏虚拟按键
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            } else {
                super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
            }
        }

    }

    @Override
    protected void touchSurfaceUp() {
        // Returning early skips the base release handling, so a recorded horizontal drag never
        // changes the playback position.
        if (mChangePosition) {
            return;
        }
        super.touchSurfaceUp();
    }

    @Override
    protected void hideAllWidget() {
        // After the first prepare the controls stay as changeAdUIState left them instead of being
        // hidden on the timer.
        if(isFirstPrepared)return;
        super.hideAllWidget();
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // The base copy between the normal and fullscreen players can restore visibility, so the
        // ad look is applied again afterwards.
        changeAdUIState();
    }

    protected void changeAdUIState(){
        if(mBottomContainer!=null){
            // Before preparing, the bottom bar keeps its normal background and its time and
            // progress widgets; after preparing they are made invisible and the progress bar is
            // disabled so it cannot be dragged.
            mBottomContainer.setBackgroundColor(isFirstPrepared?Color.TRANSPARENT:getContext().getResources().getColor(R.color.bottom_container_bg));
        }
        if(mCurrentTimeTextView!=null){
            mCurrentTimeTextView.setVisibility(isFirstPrepared?INVISIBLE:VISIBLE);
        }
        if(mTotalTimeTextView!=null){
            mTotalTimeTextView.setVisibility(isFirstPrepared?INVISIBLE:VISIBLE);
        }
        if(mProgressBar!=null){
            mProgressBar.setVisibility(isFirstPrepared?INVISIBLE:VISIBLE);
            mProgressBar.setEnabled(!isFirstPrepared);
        }
    }

    public void removeFullWindowViewOnly() {

        // The fullscreen view is found by getFullId inside the activity's content frame, and its
        // parent container is what gets removed from that frame.
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            if(oldF.getParent()!=null){
                ViewGroup vpnew = (ViewGroup)oldF.getParent();
                vp.removeView(vpnew);
            }

        }
        // The flag is cleared even when no fullscreen view was found, so the player then counts as
        // not fullscreen.
        mIfCurrentIsFullscreen = false;
    }
}
