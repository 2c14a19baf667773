/*
 * Bridges page JavaScript to the app through one shared instance whose static activity and webView
 * fields are overwritten on every getInstance call, so goBack and finishView act on the most
 * recent caller. WebViewActivity registers it under the name from getInterface and clears those
 * fields when it is destroyed.
 */
package com.zenvara.lib_platform.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * js 交互类
 */
public class AJSInterfaceUtils {
    private AJSInterfaceUtils() {
    }

    public static Activity activity;
    public static AJSInterfaceUtils instance;
    public static WebView webView;

    public static AJSInterfaceUtils getInstance(Activity activity, WebView webView) {
        synchronized (AJSInterfaceUtils.class) {
            AJSInterfaceUtils.activity = activity;
            AJSInterfaceUtils.webView = webView;
            if (instance == null) {
                synchronized (AJSInterfaceUtils.class) {
                    if (instance == null) {
                        instance = new AJSInterfaceUtils();
                    }
                }
            }
            return instance;
        }
    }

    @JavascriptInterface
    public String getInterface() {
        return "AJSInterface";
    }

    @JavascriptInterface
    public void jumpAppView(String jsonStr) {
    }

    /** 获取当前用户角色 */
    @JavascriptInterface
    public String getUserRole() {
        return "";
    }

    /** 返回 */
    @JavascriptInterface
    public void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /** 关闭当前Activity */
    @JavascriptInterface
    public void finishView() {
        // Bridge methods run on a background thread, so finishing is posted to the WebView's
        // thread; activity must still be set when the runnable runs.
        webView.post(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

}
