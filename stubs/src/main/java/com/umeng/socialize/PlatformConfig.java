// Stand-in for the Umeng share SDK's PlatformConfig, written for this app from its calls; not the real library.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/** Keeps the app ids and secrets registered for each platform. */
public class PlatformConfig {

    private static final Map<SHARE_MEDIA, Platform> CONFIGS = new EnumMap<>(SHARE_MEDIA.class);

    /** One platform's registration. */
    public static class Platform {
        public final SHARE_MEDIA media;
        public String appId;
        public String appkey;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }

        public SHARE_MEDIA getName() {
            return media;
        }
    }

    /** WeChat's app id and secret, used by both WeChat chats and Moments. */
    public static void setWeixin(String id, String secret) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}) {
            Platform platform = new Platform(media);
            platform.appId = id;
            platform.appkey = secret;
            CONFIGS.put(media, platform);
        }
    }

    /** The registration for media, or an empty one when none was made. */
    public static Platform getPlatform(SHARE_MEDIA media) {
        Platform platform = CONFIGS.get(media);
        return platform != null ? platform : new Platform(media);
    }
}
