/*
 * Pairs the login view's result callbacks with the presenter's requests. The view builds the
 * request maps with ParameterMap and passes them in ready to send.
 */
package com.zenvara.parachute.login;

import android.view.View;

import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UserInfoModule;
import com.dream.base.module.WxLoginModule;
import com.dream.base.module.ZfbLoginModule;
import com.dream.base.mvp.BaseView;

import java.util.Map;

public interface LoginContract {

    /**
     * Besides the result callbacks, declares clickLogin so the view type exposes the login button
     * handler.
     */
    interface IView extends BaseView{

        void sendSmsSuccess(SmsCodeModule smsCodeModule);
        void loginSuccess(UserInfoModule userInfoModule);
        void ZfbAuthInfoSuccess(String authInfo);
        void wxLoginSuccess(WxLoginModule wxLoginModule);
        void zfbLoginSuccess(ZfbLoginModule zfbLoginModule);
        void bindingPhone(UserInfoModule.UserinfoBean userInfo);
        void bindingPhoneSendSMS(SmsCodeModule smsCodeModule);
        void clickLogin(View view);
    }

    /**
     * Most methods take a prebuilt parameter map; sengSms takes a bare phone string and
     * getZfbAuthInfo takes nothing.
     */
    interface Presenter{
        void sengSms(String phone);
        void login(Map<String,Object> paraMap);
        void getZfbAuthInfo();
        void wxLogin(Map<String,Object> paraMap);
        void zfbLogin(Map<String,Object> paraMap);
        void postBindingPhone(Map<String,Object> paraMap);
        void postBindingPhoneSendSMS(Map<String,Object> paraMap);
    }
}
