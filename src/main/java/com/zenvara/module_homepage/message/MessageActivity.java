/*
 * Shows the user's message list and opens a message's details when a row is tapped. The list is
 * requested from MessagePresenter on every resume and on pull-to-refresh. The presenter answers
 * through messageListData, which closes the refresh header and, when items came back, replaces the
 * adapter's contents. onCreate must bind the layout, then build the list in initView, and only
 * then attach listeners in initEvent.
 */
package com.zenvara.module_homepage.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dream.base.module.MessageModule;
import com.dream.base.mvp.BaseMVPActivity;
import com.zenvara.module_homepage.R;
import com.zenvara.module_homepage.adapter.MessageListAdapter;
import com.zenvara.module_homepage.databinding.ActivityMessageBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

//消息列表Activity
public class MessageActivity extends BaseMVPActivity<MessageContract.IView, MessagePresenter> implements MessageContract.IView, View.OnClickListener {
    private ActivityMessageBinding mDataBinding;
    private MessageListAdapter messageListAdapter;

    /**
     * Starts the list screen without extras, since the list request needs no per-screen parameter.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(MessageActivity.this, R.layout.activity_message);

        initView();
        // initEvent must follow initView: it attaches a listener to messageListAdapter, which is
        // still null until initView creates it.
        initEvent();

    }

    @Override
    protected void initView() {
        mDataBinding.mTitleBar.imgLeft.setOnClickListener(this);
        mDataBinding.mTitleBar.tvTitle.setText(getResources().getText(R.string.my_news));

        mDataBinding.rvMessage.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no data and is filled only by messageListData.
        messageListAdapter = new MessageListAdapter(R.layout.item_view_message, null);
        mDataBinding.rvMessage.setAdapter(messageListAdapter);
    }

    @Override
    protected void initEvent() {

        messageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds the MessageModule
                // items passed to setList, so the cast matches.
                MessageModule messageModule = (MessageModule) adapter.getData().get(position);

                // String concatenation turns the id into text, for example 42 becomes "42", the
                // String extra the details screen reads.
                MessageDetailsActivity.startAction(mActivity, "" + messageModule.getId());

            }
        });

        mDataBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mDataBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 3000 ms even if no answer arrives; when the list does
                // arrive, messageListData closes it sooner.
                mDataBinding.smartRefresh.finishRefresh(3000);
                mPresenter.postMessageList();
            }


        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list on first display and again on
        // each return, such as from a details screen.
        mPresenter.postMessageList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgLeft) {
            finish();
        }

    }

    @Override
    public void messageListData(List<MessageModule> messageModuleList) {

        // Ends the refresh before the empty check, so an empty answer still closes the header.
        mDataBinding.smartRefresh.finishRefresh();

        // A null or empty answer leaves the previous items on screen instead of clearing them.
        if (messageModuleList != null && messageModuleList.size() != 0) {
            messageListAdapter.setList(messageModuleList);
        }
    }

}
