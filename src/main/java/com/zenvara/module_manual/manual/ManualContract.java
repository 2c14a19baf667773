/*
 * Pairs the manual list screen with its presenter: the presenter requests manuals, and the view
 * receives them.
 */
package com.zenvara.module_manual.manual;

import com.dream.base.module.ManualListModule;
import com.dream.base.mvp.BaseView;

import java.util.List;

public interface ManualContract {

    interface IView extends BaseView {

        void manualListData(List<ManualListModule> list);

    }

    interface Presenter {

        void postManualList();

    }

}
