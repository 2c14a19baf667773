/*
 * Holds its view only weakly, so a presenter that outlives its view never keeps it alive; getView
 * reads null after detachView or once the view is collected.
 */
package com.dream.base.mvp;

import java.lang.ref.WeakReference;

/**
 * description ：Presenter基类
 */
public class BasePresenter<V extends BaseView> {

    /**
     * Null until attachView, and again after detachView.
     */
    private WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }
}
