/*
 * Bottom sheet that shares a link through the Umeng social SDK, to WeChat friends or to WeChat
 * Moments. A tap closes the sheet. For the two share rows, share builds a UMWeb from
 * ApiCommonConfig.BaseUrl() with the app name as its title and starts a ShareAction for the chosen
 * platform. The SDK reports the outcome to shareListener, which turns success, error and cancel
 * into toasts.
 */
package com.zenvara.lib_platform.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dream.base.network.ApiCommonConfig;
import com.dream.base.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.DialogShareBinding;

/**
 * describe：分享弹框：微信好友、朋友圈
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept as an Activity because ShareAction is built from it and the toasts use it.
     */
    private Activity mActivity;
    private DialogShareBinding mDialogBinding;

    public ShareDialog(Context context) {
        super(context, R.style.dialogStyle);
        // Precondition: the context must be an Activity, or this cast throws a ClassCastException
        // while the dialog is constructed.
        this.mActivity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share, null, false);
        setContentView(mDialogBinding.getRoot());
        mDialogBinding.llWeChat.setOnClickListener(this);
        mDialogBinding.llWeChatCircle.setOnClickListener(this);
        mDialogBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // Closed before sharing, so the sheet is gone when the platform's share flow starts;
        // cancel only closes it.
        dismiss();
        if (v.getId() == R.id.llWeChat) {
            share(SHARE_MEDIA.WEIXIN);
        } else if (v.getId() == R.id.llWeChatCircle) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    /**
     * 以网页形式分享应用主页
     */
    private void share(SHARE_MEDIA platform) {
        // The link target is the base URL, and only a title is set, with no description or
        // thumbnail.
        UMWeb web = new UMWeb(ApiCommonConfig.BaseUrl());
        web.setTitle(mActivity.getString(R.string.app_name));
        new ShareAction(mActivity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * A field initializer, so the listener exists from construction, before any share call.
     * onStart is empty, so only the end states show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showHintToast(mActivity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showHintToast(mActivity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showHintToast(mActivity, "取消分享");
        }
    };
}
