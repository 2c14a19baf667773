/*
 * Opens the login screen by class name through the application context, so this module needs no
 * compile-time link to the screen.
 */
package com.zenvara.lib_platform.arouter;

import android.content.Intent;

import com.zenvara.lib_platform.app.App;

/**
 * 页面跳转：lib_platform 不依赖 app 模块，按类名启动目标页面
 */
public class RouteSkip {

    private static final String LOGIN_ACTIVITY = "com.zenvara.parachute.login.LoginActivity";

    /**
     * 跳转至登录页，清空原有任务栈
     */
    public static void skipToLoginActivity() {
        Intent intent = new Intent();
        intent.setClassName(App.getInstance(), LOGIN_ACTIVITY);
        // NEW_TASK is required when starting from a non-activity context; CLEAR_TASK then drops
        // every activity already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getInstance().startActivity(intent);
    }
}
