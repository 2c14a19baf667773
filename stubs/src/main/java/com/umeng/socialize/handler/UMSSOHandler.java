// Stand-in for the Umeng share SDK's UMSSOHandler, written for this app from its calls; not the real library.
package com.umeng.socialize.handler;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;

/** Signs in and shares through one platform's own app. */
public abstract class UMSSOHandler {

    public abstract void onCreate(Context context, PlatformConfig.Platform config);

    public abstract void authorize(Activity activity, UMAuthListener listener);

    public abstract void share(Activity activity, ShareAction action, UMShareListener listener);

    /** Forgets the listeners of requests still waiting for an answer. */
    public abstract void release();
}
