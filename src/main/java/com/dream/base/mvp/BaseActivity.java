/*
 * Base for the app's activities. On create it registers itself with ActivityManager, locks
 * portrait orientation and styles the system bars through ImmersionBar. On destroy it closes the
 * loading dialog, unregisters from the event bus if registerEventBus was called, and removes
 * itself from ActivityManager. It implements BaseView's showLoading and dismissLoading with one
 * lazily created DialogLoading, and offers updateUI for posting work to the main thread.
 */
package com.dream.base.mvp;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dream.base.R;
import com.dream.base.utils.ActivityManager;
import com.dream.base.utils.EventBusUtils;
import com.dream.base.widget.DialogLoading;
import com.gyf.immersionbar.ImmersionBar;

/**
 * description ：Activity基类
 */

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected boolean mIsRegistEventBus;
    protected Activity mActivity;
    /**
     * Created on the first showProgress and reused afterwards, so at most one loading dialog
     * exists per activity.
     */
    private DialogLoading loadingDialog = null;
    private Handler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ActivityManager.getAppManager().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setImmersionBar();
    }

    @Override
    public void showLoading() {
        showProgress("正在加载中...");
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }

    public void showProgress(String msg) {
        // A finishing activity is going away, so no dialog is shown for it.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new DialogLoading(mActivity);
            loadingDialog.setloadingMsg(msg);
            loadingDialog.show();
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.setloadingMsg(msg);
            loadingDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, so the dialog is dismissed before the framework tears the
        // activity down.
        dismissLoading();
        if (mIsRegistEventBus) {  //是否注册eventBus
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
        // Removes this activity from ActivityManager after the framework's own teardown.
        ActivityManager.getAppManager().finishActivity(this);
    }

    /**
     * 在主线程更新UI
     */
    public void updateUI(Runnable r) {
        // Created lazily on the main Looper, so runnables run on the main thread whichever thread
        // calls first.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.post(r);
    }

    private void setImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.color_white)
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true, 0.2f)
                .statusBarAlpha(0)
                .navigationBarAlpha(0)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .init();
    }

    protected void registerEventBus() {
        // The flag is set before registering so that onDestroy knows to unregister.
        mIsRegistEventBus = true;
        EventBusUtils.register(this);
    }
}
