/*
 * Requests the manual list over the network and hands the result to the attached view. A loading
 * indicator is shown before the request and dismissed on success or failure.
 */
package com.zenvara.module_manual.manual;

import com.dream.base.module.ManualListModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;

import java.util.List;

public class ManualPresenter extends BasePresenter<ManualContract.IView> implements ManualContract.Presenter {

    @Override
    public void postManualList() {

        // getView is called with no attachment check, so this runs only while a view is attached.
        getView().showLoading();

        NetWorks.postManualList(ParameterMap.getManualListPara(), new CallBackObserver<List<ManualListModule>>() {
            @Override
            public void onSuccess(BaseModule<List<ManualListModule>> module) {
                // The response may arrive after the view has gone; a detached view gets no
                // callbacks, loading dismissal included.
                if (!isViewAttached()) return;
                // module.data may be null; manualListData ignores null and empty lists.
                getView().manualListData(module.data);
                getView().dismissLoading();
            }

            @Override
            public void onFail(BaseModule<List<ManualListModule>> module) {
                // Runs CallBackObserver's own failure handling before the loading indicator is
                // dismissed.
                super.onFail(module);
                if (!isViewAttached()) return;
                getView().dismissLoading();
            }
        });

    }

}
