/*
 * Checks DateUtils' two formatters: seconds into minute:second text, and epoch milliseconds into
 * date and minute text.
 */
package com.dream.base.utils;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void secondsBecomeTwoDigitMinutesAndSeconds() {
        assertEquals("00:00", DateUtils.transferTime(0));
        assertEquals("01:33", DateUtils.transferTime(93));
        // Minutes are not capped at 59, so 7505 seconds gives 125 minutes and 5 seconds.
        assertEquals("125:05", DateUtils.transferTime(125 * 60 + 5));
    }

    @Test
    public void millisecondsBecomeDateAndMinute() {
        TimeZone before = TimeZone.getDefault();
        // A fixed zone makes the expected text the same on any machine, and the finally block
        // restores the default for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // 1700000000 s = 2023-11-15 06:13:20 +08:00
            assertEquals("2023-11-15 06:13", DateUtils.changeToTime(1700000000 * 1000L));
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
