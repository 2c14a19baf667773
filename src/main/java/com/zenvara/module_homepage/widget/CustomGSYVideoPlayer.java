/*
 * Standard video player with a custom layout that also exposes an exit label and an interaction
 * row so callers can attach their own handlers, and that shows a pause icon while playing and a
 * play icon in every other state.
 */
package com.zenvara.module_homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvara.module_homepage.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CustomGSYVideoPlayer extends StandardGSYVideoPlayer implements View.OnClickListener {

    protected TextView mTvExit;


    public CustomGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_costom_video_player;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Both views are found in init and have no field initializers; if the base constructor
        // calls init, an initializer would run afterwards and overwrite the found views.
        mTvExit =  findViewById(R.id.mTvExit);
        mLlInteract = findViewById(R.id.mLlInteract);
    }

    protected LinearLayout mLlInteract;
    public TextView getExitButton(){
        return mTvExit;
    }
    public LinearLayout getmLlInteract(){
        return mLlInteract;
    }

    @Override
    protected void updateStartImage() {
        // The error state gets the same play icon as every other non-playing state.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }
}
