/*
 * Binds each recommended video into a card, with the same steps as the home video list but a 3dp
 * corner radius. The cover goes through the shared Glide loader, then the title, like count, view
 * count and formatted total length are set.
 */
package com.zenvara.module_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dream.base.BaseApplication;
import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.glide.tranform.RoundedCornersTransform;
import com.dream.base.module.VideoInfoModule;
import com.dream.base.utils.DateUtils;
import com.dream.base.utils.DpPxUtils;
import com.zenvara.module_homepage.R;

import java.util.List;

public class VideoRecommendAdapter extends BaseQuickAdapter<VideoInfoModule.RecommendedBean, BaseViewHolder> {
    public VideoRecommendAdapter(int layoutResId, List<VideoInfoModule.RecommendedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoModule.RecommendedBean item) {
        // The radius is given in dp and converted to pixels, so 3dp becomes 9 px at a density of
        // 3, and all four corners are rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(  BaseApplication.getInstance() , DpPxUtils.dip2px(BaseApplication.getInstance(),3));
        transform.setNeedCorner(true, true, true, true);
        GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(),item.getVideo_cover(),(ImageView) helper.getView(R.id.imgVideoCover),transform);
        helper.setText(R.id.tvVideoTitle, item.getTitle())
                .setText(R.id.tvLikeNum, item.getPraise_true())
                .setText(R.id.tvLookNum, item.getWatchnum_true())
                .setText(R.id.tvVideoTime,  DateUtils.transferTime(item.getTotal_length()));
    }
}
