/*
 * Gives a BaseFragment a presenter that lives from onAttach to onDetach, so it exists across the
 * whole create-to-destroy span. createPresenter must return non-null, or onAttach throws.
 */
package com.dream.base.mvp;

import android.content.Context;

import java.util.Objects;

/**
 * description ：MVP Fragment
 */

public abstract class BaseMVPFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment {

    protected P mPresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mPresenter = createPresenter();
        Objects.requireNonNull(mPresenter, "presenter can not be null");
        mPresenter.attachView((V) this);
    }

    /**
     * 创建Presenter
     *
     * @return P
     */
    protected abstract P createPresenter();

    @Override
    public void onDetach() {
        mPresenter.detachView();
        super.onDetach();
    }

}
