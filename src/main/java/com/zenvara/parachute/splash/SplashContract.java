/*
 * Splash contract: the presenter's postOpen fetches ad data, which comes back through the view's
 * openData.
 */
package com.zenvara.parachute.splash;

import com.dream.base.module.OpenModule;
import com.dream.base.mvp.BaseView;

public interface SplashContract {
    interface IView extends BaseView {

        void openData(OpenModule openModule);

    }

    interface Presenter  {

        void postOpen();

    }
}
