// Stand-in for the Umeng share SDK's UMShareAPI, written for this app from its calls; not the real library.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.handler.UMWXHandler;

/**
 * The sign-in and share service: hands each request to the platform's handler (both targets are
 * WeChat, so UMWXHandler) and keeps one handler per process, so the activity that WeChat starts
 * for its answer finds the request's listener.
 */
public class UMShareAPI {

    private static UMShareAPI sInstance;
    private final UMWXHandler mWXHandler = new UMWXHandler();

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        return mWXHandler;
    }

    /** Asks platform's app to sign the user in; the answer reaches listener. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getHandler(platform).authorize(activity, listener);
    }

    public void doShare(Activity activity, ShareAction action, UMShareListener listener) {
        getHandler(action.getPlatform()).share(activity, action, listener);
    }

    /** Drops the listeners of unanswered requests (their activity is going away). */
    public void release() {
        mWXHandler.release();
    }

    /** Nothing to keep: pending requests live in the handler, which outlives the activity. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** WeChat answers through WXEntryActivity, never through activity results. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
