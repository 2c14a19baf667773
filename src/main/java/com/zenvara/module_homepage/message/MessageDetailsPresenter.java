/*
 * Requests one message's details through NetWorks. It shows loading before the request and hides
 * it on either outcome. Only on success does it pass the data to the view.
 */
package com.zenvara.module_homepage.message;

import com.dream.base.module.MessageInfoModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;

import java.util.Map;

public class MessageDetailsPresenter extends BasePresenter<MessageDetailsContract.IView> implements MessageDetailsContract.Presenter {
    @Override
    public void postMessageInfo(Map<String, Object> map) {
        // getView is used here without an attach check, so this must be called while the activity
        // is attached.
        getView().showLoading();
        NetWorks.postMessgaeeInfo(map, new CallBackObserver<MessageInfoModule>() {
            @Override
            public void onSuccess(BaseModule<MessageInfoModule> baseModule) {

                // The answer can arrive after the activity is gone; the view is then left alone.
                if (!isViewAttached()) {
                    return;
                }

                getView().dismissLoading();
                // The data may be null; messageInfoData returns early in that case.
                getView().messageInfoData(baseModule.data);
            }

            @Override
            public void onFail(BaseModule<MessageInfoModule> baseModule) {
                // The base failure handling runs first, whether or not a view is still attached.
                super.onFail(baseModule);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });
    }
}
