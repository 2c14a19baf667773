/*
 * Sign-up form that takes a name and a phone number, checks them locally, and passes them to the
 * caller's toSignTp before closing itself. Cancel only closes it. Submit checks the name first,
 * then the phone. The first failure shows a hint and leaves the dialog open. After a valid submit
 * the dialog closes right after the callback, whatever happens to the caller's request later.
 */
package com.zenvara.lib_platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DpPxUtils;
import com.dream.base.utils.ToastUtils;
import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.DialogSkydivingLicenseBinding;

/**
 * describe：跳伞执照报名弹框：填写姓名与手机号后提交
 */
public class SkydivingLicenseDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogSkydivingLicenseBinding mDialogBinding;
    private onDialogOnClick onClick;

    public SkydivingLicenseDialog(Context context, onDialogOnClick onDialogOnClick) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.onClick = onDialogOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_skydiving_license, null, false);
        setContentView(mDialogBinding.getRoot());
        // Outside taps are ignored, so a stray touch does not close a half-filled form.
        setCanceledOnTouchOutside(false);
        mDialogBinding.tvCancel.setOnClickListener(this);
        mDialogBinding.tvSubmit.setOnClickListener(this);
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
        } else if (v.getId() == R.id.tvSubmit) {
            // Both fields are read and trimmed before either is checked, so a name made only of
            // spaces counts as empty.
            String name = mDialogBinding.etName.getText().toString().trim();
            String phone = mDialogBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showHintToast(mContext, "请输入姓名");
                return;
            }
            // Length is the only phone check. Exactly 11 trimmed characters pass, while an empty
            // field or 10 or 12 characters stops here with the name kept.
            if (phone.length() != 11) {
                ToastUtils.showHintToast(mContext, "请输入正确的手机号");
                return;
            }
            // With a null callback, a valid submit still closes the dialog.
            if (onClick != null) {
                onClick.toSignTp(name, phone);
            }
            dismiss();
        }
    }

    public interface onDialogOnClick {
        /** 提交报名：姓名、手机号 */
        void toSignTp(String name, String phone);
    }
}
