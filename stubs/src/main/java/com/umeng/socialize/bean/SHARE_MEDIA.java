// Stand-in for the Umeng share SDK's SHARE_MEDIA, written for this app from its calls; not the real library.
package com.umeng.socialize.bean;

/** The share and sign-in targets: WeChat chats and WeChat Moments. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
