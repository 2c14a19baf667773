// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview), written for this app from its calls; not the real library.
package com.zhpan.bannerview;

import android.view.View;

/** Holds one banner page's view. */
public class BaseViewHolder<T> {

    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
