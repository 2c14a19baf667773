// Stand-in for the Umeng share SDK's UMWXHandler, written for this app from its calls; not the real library.
package com.umeng.socialize.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat through the WeChat SDK: sign-in sends a SendAuth.Req, sharing a SendMessageToWX.Req.
 * WeChat answers by starting the app's wxapi.WXEntryActivity, which hands the intent to
 * getWXApi().handleIntent; answers it does not handle itself go to getWXEventHandler(), which
 * tells the waiting listener.
 */
public class UMWXHandler extends UMSSOHandler {

    private PlatformConfig.Platform mConfig;
    private IWXAPI mWXApi;
    private UMAuthListener mAuthListener;
    private UMShareListener mShareListener;
    private SHARE_MEDIA mSharePlatform;

    private final IWXAPIEventHandler mEventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
            // Requests started from inside WeChat: this app has nothing to show for them.
        }

        @Override
        public void onResp(BaseResp resp) {
            if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                answerAuth(resp);
            } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                answerShare(resp);
            }
        }
    };

    /** Creates the WeChat API for the registered app id (again when the id changed). */
    @Override
    public void onCreate(Context context, PlatformConfig.Platform config) {
        if (mWXApi != null && mConfig != null && TextUtils.equals(mConfig.appId, config.appId)) {
            return;
        }
        mConfig = config;
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), config.appId, false);
        mWXApi.registerApp(config.appId);
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return mEventHandler;
    }

    private void ensureApi(Context context) {
        if (mWXApi == null) onCreate(context, PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
    }

    @Override
    public void authorize(Activity activity, UMAuthListener listener) {
        ensureApi(activity);
        mAuthListener = listener;
        listener.onStart(SHARE_MEDIA.WEIXIN);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        if (!mWXApi.sendReq(req)) {
            mAuthListener = null;
            listener.onError(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_AUTHORIZE,
                    new IllegalStateException("微信未安装或无法打开"));
        }
    }

    @Override
    public void share(Activity activity, ShareAction action, UMShareListener listener) {
        ensureApi(activity);
        SHARE_MEDIA platform = action.getPlatform();
        mShareListener = listener;
        mSharePlatform = platform;
        if (listener != null) listener.onStart(platform);
        UMWeb web = action.getWeb();
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(web.toUrl()));
        message.title = web.getTitle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        if (!mWXApi.sendReq(req)) {
            mShareListener = null;
            if (listener != null) listener.onError(platform, new IllegalStateException("微信未安装或无法打开"));
        }
    }

    private void answerAuth(BaseResp resp) {
        UMAuthListener listener = mAuthListener;
        mAuthListener = null;
        if (listener == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Map<String, String> data = new HashMap<>();
            // In this stub the data map holds only WeChat's one-time code under "code". The Umeng
            // SDK's WeChat sign-in instead gives the listener the access token and the user's ids.
            if (resp instanceof SendAuth.Resp) data.put("code", ((SendAuth.Resp) resp).code);
            listener.onComplete(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_AUTHORIZE, data);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_AUTHORIZE);
        } else {
            listener.onError(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_AUTHORIZE,
                    new Throwable("微信授权失败 " + resp.errCode + " " + resp.errStr));
        }
    }

    private void answerShare(BaseResp resp) {
        UMShareListener listener = mShareListener;
        mShareListener = null;
        if (listener == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onResult(mSharePlatform);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel(mSharePlatform);
        } else {
            listener.onError(mSharePlatform, new Throwable("微信分享失败 " + resp.errCode + " " + resp.errStr));
        }
    }

    @Override
    public void release() {
        mAuthListener = null;
        mShareListener = null;
    }
}
