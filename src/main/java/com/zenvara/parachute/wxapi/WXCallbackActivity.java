/*
 * Receives callback intents for the WEIXIN platform, routes each reply and then closes itself.
 * onCreate and onNewIntent both look up the UMWXHandler for SHARE_MEDIA.WEIXIN, initialize it with
 * the platform config and pass the intent to its API, which calls back onReq or onResp here. A
 * reply carrying an authorization code is posted on the event bus as a WXAuthModule; any other
 * reply goes to the handler's own event handler.
 */
package com.zenvara.parachute.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.utils.TextUtils;
import com.dream.base.mvp.BaseActivity;
import com.dream.base.utils.EventBusUtils;
import com.google.gson.Gson;
import com.zenvara.lib_platform.module.evenbus.WXAuthModule;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;

public class WXCallbackActivity extends BaseActivity implements IWXAPIEventHandler {

    private WXAuthModule wxAuthModule;

    protected UMWXHandler mWxHandler = null;

    private final String TAG = WXCallbackActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SLog.I("WXCallbackActivity onCreate");
        // The cast assumes the handler registered for WEIXIN is a UMWXHandler.
        mWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        SLog.I("WXCallbackActivity mWxHandler：" + this.mWxHandler);
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        handleIntent(getIntent());
    }


    protected void handleIntent(Intent intent) {
        mWxHandler
                .getWXApi()
                .handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SLog.I("WXCallbackActivity onNewIntent");
        // setIntent keeps getIntent() in step with the newest intent, and the handler is fetched
        // and initialized again before that intent is handled.
        setIntent(intent);
        mWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        handleIntent(intent);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (mWxHandler != null && baseResp != null) {
            // Converting through Gson copies the reply's fields into WXAuthModule by matching JSON
            // names, so getCode() is filled only when the reply has a field that maps to it.
            wxAuthModule = new Gson().fromJson(new Gson().toJson(baseResp), WXAuthModule.class);
            try {
                if (!TextUtils.isEmpty(wxAuthModule.getCode())) {
                    EventBusUtils.post(wxAuthModule);
                } else {
                    mWxHandler.getWXEventHandler().onResp(baseResp);
                }
            } catch (Exception e) {
                SLog.error(e);
            }
        }
        // finish runs even when the handler or reply is null, so this activity never stays on
        // screen.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (mWxHandler != null) {
            mWxHandler.getWXEventHandler().onReq(baseReq);
        }
        finish();
    }
}
