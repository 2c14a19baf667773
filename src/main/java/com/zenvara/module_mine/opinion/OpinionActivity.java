/*
 * Shows a feedback screen with a text box and a submit button. On submit it shows the loading
 * indicator, then after 1500 ms clears the text box, shows a thank-you toast and hides the
 * indicator; this class never reads the entered text. The handler holding that delayed task is
 * emptied when the screen is destroyed.
 */
package com.zenvara.module_mine.opinion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dream.base.mvp.BaseActivity;
import com.dream.base.utils.ToastUtils;
import com.zenvara.module_mine.R;
import com.zenvara.module_mine.databinding.ActivityOpinionBinding;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOpinionBinding mDataBinding;
    private Handler mHandler;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, OpinionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_opinion);
        initView();
    }

    private void initView() {
        mDataBinding.mTitleBar.imgLeft.setOnClickListener(this);
        mDataBinding.mTitleBar.tvTitle.setText("意见反馈");
        mDataBinding.tvSub.setOnClickListener(this);
        // Created in onCreate without an explicit looper, so it binds to the main thread and
        // posted tasks may touch views.
        mHandler = new Handler();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgLeft) {
            finish();
        } else if (v.getId() == R.id.tvSub) {
            showLoading();
            // The delay runs while the loading indicator is shown; pressing submit again queues
            // another task.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.etOpinion.setText("");
                    ToastUtils.showHintToast(mActivity, "您的问题或意见我们已收到，我们会酌情处理你的问题和采纳你提交的建议");
                    dismissLoading();
                }
            }, 1500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending submit task is dropped so it cannot touch views or show a toast after the
        // screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

}
