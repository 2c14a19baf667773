package com.zenvara.module_homepage.homepage;

import com.dream.base.module.HomePageModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UnreadModule;
import com.dream.base.module.UpdateAppModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;

import java.util.Map;

public class HomePagePresenter extends BasePresenter<HomePageContract.IView> implements HomePageContract.Presenter {
    @Override
    public void postHomePage() {
        NetWorks.postHomePage(ParameterMap.getHomePagePara(), new CallBackObserver<HomePageModule>() {
            @Override
            public void onSuccess(BaseModule<HomePageModule> baseModule) {
                if (!isViewAttached()) return;
                getView().homePageData(baseModule.data);
            }

            @Override
            public void onFail(BaseModule<HomePageModule> baseModule) {
                super.onFail(baseModule);
                if (!isViewAttached()) return;
            }
        });
    }

    @Override
    public void postRedDot() {
        NetWorks.postRedDot(ParameterMap.getRedDotPara(), new CallBackObserver<UnreadModule>() {
            @Override
            public void onSuccess(BaseModule<UnreadModule> baseModule) {
                if (!isViewAttached()) return;
                getView().unreadData(baseModule.data);
            }

            @Override
            public void onFail(BaseModule<UnreadModule> baseModule) {
                super.onFail(baseModule);
                if (!isViewAttached()) return;
            }
        });
    }

    @Override
    public void postEditorPhone(Map<String, Object> map) {
        getView().showLoading();
        NetWorks.postEditorPhone(map, new CallBackObserver() {
            @Override
            public void onSuccess(BaseModule baseModule) {
                if (!isViewAttached()) return;
                getView().dismissLoading();
                getView().editorPhone();
            }

            @Override
            public void onFail(BaseModule baseModule) {
                super.onFail(baseModule);
                if (!isViewAttached()) return;
                getView().dismissLoading();
            }
        });
    }

    @Override
    public void postEditorPhoneSendSMS(Map<String, Object> map) {
        getView().showLoading();
        NetWorks.postEditorPhoneSendSMS(map, new CallBackObserver<SmsCodeModule>() {
            @Override
            public void onSuccess(BaseModule<SmsCodeModule> baseModule) {
                if (!isViewAttached()) return;
                getView().editorPhoneSendSMS(baseModule.data);
                getView().dismissLoading();
            }

            @Override
            public void onFail(BaseModule<SmsCodeModule> baseModule) {
                super.onFail(baseModule);
                if (!isViewAttached()) return;
                getView().dismissLoading();
            }
        });
    }

    @Override
    public void postUpdateApp(Map<String, Object> map) {
        getView().showLoading();
        NetWorks.postUpdateApp(map, new CallBackObserver<UpdateAppModule>() {
            @Override
            public void onSuccess(BaseModule<UpdateAppModule> baseModule) {
                if (!isViewAttached()) return;
                getView().updateAppData(baseModule.data);
                getView().dismissLoading();
            }

            @Override
            public void onFail(BaseModule<UpdateAppModule> baseModule) {
                super.onFail(baseModule);
                if (!isViewAttached()) return;
                getView().dismissLoading();
            }
        });
    }
}
