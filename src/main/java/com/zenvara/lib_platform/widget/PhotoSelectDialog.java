/*
 * Bottom sheet that offers the camera or the album for picking a picture and forwards the choice
 * to the caller's onDialogOnClick. Every tap closes the sheet first. The camera row then calls
 * onClinkTakingPictures and the album row calls onClinkPhotoAlbum. Cancel and a null callback only
 * close it. show pins the window to the bottom edge at full width.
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

import com.zenvara.lib_platform.R;
import com.zenvara.lib_platform.databinding.DialogPhotoSelectBinding;

/**
 * describe：头像选择弹框：拍照 / 相册
 */
public class PhotoSelectDialog extends Dialog implements View.OnClickListener {

    private DialogPhotoSelectBinding mDialogBinding;
    private onDialogOnClick onClick;

    public PhotoSelectDialog(Context context, onDialogOnClick onDialogOnClick) {
        super(context, R.style.dialogStyle);
        this.onClick = onDialogOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_photo_select, null, false);
        setContentView(mDialogBinding.getRoot());
        mDialogBinding.tvTakingPictures.setOnClickListener(this);
        mDialogBinding.tvPhotoAlbum.setOnClickListener(this);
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
        // Dismissing before the branch means every button, cancel included, closes the sheet, and
        // the callback runs after the sheet is gone.
        dismiss();
        // With no callback, the tap only closes the dialog.
        if (onClick == null) {
            return;
        }
        if (v.getId() == R.id.tvTakingPictures) {
            onClick.onClinkTakingPictures();
        } else if (v.getId() == R.id.tvPhotoAlbum) {
            onClick.onClinkPhotoAlbum();
        }
    }

    public interface onDialogOnClick {
        /** 拍照 */
        void onClinkTakingPictures();

        /** 从相册选择 */
        void onClinkPhotoAlbum();
    }
}
