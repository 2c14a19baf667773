/*
 * Gson target for a single video's page: the video itself, an ad banner list and a recommended
 * list, each a nested bean whose private fields take their values from JSON keys of the same name.
 * Renaming a field breaks parsing of that key. Keys absent from the answer leave null for strings
 * and lists and 0 for ints, so praise_status reads 0 when the key is missing.
 */
package com.dream.base.module;

import java.util.List;

/**
 * One video with its ad banner and the recommended videos. praise_status is 1 once this user has
 * liked the video. Counts are text, total_length is in seconds.
 */
public class VideoInfoModule {
    private VideoBean video;
    private List<BannerBean> banner;
    private List<RecommendedBean> recommended;

    public VideoBean getVideo() {
        return video;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<RecommendedBean> getRecommended() {
        return recommended;
    }

    /**
     * Unlike the list beans, it carries video_path and praise_status but no id or total_length.
     */
    public static class VideoBean {
        private String title;
        /**
         * Among these answer types, only this field holds the address of the playable video.
         */
        private String video_path;
        private String video_cover;
        private String praise_true;
        private String watchnum_true;
        private int praise_status;

        public String getTitle() {
            return title;
        }

        public String getVideo_path() {
            return video_path;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getPraise_true() {
            return praise_true;
        }

        public String getWatchnum_true() {
            return watchnum_true;
        }

        public int getPraise_status() {
            return praise_status;
        }
    }

    /**
     * Same two fields as HomePageModule.BannerBean, but a separate class.
     */
    public static class BannerBean {
        private String banner_path;
        private String link_url;

        public String getBanner_path() {
            return banner_path;
        }

        public String getLink_url() {
            return link_url;
        }
    }

    /**
     * Same fields as HomePageModule.VideoBean, kept as its own class so Gson fills it on its own.
     */
    public static class RecommendedBean {
        private int id;
        private String title;
        private String video_cover;
        private String praise_true;
        private String watchnum_true;
        /**
         * Seconds; DateUtils.transferTime can format it, e.g. 125 as "02:05".
         */
        private int total_length;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getPraise_true() {
            return praise_true;
        }

        public String getWatchnum_true() {
            return watchnum_true;
        }

        public int getTotal_length() {
            return total_length;
        }
    }
}
