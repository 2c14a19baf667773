/*
 * Formats a duration in seconds and a timestamp in milliseconds for display.
 */
package com.dream.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description ：时间格式
 */
public class DateUtils {

    /**
     * 秒数转 "分:秒"，两位补零：93 → "01:33"
     */
    public static String transferTime(long seconds) {
        // Minutes are not capped at 59: 3725 seconds gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm"
     */
    public static String changeToTime(long millis) {
        // Uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
