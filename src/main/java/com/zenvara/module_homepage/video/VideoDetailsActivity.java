/*
 * Runs one video's detail screen. It reads a video ID and a start position from the launching
 * intent, sends the presenter a video-info request and a look-video request, and fills the player,
 * like and view counts, banner and recommendation list when videoInfoDate is called back. Playback
 * runs in a GSYVideoPlayer that enters window fullscreen from its start and fullscreen buttons.
 * For a fixed set of video IDs, a progress listener turns each tick into a time string and, at set
 * times, pauses and opens a question dialog; the dialog's callback seeks forward, resumes and
 * re-arms the isDialogShow gate after a delay. Leaving stores the playback position for the
 * current video and finishes.
 */
package com.zenvara.module_homepage.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dream.base.BaseApplication;
import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.glide.tranform.RoundedCornersTransform;
import com.dream.base.module.VideoInfoModule;
import com.dream.base.mvp.BaseMVPActivity;
import com.dream.base.network.ParameterMap;
import com.dream.base.utils.DateUtils;
import com.dream.base.utils.DpPxUtils;
import com.dream.base.utils.LogUtils;
import com.dream.base.utils.SharedPreferencesUtil;
import com.dream.base.utils.ToastUtils;
import com.zenvara.lib_platform.module.ProblemEnums;
import com.zenvara.lib_platform.module.ProblemJumpEnums;
import com.zenvara.lib_platform.ui.WebViewActivity;
import com.zenvara.lib_platform.widget.ShareDialog;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.adapter.VideoRecommendAdapter;
import com.zenvara.module_homepage.databinding.ActivityVideoDetalisBinding;
import com.zenvara.module_homepage.widget.dialog.DialogInteractionVideo;
import com.zenvara.module_homepage.widget.dialog.DialogInteractionVideoFillBlanks;
import com.zenvara.module_homepage.widget.dialog.DialogInteractionVideoJumping;
import com.zenvara.module_homepage.widget.dialog.DialogInteractionVideoSmall;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the click callback for the four interaction dialogs, so each
 * dialog reports back through onClinkExit, onClinkFill, onClinkVideoExit or onVideoExit.
 */
public class VideoDetailsActivity extends BaseMVPActivity<VideoDetailsContract.IView, VideoDetailsPresenter> implements VideoDetailsContract.IView, View.OnClickListener, DialogInteractionVideo.onDialogOnClick, DialogInteractionVideoFillBlanks.OnFillOnClick, DialogInteractionVideoSmall.dialogOnClick, DialogInteractionVideoJumping.dialogJumpOnClick {

    private ActivityVideoDetalisBinding mDataBinding;
    /**
     * Starts from the intent extra, where -1 marks a missing ID; a recommendation click replaces
     * it, and every later request, saved position and interaction check uses the current value.
     */
    private int videoID;
    /**
     * Start position handed to the fullscreen player's setSeekOnStart; reset to 0 when a
     * recommendation is picked.
     */
    private int lastTimeCurrents;

    /**
     * One cover view built once and reused, so pausing or leaving fullscreen can put the same
     * cover back on the embedded player.
     */
    private ImageView thumbImageView;
    private VideoRecommendAdapter recommendAdapter;
    /**
     * Kept only when a response carries at least one banner; a response without banners leaves the
     * earlier list in place.
     */
    private List<VideoInfoModule.BannerBean> bannerList;


    private ShareDialog shareDialog;

    OrientationUtils orientationUtils;
    /**
     * Position read from the embedded player just before leaving; playProgress stores it only if
     * it is above 0.
     */
    private int playCurrent;
    /**
     * Created in interactionVideo and used by refreshState to re-arm the dialog gate later;
     * onDestroy clears its pending posts.
     */
    private Handler handler;
    /**
     * Gate for displayConditions: true lets a progress tick open a dialog, the display methods set
     * it false, and refreshState sets it true again 1500 ms after a dialog closes.
     */
    private boolean isDialogShow = true;
    private DialogInteractionVideo dialogInteractionVideo;
    private DialogInteractionVideoFillBlanks dialogInteractionVideoFillBlanks;
    private DialogInteractionVideoSmall dialogInteractionVideoSmall;
    private DialogInteractionVideoJumping dialogInteractionVideoJumping;
    /**
     * Kept from the last video-info response because the small-video and jumping dialogs are given
     * the same path.
     */
    private String videoPath;
    /**
     * Empty until the first progress tick, so it matches no trigger time before playback reports
     * progress.
     */
    private String currentTime = "";
    /**
     * Raw position of the latest progress tick; the dialog callbacks seek relative to it.
     */
    private int currentsPosition = 0;

    @Override
    protected VideoDetailsPresenter createPresenter() {
        return new VideoDetailsPresenter();
    }

    /**
     * Packs the two values read back in initView; callers pass 0 to start from the beginning.
     */
    public static void startAction(Context context, int videoId, int lastTimeCurrents) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("videoID", videoId);
        intent.putExtra("lastTimeCurrents", lastTimeCurrents);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initEvent, which reach every view through it.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_detalis);
        initView();
        initEvent();
    }


    @Override
    protected void initView() {
        // A missing extra yields -1, which the check below treats as an invalid video.
        videoID = getIntent().getIntExtra("videoID", -1);
        lastTimeCurrents = getIntent().getIntExtra("lastTimeCurrents", 0);

        LogUtils.e("=======上传播放时间" + lastTimeCurrents + "    " + DateUtils.transferTime(lastTimeCurrents));

        mDataBinding.mTitleBar.tvTitle.setText(getResources().getText(R.string.video_details));
        // finish() does not return from this method, so the remaining setup still runs before the
        // activity closes.
        if (videoID == -1) {
            ToastUtils.showHintToast(mActivity, "无效视频");
            finish();
        }
        thumbImageView = new ImageView(this);
        // Starts with no data; videoInfoDate fills or clears it.
        recommendAdapter = new VideoRecommendAdapter(R.layout.item_view_video_recommend, null);
        mDataBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mActivity));
        mDataBinding.rvRecommend.setAdapter(recommendAdapter);
        mDataBinding.llShare.setOnClickListener(this);
        shareDialog = new ShareDialog(mActivity);
    }

    @Override
    protected void initEvent() {
        // Both requests go out together on open, on a recommendation click and on pull-to-refresh,
        // so these three paths keep the same pair.
        mPresenter.postVideoInfo(ParameterMap.getVideoInfoPara(videoID));
        mPresenter.postLookVideo(ParameterMap.getVideoInfoPara(videoID));
        mDataBinding.mTitleBar.imgLeft.setOnClickListener(this);

        mDataBinding.tvGiveLike.setOnClickListener(this);
        mDataBinding.imgAdvertising.setOnClickListener(this);

        //隐藏掉头部
        mDataBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mDataBinding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // The embedded player neither rotates nor locks landscape by itself; fullscreen is entered
        // only from the button handlers below.
        mDataBinding.videoPlayer.setRotateViewAuto(false);
        mDataBinding.videoPlayer.setLockLand(false);
        mDataBinding.videoPlayer.setShowFullAnimation(false);
        mDataBinding.videoPlayer.setAutoFullWithSize(false);

        // Rotates through OrientationUtils and then opens the window fullscreen player.
        mDataBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mDataBinding.videoPlayer.startWindowFullscreen(mActivity, true, true);
            }
        });
        // Leaving fullscreen re-arms the dialog gate, pauses whichever player is current (the
        // fullscreen one at this point), returns to the embedded view and puts the cover back.
        mDataBinding.videoPlayer.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDialogShow = true;
                orientationUtils.setIsLand(0);
                getCurPlay().onVideoPause();
                GSYVideoManager.backFromWindowFull(mActivity);
                mDataBinding.videoPlayer.setThumbImageView(thumbImageView);
            }
        });

        mDataBinding.videoPlayer.setIsTouchWiget(true);
        // Replaces the player's own start handling: a playing video is paused with its cover
        // restored, while a paused or idle one goes to fullscreen.
        mDataBinding.videoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBinding.videoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    getCurPlay().onVideoPause();
                    mDataBinding.videoPlayer.setThumbImageView(thumbImageView);
                } else if (mDataBinding.videoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE ||
                        mDataBinding.videoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_NORMAL) {

                    // Resets the landscape flag before resolveByClick so the click is handled from
                    // the portrait state.
                    orientationUtils.setIsLand(0);
                    orientationUtils.resolveByClick();
                    // Only an idle player needs startPlayLogic; a paused one is shown again in
                    // fullscreen.
                    if (mDataBinding.videoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_NORMAL) {
                        mDataBinding.videoPlayer.startPlayLogic();
                    }
                    mDataBinding.videoPlayer.startWindowFullscreen(mActivity, true, true);
                    // The fullscreen player exists only after startWindowFullscreen, so the seek
                    // position is set on it afterwards.
                    mDataBinding.videoPlayer.getFullWindowPlayer().setSeekOnStart(lastTimeCurrents);

                }

            }
        });

        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter data holds RecommendedBean items, so the item is cast straight to
                // that type.
                VideoInfoModule.RecommendedBean recommendedBean = ((VideoInfoModule.RecommendedBean) adapter.getData().get(position));

                videoID = recommendedBean.getId();
                // Like a video picked on the home list, the chosen video starts from the beginning.
                lastTimeCurrents = 0;

                // Same ID list as onResume; for these videos the progress listener is attached so
                // timed dialogs can fire.
                if (videoID == 14 || videoID == 15 || videoID == 16 || videoID == 18 || videoID == 22 || videoID == 23 || videoID == 26) {
                    interactionVideo();
                }
                // The new ID is sent with the same pair of requests used on open.
                mPresenter.postVideoInfo(ParameterMap.getVideoInfoPara(videoID));
                mPresenter.postLookVideo(ParameterMap.getVideoInfoPara(videoID));
            }
        });

        // Pull-to-refresh repeats the pair of requests; videoInfoDate ends the refresh animation.
        mDataBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mDataBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.postVideoInfo(ParameterMap.getVideoInfoPara(videoID));
                mPresenter.postLookVideo(ParameterMap.getVideoInfoPara(videoID));

            }
        });
    }

    /**
     * Gives the fullscreen player while one exists, otherwise the embedded player, so pause and
     * fullscreen checks act on the visible player.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mDataBinding.videoPlayer.getFullWindowPlayer() != null) {
            return mDataBinding.videoPlayer.getFullWindowPlayer();
        }
        return mDataBinding.videoPlayer;
    }

    @Override
    public void onClick(View v) {

        // The title bar's back button saves the position and finishes, the same way as the
        // hardware back key outside fullscreen.
        if (v.getId() == R.id.imgLeft) {//返回键
            playCurrent = mDataBinding.videoPlayer.getCurrentPositionWhenPlaying();
            playProgress();
        } else if (v.getId() == R.id.tvGiveLike) {//点赞
            mPresenter.postGiveLike(ParameterMap.getVideoInfoPara(videoID));
        } else if (v.getId() == R.id.llShare) {//分享
            shareDialog.show();
        } else if (v.getId() == R.id.imgAdvertising) {//banner
            // Opens only the first banner's link, and only once a response has supplied banners.
            if (bannerList != null && bannerList.size() >= 1) {
                WebViewActivity.startAction(mActivity, bannerList.get(0).getLink_url());
            }
        }else if (v.getId() == R.id.mTvExit){
            // Hides the player's interaction layout without touching playback.
            mDataBinding.videoPlayer.getmLlInteract().setVisibility(View.GONE);
        }
    }

    @Override
    public void videoInfoDate(VideoInfoModule videoInfoModule) {//视频详情数据
        // Ends the refresh animation before the null check, so a null response still stops the
        // spinner.
        mDataBinding.smartRefresh.finishRefresh();
        if (videoInfoModule == null) {
            return;
        }
        VideoInfoModule.VideoBean video = videoInfoModule.getVideo();
        List<VideoInfoModule.RecommendedBean> recommended = videoInfoModule.getRecommended();


        //视频标题
        mDataBinding.tvVideoTitle.setText(video.getTitle());

        //视频地址
        videoPath = video.getVideo_path();
        Map<String, String> header = new ArrayMap<>();
        // Header map passed to the player builder through setMapHeadData in videoPlay.
        header.put("referer", "https://video.example"); //header的方式在setUp之前调用，不然header不生效
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is loaded into the shared thumb view before the player is built with it.
        GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), video.getVideo_cover(), thumbImageView);
        // Each response rebuilds the player options with the new URL, header and cover.
        videoPlay(thumbImageView, videoPath, header);

        //点赞量
        mDataBinding.tvLikeNum.setText(video.getPraise_true());

        //浏览量
        mDataBinding.tvLookNum.setText(video.getWatchnum_true());

        // A status of 1 shows the red like icon and colour and hides the like button; any other
        // value shows the grey icon and the button.
        if (video.getPraise_status() == 1) {
            mDataBinding.tvLikeNum.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF4343));
            mDataBinding.imgLike.setImageDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.icon_red_like));
            mDataBinding.tvGiveLike.setVisibility(View.GONE);

        } else {
            mDataBinding.tvLikeNum.setTextColor(ContextCompat.getColor(mActivity, R.color.color_9F9F9F));
            mDataBinding.imgLike.setImageDrawable(ContextCompat.getDrawable(mActivity, R.mipmap.icon_like));
            mDataBinding.tvGiveLike.setVisibility(View.VISIBLE);
        }


        //是否存在广告图片
        if (videoInfoModule.getBanner() != null && videoInfoModule.getBanner().size() >= 1) {
            bannerList = videoInfoModule.getBanner();
            // Rounds all four corners with a radius converted from 2 dp to pixels.
            RoundedCornersTransform transform = new RoundedCornersTransform(
                    BaseApplication.getInstance(), DpPxUtils.dip2px(BaseApplication.getInstance(), 2));
            transform.setNeedCorner(true, true, true, true);
            GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), bannerList.get(0).getBanner_path(), mDataBinding.imgAdvertising, transform);
        }

        // An empty or missing list is passed as null, which clears old recommendations.
        if (recommended != null && recommended.size() > 0) {
            recommendAdapter.setList(recommended);

        } else {
            recommendAdapter.setList(null);
        }
    }

    @Override
    public void giveLikeDate() {//点赞成功
        // A successful like requests the details again, so the count and like status come from the
        // server response.
        mPresenter.postVideoInfo(ParameterMap.getVideoInfoPara(videoID));
    }


    /**
     * The builder is applied to the embedded player; its options allow landscape lock and auto
     * fullscreen by size, unlike the flags set in initEvent.
     */
    private void videoPlay(ImageView thumbImageView, String url, Map<String, String> header) {
        //配置播放器：封面、手势、旋转、全屏锁定、地址与请求头
        new GSYVideoOptionBuilder()
                .setThumbImageView(thumbImageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .build(mDataBinding.videoPlayer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the timed-dialog listener again on every resume for the listed IDs.
        if (videoID == 14 || videoID == 15 || videoID == 16 || videoID == 18 || videoID == 22 || videoID == 23 || videoID == 26) {
            interactionVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the embedded player whenever the activity leaves the foreground.
        mDataBinding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending refreshState post, so no gate reset runs after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Releases players and the rotation listener after the activity is torn down.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // When the player was in window fullscreen, back only returns to the embedded view instead
        // of closing the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back event of a press; held-key repeats go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // In fullscreen, back pauses, restores the cover and returns to the embedded view,
            // consuming the key without finishing.
            if (getCurPlay().isIfCurrentIsFullscreen()) {
                getCurPlay().onVideoPause();
                mDataBinding.videoPlayer.setThumbImageView(thumbImageView);
                GSYVideoManager.backFromWindowFull(mActivity);
                return true;
            }
            // Outside fullscreen the position is saved and the screen finishes; returning true
            // keeps the superclass from handling back as well.
            playCurrent = mDataBinding.videoPlayer.getCurrentPositionWhenPlaying();
            playProgress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void playProgress() {
        // A position of 0 or less is not stored, so an unstarted video keeps whatever was saved
        // before; the key is the video ID as text.
        if (playCurrent > 0) {
            SharedPreferencesUtil.setVideoLookPro(videoID + "", playCurrent);
        }
        // Finishes even when nothing was saved.
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so the share dialog's flows can complete.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }


    private void interactionVideo() {
        // Each call makes a new handler on the calling thread, and refreshState posts to the
        // latest one.
        handler = new Handler();
        mDataBinding.videoPlayer.getExitButton().setOnClickListener(this);


        mDataBinding.videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Integer division drops milliseconds, so every tick in the same second gives the
                // same string; the gate stops a dialog from reopening on those repeated ticks.
                currentTime = DateUtils.transferTime(currentPosition / 1000);
                currentsPosition = currentPosition;
                displayConditions();
            }
        });
    }

    private void displayConditions() {

        // Closed while a dialog is open and for 1500 ms after it closes.
        if (!isDialogShow) {
            return;
        }

        List<ProblemEnums> list = new ArrayList<>();//单选

        // Trigger times are compared as exact strings; only the first matching branch runs per
        // tick.
        if (videoID == 14 && currentTime.equals("01:33")) {
            list = ProblemEnums.getSafetyRules();
            displayContent(list, "你必须在什么情况下系好安全带？", false);
        } else if (videoID == 15 && currentTime.equals("02:23")) {
            list = ProblemEnums.getAirEmergency();
            displayContent(list, "当你发现机舱内有织物露出，此时舱门关闭，你应该怎么办？", false);

        } else if (videoID == 15 && currentTime.equals("02:34")) {
            list = ProblemEnums.getAirEmergency2();
            displayContent(list, "当你发现机舱内有织物露出，此时舱门打开，你应该怎么办？", false);

        } else if (videoID == 15 && currentTime.equals("04:11")) {
            displayContentVideo(ProblemEnums.getAirEmergency3());
        } else if (videoID == 16 && currentTime.equals("01:17")) {
            JumpingContentVideo(ProblemJumpEnums.outTankProblem());

        } else if (videoID == 16 && currentTime.equals("01:22")) {
            JumpingContentVideo(ProblemJumpEnums.outTankProblem2());

        } else if (videoID == 16 && currentTime.equals("01:24")) {
            JumpingContentVideo(ProblemJumpEnums.outTankProblem3());
        } else if (videoID == 16 && currentTime.equals("01:35")) {
            // Pauses, then clicks the start button, which runs the start-button listener's
            // paused-state branch above, then resets the player UI and leaves window fullscreen;
            // the gate stays open in this branch.
            mDataBinding.videoPlayer.onVideoPause();
            orientationUtils.setIsLand(0);
            mDataBinding.videoPlayer.getStartButton().performClick();
            mDataBinding.videoPlayer.initUIState();
            GSYVideoManager.backFromWindowFull(mActivity);
        } else if (videoID == 18 && currentTime.equals("01:04")) {
            displayContentFill();
        } else if (videoID == 22 && currentTime.equals("00:35")) {
            JumpingContentVideo(ProblemJumpEnums.wingFlight1());
        } else if (videoID == 22 && currentTime.equals("00:45")) {
            JumpingContentVideo(ProblemJumpEnums.wingFlight2());
        } else if (videoID == 22 && currentTime.equals("00:59")) {
            JumpingContentVideo(ProblemJumpEnums.wingFlight3());
        } else if (videoID == 22 && currentTime.equals("02:20")) {
            mDataBinding.videoPlayer.onVideoPause();
            orientationUtils.setIsLand(0);
            mDataBinding.videoPlayer.getStartButton().performClick();
            mDataBinding.videoPlayer.initUIState();
            GSYVideoManager.backFromWindowFull(mActivity);
        } else if (videoID == 23 && currentTime.equals("02:10")) {
            // The last argument selects single choice; these three questions pass true while the
            // others above pass false.
            displayContent(ProblemEnums.wingFlight1(), "如果你的前进速度时20mph,风速为10mph,当你顺风前进时，速度是多少？", true);
        } else if (videoID == 23 && currentTime.equals("02:28")) {
            displayContent(ProblemEnums.wingFlight2(), "如果你的前进速度时20mph,风速为10mph,当你逆风前进时，速度是多少？", true);

        } else if (videoID == 23 && currentTime.equals("02:51")) {
            displayContent(ProblemEnums.wingFlight3(), "如果你的前进速度时20mph,此时从右侧吹来了10mph的风,你的航线会偏向哪里？", true);
        } else if (videoID == 26 && currentTime.equals("03:20")) {
            displayContentVideo(ProblemEnums.getOtcLanding());
        }
    }


    /**
     * The three display methods share one order: close the gate so further ticks open nothing,
     * build and show the dialog, then pause the embedded player.
     */
    private void displayContent(List<ProblemEnums> list, String title, boolean isSingleChoice) {
        isDialogShow = false;
        dialogInteractionVideo = new DialogInteractionVideo(mActivity, list, title, isSingleChoice, this);
        if (!dialogInteractionVideo.isShowing()) {
            dialogInteractionVideo.show();
        }
        mDataBinding.videoPlayer.onVideoPause();
    }

    private void displayContentFill() {
        isDialogShow = false;
        dialogInteractionVideoFillBlanks = new DialogInteractionVideoFillBlanks(mActivity, this);
        if (!dialogInteractionVideoFillBlanks.isShowing()) {
            dialogInteractionVideoFillBlanks.show();
        }
        mDataBinding.videoPlayer.onVideoPause();
    }

    private void displayContentVideo(List<ProblemEnums> list) {
        isDialogShow = false;
        dialogInteractionVideoSmall = new DialogInteractionVideoSmall(mActivity, this, list, videoPath);
        if (!dialogInteractionVideoSmall.isShowing()) {
            dialogInteractionVideoSmall.show();
        }
        mDataBinding.videoPlayer.onVideoPause();
    }

    private void JumpingContentVideo(ProblemJumpEnums problem) {
        isDialogShow = false;
        LogUtils.e("---***显示dialog");
        // Any earlier jumping dialog is dismissed first, so only one is on screen at a time.
        if (dialogInteractionVideoJumping != null) {
            dialogInteractionVideoJumping.dismiss();
            dialogInteractionVideoJumping = null;
        }

        dialogInteractionVideoJumping = new DialogInteractionVideoJumping(mActivity, this, problem, videoPath);
        dialogInteractionVideoJumping.show();

        mDataBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onClinkExit() {
        dialogInteractionVideo = null;
        // Seeks past the trigger second so it cannot match again: at 93400 ms, +1000 gives 94400,
        // which falls in second 94; video 15 jumps 3000 ms, and from second 143 that lands near
        // 146, before its next trigger at 154.
        mDataBinding.videoPlayer.getGSYVideoManager().seekTo(currentsPosition + (videoID == 15 ? 3000 : 1000));
        mDataBinding.videoPlayer.onVideoResume(false);
        refreshState();
    }

    @Override
    public void onClinkFill() {
        dialogInteractionVideoFillBlanks = null;
        // Moves one second past the fill-in trigger, as in onClinkExit.
        mDataBinding.videoPlayer.getGSYVideoManager().seekTo(currentsPosition + 1000);
        mDataBinding.videoPlayer.onVideoResume(false);
        refreshState();
    }

    @Override
    public void onClinkVideoExit() {
        dialogInteractionVideoSmall = null;
        if (videoID == 15) {
            // Video 15 resumes at 373000 ms (6:13) and video 26 at 456000 ms (7:36); other IDs
            // resume where the tick was.
            currentsPosition = 373000;
        } else if (videoID == 26) {
            currentsPosition = 456000;
        }
        mDataBinding.videoPlayer.getGSYVideoManager().seekTo(currentsPosition);
        mDataBinding.videoPlayer.onVideoResume(false);
        refreshState();
    }


    @Override
    public void onVideoExit() {
        // The step can stay within the trigger second (35200 + 500 = 35700, still second 35); the
        // 1500 ms delay in refreshState lets playback pass that second before the gate reopens.
        mDataBinding.videoPlayer.getGSYVideoManager().seekTo(currentsPosition + (videoID == 16 ? 700 : 500));
        mDataBinding.videoPlayer.onVideoResume(false);
        refreshState();
    }

    private void refreshState() {
        // Uses the handler from interactionVideo; this 1500 ms delay is what keeps a resumed video
        // from re-triggering the same dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isDialogShow = true;
            }
        }, 1500);
    }

}
