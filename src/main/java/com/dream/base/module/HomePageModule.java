/*
 * Gson target for the home page answer: three lists, each of a nested bean whose private fields
 * take their values from JSON keys of the same name and are read through getters. Because the
 * field names are the keys, renaming a field breaks parsing of that value. Keys absent from the
 * answer leave the Java defaults: null for strings and lists, 0 for ints.
 */
package com.dream.base.module;

import java.util.List;

/**
 * Home page: banners, the user's watch history and the video list. The lists are whatever Gson
 * builds (ArrayList), so callers may add to them. total_length is in seconds.
 */
public class HomePageModule {
    /**
     * Null, not empty, when the answer has no banner key; the same holds for watch and video.
     */
    private List<BannerBean> banner;
    private List<WatchBean> watch;
    private List<VideoBean> video;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<WatchBean> getWatch() {
        return watch;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    /**
     * Same two fields as VideoInfoModule.BannerBean and OpenModule, but a separate class that Gson
     * fills on its own.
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

    public static class WatchBean {
        /**
         * The key is v_id here, while VideoBean uses id for the same kind of number.
         */
        private int v_id;
        private String title;
        private String video_cover;
        /**
         * DateUtils.transferTime can format it, e.g. 93 seconds as "01:33".
         */
        private int total_length;

        public int getV_id() {
            return v_id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public int getTotal_length() {
            return total_length;
        }
    }

    /**
     * praise_true and watchnum_true are text: they go straight into TextView.setText.
     */
    public static class VideoBean {
        private int id;
        private String title;
        private String video_cover;
        private String praise_true;
        private String watchnum_true;
        /**
         * Seconds, as in WatchBean; it stays 0 when the key is missing.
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
