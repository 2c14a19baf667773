/*
 * Pairs the calls the settings screen makes (Presenter) with the callbacks it receives (IView);
 * each post method has one success callback. Only photo upload and SMS sending return data. The
 * other callbacks leave the view to use values it saved before sending.
 */
package com.zenvara.module_mine.setting;

import com.dream.base.module.PhotoUploadModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.mvp.BaseView;

import java.io.File;
import java.util.Map;

public interface SettingContract {
    interface IView extends BaseView {
        void editorPhoto(PhotoUploadModule photoModule);

        void editorNickname();

        void editorPhoneSendSMS(SmsCodeModule smsCodeModule);

        void editorPhone();

        void cancelAccount();

    }

    interface Presenter {

        void postEditorPhoto(Map<String, Object> params, File file);

        void postEditorNickname(Map<String, Object> params);

        void postEditorPhoneSendSMS(Map<String, Object> params);

        void postEditorPhone(Map<String, Object> params);

        void postCancelAccount(Map<String, Object> params);

    }
}
