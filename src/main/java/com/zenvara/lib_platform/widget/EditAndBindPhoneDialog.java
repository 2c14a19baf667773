/*
 * Collects a phone number and an SMS code for changing or binding a phone. It checks the input
 * locally and hands sending and submitting to the caller. onClick reads the phone field on every
 * tap, validates it, and calls onClinkSendSms or onClinkEdiitPhone. After its send succeeds, the
 * caller is expected to call satrtCountdown, which locks the send button for 60 seconds. Confirm
 * never dismisses the dialog, so the caller closes it after binding succeeds.
 */
package com.zenvara.lib_platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.zenvara.lib_platform.databinding.DialogEditAndBindPhoneBinding;

/**
 * describe：修改 / 绑定手机号弹框。发送验证码与确认都交给调用方，
 * 验证码发送成功后调用方调用 satrtCountdown()，绑定成功后由调用方关闭弹框
 */
public class EditAndBindPhoneDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogEditAndBindPhoneBinding mDialogBinding;
    private onDialogOnClick onClick;
    /** 点击弹框外部是否可关闭 */
    private boolean isCancelable;
    /**
     * Holds the running countdown so that a later satrtCountdown call can cancel it first; it is
     * null until the first call.
     */
    private CountDownTimer countDownTimer;

    public EditAndBindPhoneDialog(Context context, boolean isCancelable, onDialogOnClick onDialogOnClick) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.isCancelable = isCancelable;
        this.onClick = onDialogOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_and_bind_phone, null, false);
        setContentView(mDialogBinding.getRoot());
        // Takes the constructor flag instead of a fixed false, so each caller chooses whether an
        // outside tap closes the dialog.
        setCanceledOnTouchOutside(isCancelable);
        mDialogBinding.tvSendCode.setOnClickListener(this);
        mDialogBinding.tvConfirm.setOnClickListener(this);
        mDialogBinding.tvCancel.setOnClickListener(this);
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
        // Read before the branch because both send and confirm need it; trimming means spaces
        // around the number do not count toward its length.
        String phone = mDialogBinding.etPhone.getText().toString().trim();
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvSendCode) {
            // Length is the only phone check. Exactly 11 characters after trimming pass, whatever
            // they are. An empty field or 10 or 12 characters shows the hint and stops.
            if (phone.length() != 11) {
                ToastUtils.showHintToast(mContext, "请输入正确的手机号");
                return;
            }
            if (onClick != null) {
                onClick.onClinkSendSms(phone);
            }
        } else if (v.getId() == R.id.tvConfirm) {
            String code = mDialogBinding.etCode.getText().toString().trim();
            // The phone is checked before the code, so a bad number is reported first even when
            // the code is empty too.
            if (phone.length() != 11) {
                ToastUtils.showHintToast(mContext, "请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showHintToast(mContext, "请输入验证码");
                return;
            }
            // Both values are passed trimmed, and the dialog stays open whatever the caller does
            // with them.
            if (onClick != null) {
                onClick.onClinkEdiitPhone(phone, code);
            }
        }
    }

    /**
     * 验证码发送成功后开始 60 秒倒计时，期间发送按钮不可点击
     */
    public void satrtCountdown() {
        // Cancelling the earlier timer stops two timers from writing to the same button when the
        // caller starts the countdown again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The button stays disabled until onFinish, so taps during the countdown never reach
        // onClick.
        mDialogBinding.tvSendCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. A tick at 59400 ms left gives (59400 + 999) / 1000 =
                // 60, so the label shows 60s, not 59s.
                mDialogBinding.tvSendCode.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mDialogBinding.tvSendCode.setEnabled(true);
                // Re-enabled with a retry label so that the user can ask for a new code.
                mDialogBinding.tvSendCode.setText("重新获取");
            }
        }.start();
    }

    public interface onDialogOnClick {
        /** 发送验证码 */
        void onClinkSendSms(String phone);

        /** 提交手机号与验证码 */
        void onClinkEdiitPhone(String phone, String code);
    }
}
