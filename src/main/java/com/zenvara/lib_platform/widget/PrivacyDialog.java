/*
 * Holds the user on the privacy policy prompt until they agree or disagree. Agree stores
 * acceptance with SharedPreferencesUtil.setAgreement(true) and closes. Disagree closes and calls
 * ActivityManager.finishAllActivity. The policy link opens WebViewActivity at
 * WebViewInterface.pricacyUrl and leaves the dialog showing.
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

import com.dream.base.network.WebViewInterface;
import com.dream.base.utils.ActivityManager;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DpPxUtils;
import com.dream.base.utils.SharedPreferencesUtil;
import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.DialogPrivacyBinding;
import com.zenvara.lib_platform.ui.WebViewActivity;

/**
 * describe：隐私政策弹框：同意后记录，不同意退出应用
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogPrivacyBinding mDialogBinding;

    public PrivacyDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_privacy, null, false);
        setContentView(mDialogBinding.getRoot());
        // 必须选择同意或不同意
        setCanceledOnTouchOutside(false);
        // setCancelable(false) also blocks the back key, which setCanceledOnTouchOutside alone
        // would not.
        setCancelable(false);
        mDialogBinding.tvPricacy.setOnClickListener(this);
        mDialogBinding.tvDisagree.setOnClickListener(this);
        mDialogBinding.tvAgree.setOnClickListener(this);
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
        if (v.getId() == R.id.tvPricacy) {
            // The dialog is not dismissed here, so it is still showing when the user comes back
            // from the web page.
            WebViewActivity.startAction(mContext, WebViewInterface.pricacyUrl);
        } else if (v.getId() == R.id.tvAgree) {
            // Only this branch writes the agreement flag. Disagree leaves the stored value as it
            // was.
            SharedPreferencesUtil.setAgreement(true);
            dismiss();
        } else if (v.getId() == R.id.tvDisagree) {
            // Closed before the activities are finished, while its host is still running.
            dismiss();
            //完全退出应用
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
