/*
 * Requests the splash ad data and hands it to the view. postOpen shows no loading indicator. On
 * success module.data, which may be null, goes to openData. On failure only the base handling
 * runs, so the splash just shows no ad while its countdown continues.
 */
package com.zenvara.parachute.splash;

import com.dream.base.module.OpenModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;

public class SplashPresenter extends BasePresenter<SplashContract.IView> implements SplashContract.Presenter {


    /**
     * 功能描述：获取开屏广告
     */
    @Override
    public void postOpen() {
        NetWorks.postopen(new CallBackObserver<OpenModule>() {
            @Override
            public void onSuccess(BaseModule<OpenModule> module) {
                if (!isViewAttached()) return;//页面销毁
                getView().openData(module.data);
            }

            @Override
            public void onFail(BaseModule<OpenModule> module) {
                super.onFail(module);
                if (!isViewAttached()) return;//页面销毁
            }
        });
    }
}
