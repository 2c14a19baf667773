/*
 * Links the message details screen and its presenter: postMessageInfo sends the request
 * parameters, and the answer returns through messageInfoData.
 */
package com.zenvara.module_homepage.message;

import com.dream.base.module.MessageInfoModule;
import com.dream.base.mvp.BaseView;

import java.util.Map;

public interface MessageDetailsContract {

    interface IView extends BaseView {
        //消息详情
        void messageInfoData(MessageInfoModule messageInfoModule);

    }

    interface Presenter {

        //获取消息详情
        void postMessageInfo(Map<String, Object> messgaeInfoPara);

    }

}
