package com.zenvara.module_homepage.homepage;

import com.dream.base.module.HomePageModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UnreadModule;
import com.dream.base.module.UpdateAppModule;
import com.dream.base.mvp.BaseView;

import java.util.Map;

public interface HomePageContract {
    interface IView extends BaseView {
        void homePageData(HomePageModule module);

        void unreadData(UnreadModule module);

        void editorPhone();

        void editorPhoneSendSMS(SmsCodeModule module);

        void updateAppData(UpdateAppModule module);
    }

    interface Presenter {
        void postHomePage();

        void postRedDot();

        void postEditorPhone(Map<String, Object> map);

        void postEditorPhoneSendSMS(Map<String, Object> map);

        void postUpdateApp(Map<String, Object> map);
    }
}
