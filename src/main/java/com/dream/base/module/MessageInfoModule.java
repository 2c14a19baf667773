package com.dream.base.module;

/**
 * One message in full. release_time is in seconds.
 */
public class MessageInfoModule {
    private String title;
    private String content;
    private int release_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getRelease_time() {
        return release_time;
    }
}
