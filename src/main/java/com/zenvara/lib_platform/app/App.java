/*
 * Application subclass that, after BaseApplication's setup, keeps itself in its own static field
 * and registers the WeChat app id and secret with the Umeng share SDK.
 */
package com.zenvara.lib_platform.app;

import com.dream.base.BaseApplication;
import com.dream.base.appkey.AppKeyUtils;
import com.umeng.socialize.PlatformConfig;

/**
 * description ：应用入口：在 BaseApplication 之上登记第三方平台
 */
public class App extends BaseApplication {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so both getInstance methods return this same object.
        instance = this;
        // 微信登录、分享
        PlatformConfig.setWeixin(AppKeyUtils.WX_APP_ID, AppKeyUtils.WX_APP_SECRET);
    }
}
