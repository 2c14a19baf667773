/*
 * Builds a themed progress dialog showing a message beside a rotating image. Callers set the
 * message and cancel behaviour on Builder, then create() makes the dialog, inflates the layout,
 * starts the rotation and attaches the view; create() does not show it.
 */
package com.dream.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base.R;

public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        this(context, R.style.Theme_ProgressDialog);
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        private Context mContext;
        private CharSequence mMessage;
        private boolean mCancelable;

        public Builder(Context context) {
            mContext = context;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

        public void setCancelable(boolean cancel) {
            mCancelable = cancel;
        }

        public ProgressDialog create() {
            final ProgressDialog dialog = new ProgressDialog(mContext);
            // A cancelable dialog also closes on an outside touch; with mCancelable false, both
            // back-press and outside-touch cancelling stay off.
            dialog.setCancelable(mCancelable);
            if (mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }

            final View view = LayoutInflater.from(mContext).inflate(R.layout.view_progress,
                    null);
            TextView messageTextView = (TextView) view.findViewById(R.id.message);
            ImageView spaceshipImage = (ImageView) view.findViewById(R.id.img_loading);

            // setMessage must be called before create(), since mMessage starts null and toString()
            // would throw.
            messageTextView.setText(mMessage.toString());

            //加载动画
            Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.ani_rotate);
            // Replaces any interpolator from the animation resource so the image turns at a
            // constant speed.
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            spaceshipImage.startAnimation(operatingAnim);

            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            return dialog;
        }
    }
}
