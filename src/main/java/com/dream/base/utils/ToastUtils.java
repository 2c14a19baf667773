/*
 * Builds and shows custom Android toasts entirely in code, the methods differing in colours, text
 * size, padding, corner radius, gravity and duration. Each show method follows one path: check
 * isShow, create a fresh Toast, build a TextView (plus an ImageView, or an inflated layout, in the
 * icon variants), wrap it in a horizontal LinearLayout with a rounded GradientDrawable background,
 * then call setView, setGravity, setDuration and show. The static fields toast, mTxtMsg, mLytShow
 * and mImgIcon are overwritten on each call, so they hold only the latest toast's views. Calls
 * must come from a thread with a Looper, such as the UI thread, because creating a Toast needs
 * one.
 */
package com.dream.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dream.base.R;

public class ToastUtils {

    /**
     * These match Toast's own 0 and 1 values; the show methods pass Toast's constants directly.
     */
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    /**
     * 提示框显示时长
     */
    private static int mDuration = LENGTH_SHORT;

    /**
     * 记录上一次提示语的内容
     */
    private static CharSequence oldText = null;
    private static CharSequence currentText = null;

    private WindowManager mWindowManager;

    /**
     * Toast单例
     */
    private static ToastUtils instance;

    private static View toastView;
    private static Toast toast;
    private final int WHAT = 100;
    private static TextView textView;
    private static ImageView mImgIcon;
    private static TextView mTxtMsg;
    private static LinearLayout mLytShow;
    /**
     * Every show method checks this gate first; it starts true and nothing in this class changes
     * it.
     */
    private static boolean isShow = true;
    private static View oldView;

    /**
     * Centred long toast with white text on the background given by color, which is resolved
     * through getResources().getColor, so it must be a colour resource id, not an ARGB value.
     */
    public static void showToast(Context context, String content, int color) {
        if (isShow) {
            // A new Toast is made on each call and replaces the one in the static field; the
            // earlier toast is not cancelled, so it still runs out its own duration.
            toast = new Toast(context);
            mTxtMsg = new TextView(context);
            LinearLayout.LayoutParams mTxtlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTxtMsg.setTextColor(context.getResources().getColor(R.color.color_white));
            // Messages of 20 or more characters drop to 12 sp (the default unit of setTextSize),
            // shorter ones use 14 sp; e.g. a 25-character message gets 12. The null check keeps
            // length() from throwing.
            if(content != null && content.length()>=20){
                mTxtMsg.setTextSize(12);
            }else {
                mTxtMsg.setTextSize(14);
            }
            // Padding is 12 horizontally and 5 vertically, converted with DpPxUtils.dip2px like
            // the other dp sizes here.
            mTxtMsg.setPadding(DpPxUtils.dip2px(context,12), DpPxUtils.dip2px(context,5), DpPxUtils.dip2px(context,12), DpPxUtils.dip2px(context,5));
            mTxtMsg.setLayoutParams(mTxtlp);

            mLytShow = new LinearLayout(context);
            LinearLayout.LayoutParams mLytlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLytShow.setOrientation(LinearLayout.HORIZONTAL);
            mLytShow.setLayoutParams(mLytlp);
            int colorRgb = context.getResources().getColor(color);
            GradientDrawable mGradintDrawable = new GradientDrawable();
            // setCornerRadius takes pixels and 100 is not converted, which rounds the ends fully
            // at usual toast heights; showHintToast uses a converted 10 dp instead.
            mGradintDrawable.setCornerRadius(100);
            mGradintDrawable.setColor(colorRgb);
            mLytShow.setBackgroundDrawable(mGradintDrawable);
            mLytShow.addView(mTxtMsg);
            if (content != null) {
                mTxtMsg.setText(content);
            }

            // The LinearLayout wrapper, not the TextView, becomes the toast view, so the rounded
            // background sits behind the padded text.
            toast.setView(mLytShow);//如果 传入的是字符串 会用toast默认的view
            toast.setGravity(Gravity.CENTER, 0, DpPxUtils.dip2px(context,1));
            // Long duration here, unlike showShortToast.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * 居中短toast
     */
    public static void showShortToast(Context context, String content) {
        if (isShow) {
            toast = new Toast(context);
            mTxtMsg = new TextView(context);
            LinearLayout.LayoutParams mTxtlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTxtMsg.setTextColor(context.getResources().getColor(R.color.color_white));
            //判断内容字数、字数大的时候，设置字体减小到12
            if(content != null && content.length() >= 20){
                mTxtMsg.setTextSize(12);
            }else{
                mTxtMsg.setTextSize(14);
            }
            mTxtMsg.setPadding(DpPxUtils.dip2px(context,12), DpPxUtils.dip2px(context,5), DpPxUtils.dip2px(context,12), DpPxUtils.dip2px(context,5));
            mTxtMsg.setLayoutParams(mTxtlp);
            mLytShow = new LinearLayout(context);
            LinearLayout.LayoutParams mLytlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLytShow.setOrientation(LinearLayout.HORIZONTAL);
            mLytShow.setLayoutParams(mLytlp);
            int colorRgb = context.getResources().getColor(R.color.color_333333);
            GradientDrawable mGradintDrawable = new GradientDrawable();
            mGradintDrawable.setCornerRadius(100);
            mGradintDrawable.setColor(colorRgb);
            mLytShow.setBackgroundDrawable(mGradintDrawable);
            mLytShow.addView(mTxtMsg);
            if (content != null) {
                mTxtMsg.setText(content);
            }

            toast.setView(mLytShow);//如果 传入的是字符串 会用toast默认的view
            toast.setGravity(Gravity.CENTER, 0, DpPxUtils.dip2px(context,1));
            // toast.LENGTH_SHORT reads the static constant through the instance and is the same
            // value as Toast.LENGTH_SHORT.
            toast.setDuration(toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * 底部短toast，自定义文字颜色和背景色
     */
    public static void showToast(Context context, String content, String text_color, String color) {
        if (isShow) {
            toast = new Toast(context);
            mTxtMsg = new TextView(context);
            LinearLayout.LayoutParams mTxtlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTxtMsg.setTextColor(Color.parseColor(text_color));
            // Text size is fixed at 12 sp whatever the length, and the padding of 10 and 5 is in
            // raw pixels, not converted.
            mTxtMsg.setTextSize(12);
            mTxtMsg.setPadding(10, 5, 10, 5);
            mTxtMsg.setLayoutParams(mTxtlp);
            mLytShow = new LinearLayout(context);
            LinearLayout.LayoutParams mLytlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLytShow.setOrientation(LinearLayout.HORIZONTAL);
            mLytShow.setLayoutParams(mLytlp);
            int colorRgb = Color.parseColor(color);
            GradientDrawable mGradintDrawable = new GradientDrawable();
            mGradintDrawable.setCornerRadius(100);
            mGradintDrawable.setColor(colorRgb);
            mLytShow.setBackgroundDrawable(mGradintDrawable);
            mLytShow.addView(mTxtMsg);
            if (content != null) {
                mTxtMsg.setText(content);
            }

            toast.setView(mLytShow);//如果 传入的是字符串 会用toast默认的view
            // Placed 100 dp above the bottom edge rather than centred.
            toast.setGravity(Gravity.BOTTOM, 0, DpPxUtils.dip2px(context,100));
            toast.setDuration(toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Identical to showShortToast except for LENGTH_LONG.
     */
    public static void showToastDefault(Context context, String content){
        if (isShow) {
            toast = new Toast(context);
            mTxtMsg = new TextView(context);
            LinearLayout.LayoutParams mTxtlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTxtMsg.setTextColor(context.getResources().getColor(R.color.color_white));
            if(content != null && content.length()>=20){
                mTxtMsg.setTextSize(12);
            }else {
                mTxtMsg.setTextSize(14);
            }
            mTxtMsg.setPadding(DpPxUtils.dip2px(context,12), DpPxUtils.dip2px(context,5), DpPxUtils.dip2px(context,12), DpPxUtils.dip2px(context,5));
            mTxtMsg.setLayoutParams(mTxtlp);
            mLytShow = new LinearLayout(context);
            LinearLayout.LayoutParams mLytlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLytShow.setOrientation(LinearLayout.HORIZONTAL);
            mLytShow.setLayoutParams(mLytlp);
            int colorRgb = context.getResources().getColor(R.color.color_333333);
            GradientDrawable mGradintDrawable = new GradientDrawable();
            mGradintDrawable.setCornerRadius(100);
            mGradintDrawable.setColor(colorRgb);
            mLytShow.setBackgroundDrawable(mGradintDrawable);
            mLytShow.addView(mTxtMsg);
            if (content != null) {
                mTxtMsg.setText(content);
            }

            toast.setView(mLytShow);//如果 传入的是字符串 会用toast默认的view
            toast.setGravity(Gravity.CENTER, 0, DpPxUtils.dip2px(context,1));
            toast.setDuration(toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * 有icon 的 toast
     */
    public static void showIconToast(Context context, String content, int imgId) {
        if (isShow) {
            toast = new Toast(context);
            //获取LayoutInflater对象
            LayoutInflater inflater = LayoutInflater.from(context);
            //由layout文件创建View对象
            View layout = inflater.inflate(R.layout.view_toast_layout, null);
            TextView text = layout.findViewById(R.id.toast_tv);
            ImageView img = layout.findViewById(R.id.img_toast);
            if (content != null) {
                text.setText(content);
            }
            // imgId must be a drawable resource id.
            img.setImageResource(imgId);
            // mTxtMsg and mLytShow are not touched here, so they keep the views of the last toast
            // built in code.
            toast.setView(layout);
            // No gravity is set, so the toast keeps the default position.
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * 有icon 的 toast
     */
    public static void showIconToastMessage(Context context, String content, int imgId,String text_color, float size, String color) {
        if (isShow) {
            toast = new Toast(context);
            mImgIcon = new ImageView(context);
            LinearLayout.LayoutParams mImglp = new LinearLayout.LayoutParams(DpPxUtils.dip2px(context,48), DpPxUtils.dip2px(context,48));
            mImgIcon.setImageResource(imgId);
            mImglp.gravity = Gravity.CENTER;
            // Margins of 5 are raw pixels, unlike the converted 48 dp icon size.
            mImglp.setMargins(5, 5, 5, 5);
            mImgIcon.setLayoutParams(mImglp);

            mTxtMsg = new TextView(context);
            LinearLayout.LayoutParams mTxtlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTxtMsg.setTextColor(Color.parseColor(text_color));
            // The text shrinks by length in the other variants but not here, and it gets no
            // padding, so the icon margins are the only spacing inside the background.
            mTxtMsg.setTextSize(size);
            mTxtMsg.setLayoutParams(mTxtlp);

            mLytShow = new LinearLayout(context);
            LinearLayout.LayoutParams mLytlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLytShow.setOrientation(LinearLayout.HORIZONTAL);
            mLytShow.setLayoutParams(mLytlp);
            int colorRgb = Color.parseColor(color);
            GradientDrawable mGradintDrawable = new GradientDrawable();
            mGradintDrawable.setColor(colorRgb);
            mGradintDrawable.setCornerRadius(100);
            mLytShow.setBackgroundDrawable(mGradintDrawable);
            // The icon is added before the text, which places it on the left in the horizontal
            // row.
            mLytShow.addView(mImgIcon);
            mLytShow.addView(mTxtMsg);
            if (content != null) {
                mTxtMsg.setText(content);
            }
            toast.setView(mLytShow);//如果 传入的是字符串 会用toast默认的view
            // Exact centre with no offset, unlike the 1 dp offset of the other centred variants.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * 增强提示文本toast 居中大
     */
    public static void showHintToast(Context context, String content) {
        if(isShow){
            toast = new Toast(context);
            mTxtMsg = new TextView(context);
            LinearLayout.LayoutParams mTxtlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTxtMsg.setTextColor(context.getResources().getColor(R.color.color_white));
            if (content != null && content.length() >= 20) {
                mTxtMsg.setTextSize(12);
            } else {
                mTxtMsg.setTextSize(14);
            }
            mTxtMsg.setPadding(DpPxUtils.dip2px(context, 23), DpPxUtils.dip2px(context, 15), DpPxUtils.dip2px(context, 23), DpPxUtils.dip2px(context, 15));
            mTxtMsg.setLayoutParams(mTxtlp);

            mLytShow = new LinearLayout(context);
            LinearLayout.LayoutParams mLytlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLytShow.setOrientation(LinearLayout.HORIZONTAL);
            mLytShow.setLayoutParams(mLytlp);
            // Converted to pixels first, because setCornerRadius expects pixels.
            int colorRadius = DpPxUtils.dip2px(context, 10);
            int colorRgb = context.getResources().getColor(R.color.color_333333);
            GradientDrawable mGradintDrawable = new GradientDrawable();
            mGradintDrawable.setCornerRadius(colorRadius);
            mGradintDrawable.setColor(colorRgb);
            mLytShow.setBackgroundDrawable(mGradintDrawable);
            mLytShow.addView(mTxtMsg);
            if (content != null) {
                mTxtMsg.setText(content);
            }

            toast.setView(mLytShow);//如果 传入的是字符串 会用toast默认的view
            toast.setGravity(Gravity.CENTER, 0, DpPxUtils.dip2px(context, 1));
            toast.setDuration(toast.LENGTH_SHORT);
            toast.show();
        }

    }

}
