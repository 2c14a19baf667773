/*
 * Shows a centered two-button confirmation for account cancellation and passes the confirm tap to
 * a caller-supplied onDialogOnClick. The constructor stores the context and the callback. onCreate
 * inflates the layout and routes both buttons to onClick, and show sizes the window. Cancel closes
 * the dialog here, but confirm leaves it open, so the caller must call dismiss itself once its own
 * work succeeds.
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

import com.dream.base.utils.AppUtils;
import com.dream.base.utils.DpPxUtils;
import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.DialogCancellationBinding;

/**
 * describe：注销账号确认弹框；确认后由调用方在注销成功时关闭
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private DialogCancellationBinding mDialogBinding;
    /**
     * Receives the confirm tap; it may be null, and then confirm does nothing at all.
     */
    private onDialogOnClick onClick;

    public BaseDialog(Context context, onDialogOnClick onDialogOnClick) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.onClick = onDialogOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_cancellation, null, false);
        setContentView(mDialogBinding.getRoot());
        // Outside taps are ignored, so the dialog closes only through cancel or through the
        // caller's dismiss.
        setCanceledOnTouchOutside(false);
        mDialogBinding.tvCancel.setOnClickListener(this);
        mDialogBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is the screen width from AppUtils minus 60 dp in pixels. For example, 1080 px
        // minus about 180 px at density 3 gives about 900 px, leaving a margin on each side.
        params.width = AppUtils.getWidth(mContext) - DpPxUtils.dip2px(mContext, 60);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            if (onClick != null) {
                onClick.onClinkCancellation();
            }
        }
    }

    public interface onDialogOnClick {
        /** 确认注销 */
        void onClinkCancellation();
    }
}
