package com.zenvara.lib_platform.module.evenbus;

/**
 * 微信授权回调事件：WXCallbackActivity 由 SendAuth.Resp 转换后通过 EventBus 发出
 */
public class WXAuthModule {
    /** 微信授权码，换取登录信息 */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
