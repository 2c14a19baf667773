/*
 * Sends each settings request through NetWorks and reports back to the attached view. Every method
 * shows loading first. On success or failure the callback returns early if the view has detached;
 * otherwise it hides loading and, on success only, calls the matching IView method. Any other
 * failure handling is left to the base CallBackObserver, whose onFail runs before the attachment
 * check, so it runs even after detach.
 */
package com.zenvara.module_mine.setting;

import com.dream.base.module.PhotoUploadModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.mvp.BasePresenter;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;
import com.dream.base.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingPresenter extends BasePresenter<SettingContract.IView> implements SettingContract.Presenter {

    @Override
    public void postEditorPhoto(Map<String, Object> params, File file) {
        getView().showLoading();
        // The file is sent as a multipart part named "file", with its own name as the filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);//multipart/form-data  mediaFile

        Map<String, RequestBody> fileUpload = new HashMap<>();
        // The user id goes out twice under c_id: as a text/plain part and as a header-parameter
        // entry. Appending "" turns it into a string, so an id of 42 becomes "42".
        RequestBody fileKey = RequestBody.create(MediaType.parse("text/plain"), SharedPreferencesUtil.getUserId() + "");
        fileUpload.put("c_id", fileKey);
        Map<String, Object> headParams = new HashMap<>();
        headParams.put("c_id", SharedPreferencesUtil.getUserId() + "");
        NetWorks.postEditorPhoto(ParameterMap.getEditorPhoto(), bodyPart, fileUpload, headParams, new CallBackObserver<PhotoUploadModule>() {
            @Override
            public void onSuccess(BaseModule<PhotoUploadModule> module) {
                // Skips the view if the activity was destroyed while the upload ran; otherwise a
                // detached view would be called.
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
                // module.data is passed as is; editorPhoto shows the default avatar when its path
                // is empty.
                getView().editorPhoto(module.data);
            }

            @Override
            public void onFail(BaseModule<PhotoUploadModule> module) {
                super.onFail(module);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });
    }


    @Override
    public void postEditorNickname(Map<String, Object> params) {
        getView().showLoading();
        NetWorks.postEditorNickname(params, new CallBackObserver() {
            @Override
            public void onSuccess(BaseModule module) {
                if (!isViewAttached()) {
                    return;
                }
                // editorNickname takes no data; the view shows the nickname it saved before
                // sending.
                getView().editorNickname();
                getView().dismissLoading();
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

    @Override
    public void postEditorPhone(Map<String, Object> params) {
        getView().showLoading();
        NetWorks.postEditorPhone(params, new CallBackObserver() {
            @Override
            public void onSuccess(BaseModule module) {
                if (!isViewAttached()) {
                    return;
                }
                // Loading is hidden before editorPhone, because editorPhone finishes every
                // activity and opens login.
                getView().dismissLoading();
                getView().editorPhone();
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

    @Override
    public void postEditorPhoneSendSMS(Map<String, Object> params) {
        getView().showLoading();
        NetWorks.postEditorPhoneSendSMS(params, new CallBackObserver<SmsCodeModule>() {
            @Override
            public void onSuccess(BaseModule<SmsCodeModule> module) {
                if (!isViewAttached()) {
                    return;
                }
                // Passes on the SMS response, whose id the later postEditorPhone request needs.
                getView().editorPhoneSendSMS(module.data);
                getView().dismissLoading();
            }


            @Override
            public void onFail(BaseModule<SmsCodeModule> module) {
                super.onFail(module);
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoading();
            }
        });
    }

    @Override
    public void postCancelAccount(Map<String, Object> params) {
        getView().showLoading();
        NetWorks.postCancelAccount(params, new CallBackObserver() {
            @Override
            public void onSuccess(BaseModule module) {
                if (!isViewAttached()) {
                    return;
                }
                // cancelAccount finishes every activity before dismissLoading is called here.
                getView().cancelAccount();
                getView().dismissLoading();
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
