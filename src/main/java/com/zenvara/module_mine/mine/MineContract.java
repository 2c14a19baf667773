/*
 * Defines the two sides of the profile screen: the view receives user info and a sign-up
 * confirmation, while the presenter fetches user info and posts a sign-up request built as a
 * parameter map.
 */
package com.zenvara.module_mine.mine;

import com.dream.base.module.MineInfoModule;
import com.dream.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface MineContract {

    interface IView extends BaseView {

        /**
         * 用户信息返回
         */
        void userInfoData(List<MineInfoModule> list);

        /**
         * 去报名
         */
        void consultingData();
    }

    interface Presenter {

        /**
         * 用户信息
         */
        void postUserInfo();

        /**
         * 去报名
         */
        void postConsulting(Map<String, Object> map);
    }

}
