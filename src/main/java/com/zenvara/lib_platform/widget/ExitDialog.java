/*
 * Confirms logout inside the dialog itself, with no callback to the caller. Cancel only closes it.
 * Confirm closes the dialog, calls ActivityManager.finishAllActivity, removes the stored user info
 * through SharedPreferencesUtil, and routes to the login screen with RouteSkip, in that order.
 */
package com.zenvara.lib_platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dream.base.utils.ActivityManager;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DpPxUtils;
import com.dream.base.utils.SharedPreferencesUtil;
import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.arouter.RouteSkip;
import com.zenvara.lib_platform.databinding.DialogExitBinding;

/**
 * describe：退出登录弹框
 */
public class ExitDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogExitBinding mDialogBinding;

    public ExitDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_exit, null, false);
        setContentView(mDialogBinding.getRoot());
        // Outside taps are ignored, so logout can only be confirmed or cancelled through the
        // buttons.
        setCanceledOnTouchOutside(false);
        mDialogBinding.tvCancel.setOnClickListener(this);
        mDialogBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.getWidth(mContext) - DpPxUtils.dip2px(mContext, 60);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            // Dismissed first, while its host activity is still running, before the activities are
            // finished below.
            dismiss();
            //清空本地登录状态信息，返回登录页面
            ActivityManager.getAppManager().finishAllActivity();
            // Runs after the activities are finished and before the login route starts, so the new
            // screen is launched only once the stored user info has been removed.
            SharedPreferencesUtil.removeUserInfo();
            RouteSkip.skipToLoginActivity();
        }
    }
}
