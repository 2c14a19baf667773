/*
 * Groups the String keys used by payment, login, push and image-review services as static fields,
 * with no methods. UM_APP_KEY and PRIVATE_KEY are the only fields that are not final, so code can
 * reassign them.
 */
package com.dream.base.appkey;

/**
 * 描述：支付、登录、推送等第三方服务用到的一些参数
 */
public class AppKeyUtils {
    /**
     * Final String fields set from literals are compile-time constants, so callers in other
     * classes hold their own copy and must be rebuilt after an edit.
     */
    public static final String APPID = "";
    
    /** 支付宝支付业务：入参app_id */
    public static final String PID = "";
    
    /** 支付宝账户登录授权业务：入参target_id */
    public static final String TARGET_ID = "";
    
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";               // 微信开放平台登录APP_ID
    
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";  // 微信开放平台登录APP_SECRET
    
    /** 商户私钥，pkcs8格式 */
    public static final String RSA_PRIVATE = "";
    
    /** 商户私钥，pkcs8格式 */
    public static final String RSA2_PRIVATE = "";
    
    
    /** 友盟appkey */
    public static String UM_APP_KEY = "YOUR_UM_APP_KEY";
    
    /** 友盟的推送radio Master secret */
    public static String PRIVATE_KEY = "YOUR_UM_MASTER_SECRET";


    /** 图片审核secret */
    public final static String OCR_SECRET_KEY = "YOUR_OCR_SECRET_KEY";

    /** 图片审核key */
    public final static String OCR_API_KEY = "YOUR_OCR_API_KEY";
    
    
    
}
