/*
 * Shows the watch history as cards with a cover, a title and a played/total time label. The played
 * time is read from SharedPreferencesUtil by video id, not from the bean.
 */
package com.zenvara.module_homepage.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dream.base.BaseApplication;
import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.glide.tranform.RoundedCornersTransform;
import com.dream.base.module.HomePageModule;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DateUtils;
import com.dream.base.utils.DpPxUtils;
import com.dream.base.utils.SharedPreferencesUtil;
import com.zenvara.module_homepage.R;

import java.util.List;

public class WatchListAdapter extends BaseQuickAdapter<HomePageModule.WatchBean, BaseViewHolder> {
    /**
     * Computed once in the constructor as (screen width − 42dp) / 3, for example (1080 − 126) / 3
     * = 318 px at a density of 3.
     */
    int itemWidth = 0;
    public WatchListAdapter(int layoutResId, List<HomePageModule.WatchBean> data) {
        super(layoutResId, data);
        itemWidth = (AppUtils.getWidth(BaseApplication.getInstance())- DpPxUtils.dip2px(BaseApplication.getInstance(),42))/3;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageModule.WatchBean item) {
        RecyclerView.LayoutParams  params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Each card is a third wider than that base width, for example 318 + 106 = 424 px.
        params.width = itemWidth+(itemWidth/3);
        helper.itemView.setLayoutParams(params);
        RoundedCornersTransform transform = new RoundedCornersTransform(  BaseApplication.getInstance() , DpPxUtils.dip2px(BaseApplication.getInstance(),2));
        transform.setNeedCorner(true, true, true, true);
        GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(),item.getVideo_cover(),(ImageView) helper.getView(R.id.imgVideoCover),transform);
        // The stored value is divided by 1000 with integer division before formatting, so 65,900
        // becomes 65.
        int progress =  SharedPreferencesUtil.getVideoLookPro(""+item.getV_id())/1000;
        helper.setText(R.id.tvVideoTitle, item.getTitle())
                .setText(R.id.tvLookTime,DateUtils.transferTime(progress)+"/" +DateUtils.transferTime(item.getTotal_length()));
    }
}
