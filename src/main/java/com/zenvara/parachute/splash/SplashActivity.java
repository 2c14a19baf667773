/*
 * Shows a splash screen with an optional ad image and a countdown, then routes to LoginActivity or
 * MainActivity. onCreate binds the layout and calls initView, which asks SplashPresenter for ad
 * data and schedules a 5000 ms delayed jump on the handler; openData later loads the ad image if
 * data arrives. Tapping skip or the countdown cancels the pending jump and routes at once. Tapping
 * a loaded ad cancels it, sets openAdvertising and opens the ad link, so onResume routes when the
 * user returns. Routing picks LoginActivity when the stored user id is -1, otherwise MainActivity,
 * then finishes this activity.
 */
package com.zenvara.parachute.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.module.OpenModule;
import com.dream.base.mvp.BaseMVPActivity;
import com.dream.base.utils.ActivityManager;
import com.dream.base.utils.SharedPreferencesUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.zenvara.lib_platform.ui.WebViewActivity;
import com.zenvara.parachute.MainActivity;
import com.zenvara.parachute.R;
import com.zenvara.parachute.databinding.ActivitySplashBinding;
import com.zenvara.parachute.login.LoginActivity;

public class SplashActivity extends BaseMVPActivity<SplashContract.IView, SplashPresenter> implements SplashContract.IView, View.OnClickListener {
    private ActivitySplashBinding mDataBinding;

    /**
     * 倒计时 5s
     */
    private Handler handler;
    /**
     * 广告数据
     */
    private OpenModule openModule;
    /**
     * 是否点击了广告
     */
    private boolean openAdvertising = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The later finishActivity calls close this activity through the same ActivityManager it
        // is registered with here.
        ActivityManager.getAppManager().addActivity(this);
        initView();
    }


    /**
     * 功能描述：创建Presenter
     *
     * @return :
     */
    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    /**
     * 功能描述：初始化操作
     */
    @Override
    protected void initView() {
        // The handler must exist before nextProcess posts to it; onClick and onDestroy also use
        // it.
        handler = new Handler();
        // The ad request runs alongside the countdown, and the countdown does not wait for it.
        mPresenter.postOpen();
        mDataBinding.imgOpen.setOnClickListener(this);
        mDataBinding.tvSkip.setOnClickListener(this);
        mDataBinding.cpbCountdown.setOnClickListener(this);
        initEvent();
    }

    /**
     * 功能描述：事件的绑定
     */
    @Override
    protected void initEvent() {
        nextProcess();
    }

    /**
     * 功能描述：跳转下一页
     */
    private void nextProcess() {
        //动画时长
        mDataBinding.cpbCountdown.setDuration(5000, null);
        // The 5000 ms delay equals the progress bar duration set just above, so the jump fires as
        // the animation ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A stored id of -1 routes to login; any other id routes to MainActivity.
                if (SharedPreferencesUtil.getUserId() == -1) {
                    LoginActivity.startAction(mActivity);
                } else {
                    MainActivity.startAction(mActivity);
                }
                ActivityManager.getAppManager().finishActivity(SplashActivity.this);
            }
        }, 5000);
    }


    /**
     * 功能描述：开屏的广告
     *
     * @param openModule :
     */
    @Override
    public void openData(OpenModule openModule) {
        // A null payload leaves openModule null, which makes later taps on the ad image do
        // nothing.
        if (openModule == null) return;
        this.openModule = openModule;
        GlideLoaderImage.getInstance().loadImage(mActivity, openModule.getBanner_path(), mDataBinding.imgOpen);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSkip) {
            // Removing all pending messages stops the delayed Runnable, so only this tap starts
            // the next screen.
            handler.removeCallbacksAndMessages(null);
            if (SharedPreferencesUtil.getUserId() == -1) {
                LoginActivity.startAction(mActivity);
            } else {
                MainActivity.startAction(mActivity);
            }
            ActivityManager.getAppManager().finishActivity(this);
        }
        if (v.getId() == R.id.cpbCountdown) {
            // Same routing as the skip button: cancel the countdown jump, route, and finish.
            handler.removeCallbacksAndMessages(null);
            if (SharedPreferencesUtil.getUserId() == -1) {
                LoginActivity.startAction(mActivity);
            } else {
                MainActivity.startAction(mActivity);
            }
            ActivityManager.getAppManager().finishActivity(this);
        } else if (v.getId() == R.id.imgOpen) {
            // With no ad loaded the tap is ignored and the countdown keeps running.
            if (openModule == null) return;
            handler.removeCallbacksAndMessages(null);
            // The pending jump was cancelled, so this flag is what makes the next onResume route
            // onward when the user comes back from the ad page.
            openAdvertising = true;
            WebViewActivity.startAction(mActivity, openModule.getLink_url());
        }
    }

    /**
     * 生命周期OnResume
     */
    @Override
    public void onResume() {
        super.onResume();
        //点击广告回来时执行
        if (openAdvertising) {
            if (SharedPreferencesUtil.getUserId() == -1) {
                LoginActivity.startAction(mActivity);
            } else {
                MainActivity.startAction(mActivity);
            }
            ActivityManager.getAppManager().finishActivity(this);
        } else {
            // Status bar and navigation bar styling is applied on every resume that is not a
            // return from the ad.
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .statusBarColor(R.color.color_transparent)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarAlpha(0.0f)
                    .navigationBarAlpha(0.0f)
                    .fitsSystemWindows(false)
                    .keyboardEnable(true)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .init();
        }
    }


    /**
     * 功能描述：销毁 移除时间
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the queue keeps the delayed Runnable from starting another screen after this
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
