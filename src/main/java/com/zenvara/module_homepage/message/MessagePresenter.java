/*
 * Fetches the message list through NetWorks with parameters from ParameterMap. It shows loading
 * before the request and dismisses it on success or failure. On success the data goes to
 * messageListData.
 */
package com.zenvara.module_homepage.message;

import com.dream.base.module.MessageModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.IView> implements MessageContract.Presenter{
    @Override
    public void postMessageList() {
        // getView is called here without the attach check used in the callbacks, so this requires
        // an attached view.
        getView().showLoading();
        NetWorks.postMessgaee(ParameterMap.getMessgaePara(), new CallBackObserver<List<MessageModule>>() {
            @Override
            public void onSuccess(BaseModule<List<MessageModule>> response) {
                // Skips the view when the answer arrives after the activity has detached.
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
                // Null or empty data is passed on unchanged; the activity then keeps its existing
                // list.
                getView().messageListData(response.data);
            }


            @Override
            public void onFail(BaseModule<List<MessageModule>> baseModule) {
                // The base failure handling runs before the attach check; failures reach the view
                // only as dismissLoading.
                super.onFail(baseModule);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });

    }
}
