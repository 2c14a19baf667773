/*
 * Binds each manual entry to a row by loading its cover into imgManualCover and writing its title
 * into tvManualTitle. The row layout comes from the caller.
 */
package com.zenvara.module_manual.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dream.base.BaseApplication;
import com.dream.base.glide.GlideLoaderImage;
import com.dream.base.module.ManualListModule;
import com.zenvara.module_manual.R;

import java.util.List;

/**
 * 手册列表：封面和标题
 */
public class ManualListAdapter extends BaseQuickAdapter<ManualListModule, BaseViewHolder> {
    public ManualListAdapter(int layoutResId, List<ManualListModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManualListModule item) {
        // The image is loaded with the application instance rather than the row's context.
        GlideLoaderImage.getInstance().loadImage(BaseApplication.getInstance(), item.getManual_cover(), (ImageView) helper.getView(R.id.imgManualCover));
        helper.setText(R.id.tvManualTitle, item.getTitle());
    }
}
