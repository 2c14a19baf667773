/*
 * Binds each VideoBean into a video card. The cover loads through the shared Glide loader with all
 * four corners rounded, and the title, like count, view count and formatted total length fill the
 * text views.
 */
package com.zenvara.module_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dream.base.BaseApplication;
import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.glide.tranform.RoundedCornersTransform;
import com.dream.base.module.HomePageModule;
import com.dream.base.utils.DateUtils;
import com.dream.base.utils.DpPxUtils;
import com.zenvara.module_homepage.R;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<HomePageModule.VideoBean, BaseViewHolder> {
    public VideoListAdapter(int layoutResId, List<HomePageModule.VideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageModule.VideoBean item) {
        // A new transform is built on every bind. The 2dp radius is converted to pixels first,
        // giving for example 6 px at a density of 3.
        RoundedCornersTransform transform = new RoundedCornersTransform( BaseApplication.getInstance() , DpPxUtils.dip2px(BaseApplication.getInstance(),2));
        transform.setNeedCorner(true, true, true, true);
        GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(),item.getVideo_cover(),(ImageView) helper.getView(R.id.imgVideoCover),transform);
        helper.setText(R.id.tvVideoTitle, item.getTitle())
                .setText(R.id.tvLikeNum, item.getPraise_true())
                .setText(R.id.tvLookNum, item.getWatchnum_true())
                .setText(R.id.tvVideoTime, DateUtils.transferTime(item.getTotal_length()));
    }
}
