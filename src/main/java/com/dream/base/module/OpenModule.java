package com.dream.base.module;

/**
 * Open-screen ad: the image shown on the splash screen and the page its click opens.
 */
public class OpenModule {
    private String banner_path;
    private String link_url;

    public String getBanner_path() {
        return banner_path;
    }

    public String getLink_url() {
        return link_url;
    }
}
