/*
 * Static helpers for the app's version name, screen and status-bar sizes, the device maker, masked
 * phone numbers, hiding the keyboard, and checking whether the WeChat or Alipay app is installed.
 * getApp relies on BaseApplication having run onCreate; before that it returns null, and
 * getVersionName would then fail.
 */
package com.dream.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dream.base.BaseApplication;

/**
 * description ：应用与设备信息
 */
public class AppUtils {

    public static Application getApp() {
        return BaseApplication.getInstance();
    }

    public static String getVersionName() {
        try {
            return getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns empty text rather than throwing when the package cannot be found.
            return "";
        }
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the system dimen by name; an id of 0 means it is absent, and the height is then
        // reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 手机厂商
     */
    public static String getCarrier() {
        return Build.MANUFACTURER;
    }

    /**
     * 手机号中间四位隐藏：138****8000
     */
    public static String phoneHidden(String phone) {
        // Null or shorter numbers come back unchanged; longer ones keep everything after the
        // seventh character, e.g. "138001380001" becomes "138****80001".
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void hintKeyBoard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the EditText to be attached to a window so that it has a token to hide against.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * A package counts as installed when getPackageInfo finds it by name; NameNotFoundException
     * means it is absent.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
