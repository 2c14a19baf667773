// Stand-in for the Umeng share SDK's UMAuthListener, written for this app from its calls; not the real library.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Hears how a sign-in (authorisation) went; called on the main thread. */
public interface UMAuthListener {

    int ACTION_AUTHORIZE = 0;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
