/*
 * Defines three requests for the video details screen: details, like and recording a view. Details
 * return through videoInfoDate, and a successful like is signalled by giveLikeDate with no data.
 * Recording a view has no matching view callback.
 */
package com.zenvara.module_homepage.video;

import com.dream.base.module.VideoInfoModule;
import com.dream.base.mvp.BaseView;

import java.util.Map;

public interface VideoDetailsContract {


    interface IView extends BaseView {
        void videoInfoDate(VideoInfoModule videoInfoModule);

        void giveLikeDate();

    }

    interface Presenter {
        //获取视频详情
        void postVideoInfo(Map<String, Object> map);
        //点赞
        void postGiveLike(Map<String, Object> map);

        //观看视频
        void postLookVideo(Map<String, Object> map);
    }

}
