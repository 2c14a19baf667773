/*
 * Adds a presenter to BaseActivity. The presenter is built by createPresenter in onCreate,
 * attached to this activity as its view, and detached in onDestroy before the base teardown.
 */
package com.dream.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * description ：MVPActivity
 */

public abstract class BaseMVPActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity {

    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // A null presenter fails here with a NullPointerException rather than later.
        Objects.requireNonNull(mPresenter, "presenter can not be null");
        // Unchecked cast; the subclass must itself implement V.
        mPresenter.attachView((V) this);
    }

    /**
     * 创建Presenter
     *
     * @return P
     */
    protected abstract P createPresenter();

    /**
     * 初始化监听事件
     */
    protected abstract void initEvent();

    /**
     * 初始化View
     */
    protected abstract void initView();

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

}
