/*
 * Lays out video-question options as tall cards, each showing a local image and the problem text.
 * Every card is sized to half of the screen height left after the status bar and a 55dp strip.
 */
package com.zenvara.module_homepage.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dream.base.BaseApplication;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DpPxUtils;
import com.zenvara.lib_platform.module.ProblemEnums;
import com.zenvara.module_homepage.R;

import java.util.List;

public class ProblemListVideoAdapter extends BaseQuickAdapter<ProblemEnums, BaseViewHolder> {
    public ProblemListVideoAdapter(int layoutResId, List<ProblemEnums> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemEnums item) {
        // The cast assumes viewItem is the row's root view, since only a direct RecyclerView child
        // carries RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((ConstraintLayout)helper.getView(R.id.viewItem)).getLayoutParams();
        // Screen height minus 55dp and the status bar, halved, so two rows fill the view.
        // For example, (2340 − 165 − 72) / 2 = 1051 px.
        int itemHeight = (AppUtils.getHeight(BaseApplication.getInstance())- DpPxUtils.dip2px(BaseApplication.getInstance(),55)- AppUtils.getStatusBarHeight(BaseApplication.getInstance()))/2;
        params.height = itemHeight;
        // The image comes from a drawable resource id on the item, not from a URL.
        helper.setImageResource(R.id.imgItemIcon, item.imageRes);
        helper.setText(R.id.tvItemContent, item.problem);
    }
}
