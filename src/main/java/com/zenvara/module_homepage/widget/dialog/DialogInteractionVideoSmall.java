/*
 * Full-screen dialog that shows the choices as a two-column grid. Tapping a choice replaces the
 * grid with the shared video, played from that choice's startTime. The progress listener switches
 * back to the grid once the formatted playback position equals the choice's endTime. playProblem
 * holds the choice being played and gates the progress check; it is cleared as soon as the end is
 * reached. Back and outside touches cannot cancel the dialog, so the exit text closes it, and the
 * caller is notified before the dismiss.
 */
package com.zenvara.module_homepage.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DateUtils;
import com.dream.base.utils.DpPxUtils;
import com.zenvara.lib_platform.module.ProblemEnums;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.adapter.ProblemListVideoAdapter;
import com.zenvara.module_homepage.widget.CustomGSYADVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.List;

/**
 * describe：互动问题：图片选项弹框，点选项播放该选项对应的片段（startTime 到 endTime），
 * 片段播完回到选项列表，退出时回调 onClinkVideoExit
 */
public class DialogInteractionVideoSmall extends Dialog implements View.OnClickListener {

    private Context mContext;
    private dialogOnClick onClick;
    private List<ProblemEnums> dataList;
    private String videoPath;
    private ProblemEnums playProblem;//正在播放的选项

    private View clDialog;
    private RecyclerView rlProblem;
    private CustomGSYADVideoPlayer videoPlay;
    private TextView mTvExit;
    private ProblemListVideoAdapter listAdapter;

    /**
     * Only stores the arguments. Views are looked up in onCreate, so nothing here touches the
     * layout.
     */
    public DialogInteractionVideoSmall(Context context, dialogOnClick onClickListener, List<ProblemEnums> dataList, String path) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.onClick = onClickListener;
        this.dataList = dataList;
        this.videoPath = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this dialog's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_interaction_video_small);
        clDialog = findViewById(R.id.clDialog);
        rlProblem = findViewById(R.id.rlProblem);
        videoPlay = findViewById(R.id.videoPlay);
        mTvExit = findViewById(R.id.mTvExit);

        // With both disabled, back presses and outside taps do not close the dialog, so closing it
        // from inside goes through the exit button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initEvent();
    }

    private void initView() {
        // The left padding adds the status bar height to 15dp. For example, a 72px status bar at
        // density 3 gives 72 + 45 = 117px.
        clDialog.setPadding(AppUtils.getStatusBarHeight(mContext) + DpPxUtils.dip2px(mContext, 15), 0,
                DpPxUtils.dip2px(mContext, 15), 0);
        listAdapter = new ProblemListVideoAdapter(R.layout.item_view_probles_small, dataList);
        rlProblem.setLayoutManager(new GridLayoutManager(mContext, 2));
        rlProblem.setAdapter(listAdapter);
        // Keeps the player embedded: no auto-rotation, no landscape lock and no switch to full
        // screen.
        videoPlay.setRotateViewAuto(false);
        videoPlay.setLockLand(false);
        videoPlay.setShowFullAnimation(false);
        videoPlay.setAutoFullWithSize(false);
    }

    private void initEvent() {
        mTvExit.setOnClickListener(this);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every choice plays the same videoPath; only the seek position differs.
                playProblem = dataList.get(position);
                videoPlay.setUp(videoPath, false, "");
                // Hides the fullscreen button to match the embedded setup done in initView.
                videoPlay.getFullscreenButton().setVisibility(View.GONE);
                videoPlay.setSeekOnStart(playProblem.startTime);
                videoPlay.startPlayLogic();
                // The loading indicator stays until the state listener sees the player reach the
                // playing state.
                videoPlay.getShowLoading().setVisibility(View.VISIBLE);
                videoPlay.setVisibility(View.VISIBLE);
                rlProblem.setVisibility(View.GONE);
            }
        });
        videoPlay.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    videoPlay.getShowLoading().setVisibility(View.GONE);
                }
            }
        });
        // currentPosition is in milliseconds, and integer division truncates it to whole seconds
        // (65400 becomes 65). DateUtils.transferTime's text for that second is compared with
        // endTime, so endTime must use the same format.
        videoPlay.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                //片段播到 endTime：暂停并回到选项列表
                if (playProblem != null && DateUtils.transferTime(currentPosition / 1000).equals(playProblem.endTime)) {
                    // Clearing playProblem first stops the check from firing again on later
                    // progress ticks.
                    playProblem = null;
                    videoPlay.onVideoPause();
                    videoPlay.setVisibility(View.GONE);
                    rlProblem.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show(), so the dialog fills the screen with no
        // dimming behind it.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mTvExit) {
            // Pauses only when the player is showing; when the grid is showing there is nothing to
            // stop.
            if (videoPlay.getVisibility() == View.VISIBLE) {
                videoPlay.onVideoPause();
                videoPlay.setVisibility(View.GONE);
            }
            if (onClick != null) {
                // The caller is notified before dismiss runs.
                onClick.onClinkVideoExit();
            }
            this.dismiss();
        }
    }

    public interface dialogOnClick {
        void onClinkVideoExit();
    }
}
