/*
 * Links the message list screen and its presenter: postMessageList starts the fetch, and the
 * result comes back through messageListData.
 */
package com.zenvara.module_homepage.message;

import com.dream.base.module.MessageModule;
import com.dream.base.mvp.BaseView;

import java.util.List;

public interface MessageContract {


    interface IView extends BaseView {
        //消息列表数据
        void messageListData(List<MessageModule> messageModuleList);

    }

    interface Presenter{

        //获取消息列表数据
        void postMessageList();

    }

}
