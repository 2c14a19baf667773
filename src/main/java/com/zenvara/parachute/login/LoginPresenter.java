/*
 * Drives the login screen's network calls. Each public method shows the view's loading indicator,
 * fires one NetWorks request and gets the reply through a CallBackObserver. On success the
 * observer dismisses loading and passes module.data to the matching view callback. On failure it
 * runs the base onFail handling and then only dismisses loading. Both callbacks first check
 * isViewAttached, since a reply can arrive after the page is destroyed, and the presenter keeps no
 * state between requests.
 */
package com.zenvara.parachute.login;

import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UserInfoModule;
import com.dream.base.module.WxLoginModule;
import com.dream.base.module.ZfbLoginModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;

import java.util.Map;

/**
 * Bound to a LoginContract.IView through BasePresenter; each method calls getView() without a
 * guard before sending, so it must be invoked only while a view is attached.
 */
public class LoginPresenter extends BasePresenter<LoginContract.IView> implements LoginContract.Presenter {


    /**
     * 功能描述：获取验证码
     *
     * @param mobile :
     */
    @Override
    public void sengSms(String mobile) {
        getView().showLoading();
        // mobile is sent as given; nothing here checks for blank or malformed numbers.
        NetWorks.postLoginSendSms(mobile, new CallBackObserver<SmsCodeModule>() {
            @Override
            public void onSuccess(BaseModule<SmsCodeModule> module) {
                // Once the view is detached, the early return skips every view call, including
                // dismissLoading.
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
                getView().sendSmsSuccess(module.data);
            }

            @Override
            public void onFail(BaseModule<SmsCodeModule> module) {
                // super.onFail runs before the attachment check, so the base failure handling
                // happens even after the page is gone; only the view updates are skipped.
                super.onFail(module);
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
            }
        });
    }


    /**
     * 功能描述：登录 验证码登录
     *
     * @param map 登录参数
     */
    @Override
    public void login(Map<String, Object> map) {
        getView().showLoading();
        // The caller builds the map and it is forwarded unchanged; the reply is a full
        // UserInfoModule for loginSuccess.
        NetWorks.postLogin(map, new CallBackObserver<UserInfoModule>() {
            @Override
            public void onSuccess(BaseModule<UserInfoModule> module) {
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
                getView().loginSuccess(module.data);
            }

            @Override
            public void onFail(BaseModule<UserInfoModule> module) {
                super.onFail(module);
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
            }
        });
    }


    /**
     * 功能描述：微信登录
     *
     * @param map 登录参数
     */
    @Override
    public void wxLogin(Map<String, Object> map) {
        getView().showLoading();
        // Same flow as login, but the reply is typed WxLoginModule and goes to wxLoginSuccess.
        NetWorks.postWXLogin(map, new CallBackObserver<WxLoginModule>() {
            @Override
            public void onSuccess(BaseModule<WxLoginModule> module) {
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
                getView().wxLoginSuccess(module.data);
            }

            @Override
            public void onFail(BaseModule<WxLoginModule> module) {
                super.onFail(module);
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
            }
        });
    }

    /**
     * 功能描述：获取阿里授权信息
     *
     */
    @Override
    public void getZfbAuthInfo() {
        getView().showLoading();
        // Parameters come from ParameterMap.getZfbAuthInfoPara() rather than from the caller. The
        // observer is raw, so module.data is an Object and is cast to String in onSuccess; a
        // non-String payload would throw ClassCastException there.
        NetWorks.getZfbAuthInfo(ParameterMap.getZfbAuthInfoPara(), new CallBackObserver() {
            @Override
            public void onSuccess(BaseModule module) {
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
                getView().ZfbAuthInfoSuccess((String) module.data);
            }

            @Override
            public void onFail(BaseModule module) {
                super.onFail(module);
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
            }
        });
    }

    /**
     * 功能描述：支付宝登录
     *
     * @param map 登录参数
     */
    @Override
    public void zfbLogin(Map<String, Object> map) {
        getView().showLoading();
        // The caller supplies the map; the ZfbLoginModule reply is passed to zfbLoginSuccess.
        NetWorks.postZFBLogin(map, new CallBackObserver<ZfbLoginModule>() {
            @Override
            public void onSuccess(BaseModule<ZfbLoginModule> module) {
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
                getView().zfbLoginSuccess(module.data);
            }

            @Override
            public void onFail(BaseModule<ZfbLoginModule> module) {
                super.onFail(module);
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
            }
        });
    }


    /**
     * 功能描述：登录绑定手机号
     *
     * @param map 登录参数
     */
    @Override
    public void postBindingPhone(Map<String, Object> map) {
        getView().showLoading();
        // The observer is typed to the nested UserinfoBean rather than the whole UserInfoModule,
        // so bindingPhone receives only that inner object; onFail here takes a raw BaseModule.
        NetWorks.postBindingPhone(map, new CallBackObserver<UserInfoModule.UserinfoBean>() {
            @Override
            public void onSuccess(BaseModule<UserInfoModule.UserinfoBean> module) {
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
                getView().bindingPhone(module.data);
            }

            @Override
            public void onFail(BaseModule module) {
                super.onFail(module);
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
            }
        });
    }


    /**
     * 功能描述：登录绑定手机号 请求验证码
     *
     * @param map 登录参数
     */
    @Override
    public void postBindingPhoneSendSMS(Map<String, Object> map) {
        getView().showLoading();
        NetWorks.postBindingPhoneSendSMS(map, new CallBackObserver<SmsCodeModule>() {
            @Override
            public void onSuccess(BaseModule<SmsCodeModule> module) {
                if (!isViewAttached()) return;//页面销毁
                // Here the view is told about the code before the loading indicator is dismissed,
                // the reverse of the other success callbacks.
                getView().bindingPhoneSendSMS(module.data);
                getView().dismissLoading();
            }

            @Override
            public void onFail(BaseModule<SmsCodeModule> module) {
                super.onFail(module);
                if (!isViewAttached()) return;//页面销毁
                getView().dismissLoading();
            }
        });
    }

}
