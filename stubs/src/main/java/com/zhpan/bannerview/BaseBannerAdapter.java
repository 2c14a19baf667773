// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview), written for this app from its calls; not the real library.
package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

/** Names the layout of a banner page and fills a page with its item. */
public abstract class BaseBannerAdapter<T> {

    /** Fills holder's page with data, the position-th of pageSize items. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    protected int getViewType(int position) {
        return 0;
    }

    public BaseViewHolder<T> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }
}
