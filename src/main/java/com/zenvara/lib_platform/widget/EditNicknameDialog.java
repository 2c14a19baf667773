/*
 * Asks for a new nickname and rejects a blank entry with a hint. It passes the trimmed text to the
 * caller's onClinkEditNickname and then closes. Unlike the confirmation dialogs, confirm closes
 * the dialog itself right after the callback returns, without waiting for any result from the
 * caller. Cancel only closes the dialog.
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
import com.zenvara.lib_platform.databinding.DialogEditNicknameBinding;

/**
 * describe：修改昵称弹框
 */
public class EditNicknameDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogEditNicknameBinding mDialogBinding;
    /**
     * May be null; a valid confirm then still clears the field and closes.
     */
    private onDialogOnClick onClick;

    public EditNicknameDialog(Context context, onDialogOnClick onDialogOnClick) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.onClick = onDialogOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_nickname, null, false);
        setContentView(mDialogBinding.getRoot());
        // Outside taps are ignored, so only the two buttons close the dialog.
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
            String nickname = mDialogBinding.etNickname.getText().toString().trim();
            // Trimming happens before the emptiness check, so input made only of spaces counts as
            // empty and keeps the dialog open.
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils.showHintToast(mContext, "请输入昵称");
                return;
            }
            if (onClick != null) {
                onClick.onClinkEditNickname(nickname);
            }
            // Cleared only after a successful confirm, so the same instance opens blank the next
            // time. Cancel leaves any typed text in place.
            mDialogBinding.etNickname.setText("");
            dismiss();
        }
    }

    public interface onDialogOnClick {
        /** 提交新昵称 */
        void onClinkEditNickname(String nickname);
    }
}
