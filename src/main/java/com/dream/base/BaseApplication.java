/*
 * Keeps the running application in a static field, set in onCreate, so helpers can reach it
 * without a Context.
 */
package com.dream.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * description ：Application基类
 */
public class BaseApplication extends Application {

    /**
     * Stays null until onCreate has run; until then getInstance returns null and isDebug answers
     * false.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * 是否为调试版本：由安装包的 debuggable 标记决定
     */
    public static boolean isDebug() {
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
