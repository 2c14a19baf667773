/*
 * Central request configuration: mutable timeout values, relative endpoint paths and the base URL.
 * Most paths are built as apiVersion plus a suffix; for example, redDot becomes
 * "api/v21.user/remind". BaseUrl() picks the host each time it is called.
 */
package com.dream.base.network;

import com.dream.base.BaseApplication;

/**
 * des:请求超时配置
 */
public class ApiCommonConfig {
    /**
     * Public and not final, so any code can change these values at runtime.
     */
    public static int connectTimeout = 15;
    /**
     * 60 * 30 * 10 evaluates to 18000; writeTimeout uses the same value.
     */
    public static int readTimeout = 60 * 30 * 10;
    public static int writeTimeout = 60 * 30 * 10;

    /**
     * Written as a literal; it matches apiVersion + ".user/myAccount".
     */
    public static final String mineInfo = "api/v21.user/myAccount";//我的信息
    public static final String apiVersion = "api/v21";//api版本
    /**
     * Same path as editorPhoneSendSMS below: both resolve to "api/v21.user/changePhone".
     */
    public static final String bindingPhoneSendSMS = apiVersion + ".user/changePhone";//绑定手机
    public static final String bindingPhone = apiVersion + ".user/wzchangePhoneBinding";
    /**
     * Read once when the class initializes, whereas BaseUrl() queries BaseApplication.isDebug()
     * again on every call.
     */
    public static Boolean isDebug = BaseApplication.isDebug();

    /**
     * Not final, unlike the endpoint paths.
     */
    public static String OSS_REFERE = "https://sandbox.app-service.example";
    public static final String cancelAccount = apiVersion + ".user/cancellation";//取消账号
    public static final String redDot = apiVersion + ".user/remind";//小红点
    public static final String message = apiVersion + ".user/homeMessage";//消息
    public static final String messageInfo = apiVersion + ".user/messageInfo";//消息详情
    public static final String homePage = apiVersion + ".user/homePage";//首页
    public static final String signUp = apiVersion + ".user/signUp";//签署
    public static final String lookVideo = apiVersion + ".user/watchReading";//观看视频
    public static final String giveLike = apiVersion + ".user/pointPraise";//点赞
    public static final String editorPhoto = apiVersion + ".user/userUpload";//修改头像
    public static final String editorNickname = apiVersion + ".user/editNickname";//修改昵称
    public static final String idCard = apiVersion + ".user/idNoConfirm";//身份证验证
    public static final String faceConfirm = apiVersion + ".user/faceConfirm";//人脸识别
    public static final String videoIndo = apiVersion + ".user/videoInfo";//指定视频详情
    public static final String manualList = apiVersion + ".user/manualList";//手册
    public static final String editorPhone = apiVersion + ".user/changePhoneBinding";//修改手机号
    public static final String editorPhoneSendSMS = apiVersion + ".user/changePhone";//修改手机号发送验证码
    public static final String loginSendSMSPath = apiVersion + ".login/Verification";//发送短信
    public static final String openPath = apiVersion + ".login/openScreen";//开屏接口
    /**
     * Not under apiVersion: this path has its own "api/upinit" prefix.
     */
    public static final String updateApp = "api/upinit.upgrade/init";//app升级
    public static final String loginPath = apiVersion + ".login/phoneVerL";//登录
    public static final String wxLoginPath = apiVersion + ".user/weiXinLogin";//微信登录
    public static final String zfbAuthInfoPath = apiVersion + ".user/authInfo";//支付宝授权参数
    public static final String zfbLoginPath = apiVersion + ".user/authToken";//支付宝登录

    /**
     * The system property parachute.api.url (for example http://127.0.0.1:8080/) points every
     * request at another server, such as the replacement in stubs/server; unset, the URLs below stay.
     */
    public static String BaseUrl() {
        String url = System.getProperty("parachute.api.url");
        // An empty property counts as unset, so "" falls through to the debug or release host.
        if (url != null && !url.isEmpty()) return url;
        // Both hosts end in "/", and the endpoint paths above start without one.
        return BaseApplication.isDebug() ? "https://sandbox.app-service.example/" : "https://www.app-service.example/";
    }

}
