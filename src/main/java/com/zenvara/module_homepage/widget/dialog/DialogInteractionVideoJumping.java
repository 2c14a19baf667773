/*
 * Shows a full-screen, non-cancelable dialog with one tappable gesture button, placed and labeled
 * from a ProblemJumpEnums. Tapping the button plays videoPath from the enum's startTime. A
 * progress listener compares the formatted playback second with endTime and, on a match, hides the
 * player and triggers the exit button. Exit pauses a visible player, calls the dialogJumpOnClick
 * callback and dismisses. setProblemJumpEnums swaps the enum and re-runs layout and listener
 * setup.
 */
package com.zenvara.module_homepage.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DateUtils;
import com.dream.base.utils.DpPxUtils;
import com.dream.base.utils.LogUtils;
import com.zenvara.lib_platform.module.ProblemJumpEnums;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.databinding.DialogInteractionVideoJumpingBinding;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * describe：互动问题：跳转弹框
 */
public class DialogInteractionVideoJumping extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogInteractionVideoJumpingBinding mDialogBinding;
    private dialogJumpOnClick onClick;
    /**
     * Supplies the label, button bias, start time and end time; it is read again on each click and
     * each progress tick, so a swap takes effect at once.
     */
    private ProblemJumpEnums problemEnums;

    private String videoPath;

    /**
     * Call this only after onCreate has run, because initView and initEvent use mDialogBinding,
     * which onCreate assigns.
     */
    public void setProblemJumpEnums(ProblemJumpEnums problemEnums) {
        this.problemEnums = problemEnums;
        initView();
        initEvent();
    }

    public DialogInteractionVideoJumping(Context context, dialogJumpOnClick onClickListener, ProblemJumpEnums problemJumpEnums, String path) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.onClick = onClickListener;
        this.problemEnums = problemJumpEnums;
        this.videoPath = path;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this dialog window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_interaction_video_jumping, null, false);

        setContentView(mDialogBinding.getRoot());

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initEvent();
        // initOrientation installs the progress listener, so it must run after the binding is
        // inflated.
        initOrientation();
    }

    private void initView() {
        mDialogBinding.clDialog.setPadding(AppUtils.getStatusBarHeight(mContext) + DpPxUtils.dip2px(mContext, 15), 0,
                DpPxUtils.dip2px(mContext, 15), DpPxUtils.dip2px(mContext, 20));
        mDialogBinding.tvGestures.setText(problemEnums.infoName);
        //设置按钮位置
        ConstraintSet buttonSet = new ConstraintSet();
        buttonSet.clone(mDialogBinding.clDialog);
        // Bias runs from 0 to 1 on each axis: 0 pins the button to the start or top, 1 to the end
        // or bottom, and 0.5 centers it.
        buttonSet.setHorizontalBias(mDialogBinding.clGestures.getId(), problemEnums.horizontalBias);
        buttonSet.setVerticalBias(mDialogBinding.clGestures.getId(), problemEnums.verticalBias);
        // Applies the changes
        buttonSet.applyTo(mDialogBinding.clDialog);
        mDialogBinding.clGestures.setConstraintSet(buttonSet);
    }

    private void initEvent() {
        mDialogBinding.mTvExit.setOnClickListener(this);
        mDialogBinding.clGestures.setOnClickListener(this);
        mDialogBinding.videoPlay.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // Hides the loading view once buffering starts; the gesture click sets that view
                // to VISIBLE when it starts playback.
                if (state == GSYVideoPlayer.CURRENT_STATE_PLAYING_BUFFERING_START) {
                    mDialogBinding.videoPlay.getShowLoading().setVisibility(View.GONE);
                }
            }
        });
    }

    private void initOrientation() {
        // Turns off the player's auto rotation, landscape lock, fullscreen animation and
        // size-based fullscreen, so playback stays inside the dialog.
        mDialogBinding.videoPlay.setRotateViewAuto(false);
        mDialogBinding.videoPlay.setLockLand(false);
        mDialogBinding.videoPlay.setShowFullAnimation(false);
        mDialogBinding.videoPlay.setAutoFullWithSize(false);
        interactionVideo();
    }


    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0;//此处可以设置dialog显示的透明度
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTvExit) {
            LogUtils.e("---***监听点击回调");
            // Pauses only if the player is showing; when this click comes from the progress
            // listener, the player has already been hidden and paused.
            if (mDialogBinding.videoPlay.getVisibility() == View.VISIBLE) {
                mDialogBinding.videoPlay.onVideoPause();
                mDialogBinding.videoPlay.setVisibility(View.GONE);
            }
            if (onClick != null) {
                onClick.onVideoExit();
            }
            this.dismiss();
        } else if (v.getId() == R.id.clGestures) {
            // Binds the source with caching off and an empty title, seeks to startTime when
            // playback starts, then swaps the gesture button for the player.
            mDialogBinding.videoPlay.setUp(videoPath, false, "");
            mDialogBinding.videoPlay.getFullscreenButton().setVisibility(View.GONE);
            mDialogBinding.videoPlay.setSeekOnStart(problemEnums.startTime);
            mDialogBinding.videoPlay.startPlayLogic();
            mDialogBinding.videoPlay.getShowLoading().setVisibility(View.VISIBLE);
            mDialogBinding.videoPlay.setVisibility(View.VISIBLE);
            mDialogBinding.clGestures.setVisibility(View.GONE);
        }
    }

    private void interactionVideo() {
        mDialogBinding.videoPlay.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

                // Converts milliseconds to whole seconds; for example, a currentPosition of 65400
                // gives 65 before formatting. The match is string equality, so endTime must use
                // the same format as DateUtils.transferTime.
                String transferTime = DateUtils.transferTime(currentPosition / 1000);

                LogUtils.e("---***准备销毁：" + problemEnums.endTime + "    销毁时间：" + transferTime);
                if (transferTime.equals(problemEnums.endTime)) {

                    // On a match, the player is hidden and the gesture button restored before
                    // performClick, so the exit handler skips its own pause.
                    mDialogBinding.videoPlay.setVisibility(View.GONE);
                    mDialogBinding.clGestures.setVisibility(View.VISIBLE);
                    mDialogBinding.videoPlay.onVideoPause();
                    mDialogBinding.mTvExit.performClick();
                }
            }

        });


    }

    public interface dialogJumpOnClick {
        void onVideoExit();
    }


}
