/*
 * Sends the profile screen's two network requests and reports the results back to the view. Each
 * call shows the loading indicator. Each callback first checks that the view is still attached,
 * because the fragment can go away before the response returns; only then does it hide the
 * indicator and, on success, hand over the data.
 */
package com.zenvara.module_mine.mine;

import com.dream.base.module.MineInfoModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;

import java.util.List;
import java.util.Map;

public class MinePresenter extends BasePresenter<MineContract.IView> implements MineContract.Presenter {

    @Override
    public void postUserInfo() {
        // getView() is used here without an attachment check, so these methods expect an attached
        // view when they are called.
        getView().showLoading();
        NetWorks.postMineInfo(ParameterMap.getMineInfoPara(), new CallBackObserver<List<MineInfoModule>>() {

            @Override
            public void onSuccess(BaseModule<List<MineInfoModule>> module) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
                // module.data is passed as is and may be null or empty; userInfoData handles both
                // cases.
                getView().userInfoData(module.data);
            }

            @Override
            public void onFail(BaseModule<List<MineInfoModule>> module) {
                // The base failure handling runs even when the view is gone; the early return
                // below then leaves the view untouched.
                super.onFail(module);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });
    }

    @Override
    public void postConsulting(Map<String, Object> parameter) {
        getView().showLoading();
        NetWorks.postConsulting(parameter, new CallBackObserver() {

            @Override
            public void onSuccess(BaseModule module) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
                getView().consultingData();
            }

            @Override
            public void onFail(BaseModule module) {
                super.onFail(module);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });
    }
}
