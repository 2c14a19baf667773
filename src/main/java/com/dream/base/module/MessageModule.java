package com.dream.base.module;

/**
 * One entry of the message list. release_time is in seconds. read is 1 while unread and 2 once
 * read; other values leave the title colour as it was.
 */
public class MessageModule {
    private int id;
    private String title;
    private String content;
    private int release_time;
    private int read;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getRelease_time() {
        return release_time;
    }

    public int getRead() {
        return read;
    }
}
