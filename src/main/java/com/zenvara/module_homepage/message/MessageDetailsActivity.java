/*
 * Shows the title, publish time and text of one message, chosen by the id passed in the launch
 * intent. initView reads the id and then calls initEvent. initEvent sends the first request to
 * MessageDetailsPresenter and sends the same request again on each pull-to-refresh.
 * messageInfoData receives the answer and fills the three text views.
 */
package com.zenvara.module_homepage.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dream.base.module.MessageInfoModule;
import com.dream.base.mvp.BaseMVPActivity;
import com.dream.base.network.ParameterMap;
import com.dream.base.utils.DateUtils;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.databinding.ActivityMessageDetalisBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

//消息详情Activity
public class MessageDetailsActivity extends BaseMVPActivity<MessageDetailsContract.IView, MessageDetailsPresenter> implements MessageDetailsContract.IView, View.OnClickListener {
    private ActivityMessageDetalisBinding mDataBinding;
    private String messageID;

    /**
     * The "messageID" key must match the one initView reads back.
     */
    public static void startAction(Context context, String messageID) {
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra("messageID", messageID);
        context.startActivity(intent);
    }

    @Override
    protected MessageDetailsPresenter createPresenter() {
        return new MessageDetailsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(MessageDetailsActivity.this, R.layout.activity_message_detalis);

        initView();



    }

    @Override
    protected void initView() {
        // The id is null if the screen was started without the extra; it is passed unchanged into
        // each request.
        messageID = getIntent().getStringExtra("messageID");

        mDataBinding.mTitleBar.imgLeft.setOnClickListener(this);
        mDataBinding.mTitleBar.tvTitle.setText(getResources().getText(R.string.message_details));

        // initEvent runs from initView, so the first request goes out during onCreate, after
        // messageID is set.
        initEvent();

    }

    @Override
    protected void initEvent() {
        // The details load only here and on refresh, not in onResume, so coming back to this
        // screen does not reload them.
        mPresenter.postMessageInfo(ParameterMap.getMessgaeInfoPara(messageID));

        mDataBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mDataBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 3000 ms close acts as a fallback in case no answer reaches messageInfoData.
                mDataBinding.smartRefresh.finishRefresh(3000);
                mPresenter.postMessageInfo(ParameterMap.getMessgaeInfoPara(messageID));
            }

        });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgLeft) {
            finish();
        }

    }

    @Override
    public void messageInfoData(MessageInfoModule messageInfoModule) {
        mDataBinding.smartRefresh.finishRefresh();

        if (messageInfoModule == null) {
            return;
        }

        mDataBinding.tvMessageTitle.setText(messageInfoModule.getTitle());
        // The release time is multiplied by 1000 before formatting, for example 5 becomes 5000;
        // the L suffix keeps the product in long arithmetic.
        mDataBinding.tvMessageTime.setText(getResources().getString(R.string.content_published) + DateUtils.changeToTime(messageInfoModule.getRelease_time() * 1000L));

        mDataBinding.tvMessageContext.setText(messageInfoModule.getContent());

    }

}
