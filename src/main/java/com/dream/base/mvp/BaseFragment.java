/*
 * Base for fragments: it caches the host activity, calls the subclass's initView once the host
 * activity is created, and routes BaseView's loading calls to the host. Event bus registration is
 * tracked with a flag, so onDestroy unregisters only fragments that registered.
 */
package com.dream.base.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements BaseView {
    protected Activity mActivity;
    protected boolean mIsReistEventBus;
    private Handler mHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until onCreate; this cached activity is the one the loading methods cast.
        mActivity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after super, once the host activity has been created.
        initView();
    }

    /**
     * 在主线程更新UI
     */
    public void updateUI(Runnable r) {
        // Same as BaseActivity: the handler is on the main Looper.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.post(r);
    }

    /**
     * Requires the host to be a BaseActivity; any other host makes this cast throw
     * ClassCastException.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) mActivity).showLoading();
    }

    @Override
    public void dismissLoading() {
        ((BaseActivity) mActivity).dismissLoading();
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    @Override
    public void onDestroy() {
        if (mIsReistEventBus) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected void registerEventBus() {
        mIsReistEventBus = true;
        if (mIsReistEventBus) {
            EventBus.getDefault().register(this);
        }
    }
}
