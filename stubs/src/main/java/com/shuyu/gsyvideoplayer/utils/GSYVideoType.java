// Stand-in for GSYVideoPlayer's GSYVideoType, written for this app from its calls; not the real library.
package com.shuyu.gsyvideoplayer.utils;

/** How every player fits the picture into its surface (one setting for all players). */
public class GSYVideoType {
    /** Whole picture, aspect kept. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Fills the view, aspect kept, edges cropped. */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretched to the view. */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}
