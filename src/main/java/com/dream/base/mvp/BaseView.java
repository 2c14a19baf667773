/*
 * Loading-indicator contract that BaseActivity and BaseFragment implement.
 */
package com.dream.base.mvp;

/**
 * description ：基本接口
 */

public interface BaseView {

    void showLoading();

    void dismissLoading();
}
