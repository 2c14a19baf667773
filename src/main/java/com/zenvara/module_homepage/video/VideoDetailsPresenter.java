/*
 * Sends the video screen's three requests through NetWorks, each with a parameter map supplied by
 * the caller. Every callback returns early once the view has detached. Details and like show
 * loading first and dismiss it on both outcomes. Recording a view reports nothing back beyond
 * dismissLoading.
 */
package com.zenvara.module_homepage.video;

import com.dream.base.module.VideoInfoModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;

import java.util.Map;

public class VideoDetailsPresenter extends BasePresenter<VideoDetailsContract.IView> implements VideoDetailsContract.Presenter {
    @Override
    public void postVideoInfo(Map<String, Object> map) {
        // Called without an attach check, so the view must be attached when this runs.
        getView().showLoading();
        NetWorks.postVideoInfo(map, new CallBackObserver<VideoInfoModule>() {
            @Override
            public void onSuccess(BaseModule<VideoInfoModule> response) {
                if (!isViewAttached()) {
                    return;
                }

                // Here the data is handed over before dismissLoading, the reverse of the message
                // presenters' order.
                getView().videoInfoDate(response.data);
                getView().dismissLoading();
            }

            @Override
            public void onFail(BaseModule<VideoInfoModule> baseModule) {
                super.onFail(baseModule);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });
    }

    @Override
    public void postGiveLike(Map<String, Object> map) {
        getView().showLoading();
        // The observer has no type argument, so the response body is not read.
        NetWorks.postGiveLike(map, new CallBackObserver() {
            @Override
            public void onSuccess(BaseModule response) {
                if (!isViewAttached()) {
                    return;
                }

                // Only success is signalled; the view gets no data from the like response.
                getView().giveLikeDate();
                getView().dismissLoading();
            }

            @Override
            public void onFail(BaseModule baseModule) {
                // After the base failure handling, the view only has its loading dismissed and is
                // not told the like failed.
                super.onFail(baseModule);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });
    }

    @Override
    public void postLookVideo(Map<String, Object> map) {
        // No loading is shown for this request, yet both callbacks call dismissLoading.
        NetWorks.postLookVideo(map, new CallBackObserver() {
            @Override
            public void onSuccess(BaseModule response) {
                if (!isViewAttached()) {
                    return;
                }

                getView().dismissLoading();
            }

            @Override
            public void onFail(BaseModule baseModule) {
                // A failure runs the base handling and reaches the view only as dismissLoading.
                super.onFail(baseModule);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });
    }
}
