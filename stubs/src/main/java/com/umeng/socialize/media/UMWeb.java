// Stand-in for the Umeng share SDK's UMWeb, written for this app from its calls; not the real library.
package com.umeng.socialize.media;

/** A web page to share: its address and title. */
public class UMWeb {

    private final String mUrl;
    private String mTitle;

    public UMWeb(String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
