/*
 * Feeds banner images into a banner view. Each page uses item_slide_mode, binds it with view
 * binding and loads the banner path into its image with rounded corners.
 */
package com.zenvara.module_homepage.adapter;

import com.dream.base.BaseApplication;
import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.glide.tranform.RoundedCornersTransform;
import com.dream.base.module.HomePageModule;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.databinding.ItemSlideModeBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ViewBindingSampleAdapter extends BaseBannerAdapter<HomePageModule.BannerBean> {

    /**
     * The corner radius is handed straight to the transform with no dp conversion here, so callers
     * pass it in pixels.
     */
    private final int mRoundCorner;

    public ViewBindingSampleAdapter(int roundCorner) {
        mRoundCorner = roundCorner;
    }

    @Override
    protected void bindData(BaseViewHolder<HomePageModule.BannerBean> holder, HomePageModule.BannerBean  item, int i, int itemCount) {
        RoundedCornersTransform transform = new RoundedCornersTransform( BaseApplication.getInstance() , mRoundCorner);
        transform.setNeedCorner(true, true, true, true);
        ItemSlideModeBinding binding = ItemSlideModeBinding.bind(holder.itemView);
        GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(),item.getBanner_path(),binding.mImage,transform);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }
}
