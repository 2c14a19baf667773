/*
 * Binds each MessageModule into a list row: title, release time formatted by DateUtils, and
 * content text, then tints the title by the item's read value.
 */
package com.zenvara.module_homepage.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dream.base.BaseApplication;
import com.dream.base.module.MessageModule;
import com.dream.base.utils.DateUtils;
import com.zenvara.module_homepage.R;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageModule, BaseViewHolder> {
    public MessageListAdapter(int layoutResId, List<MessageModule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModule item) {
        // The 1000L literal makes the time product long, so a value such as 1,700,000,000 times
        // 1000 stays exact instead of wrapping as int arithmetic would.
        helper.setText(R.id.tvMessageTitle, item.getTitle())
                .setText(R.id.tvMessageTime, ""+ DateUtils.changeToTime(item.getRelease_time()*1000L))
                .setText(R.id.tvMessageContext, ""+item.getContent());
        // A read value of 1 gives the dark title color and 2 the grey one; any other value sets no
        // color, so the title keeps whatever color the recycled view last had.
        if(item.getRead()==1){
            helper.setTextColor(R.id.tvMessageTitle, ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_333333));
        }else if(item.getRead()==2){
            helper.setTextColor(R.id.tvMessageTitle, ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_9F9F9F));
        }
    }
}
