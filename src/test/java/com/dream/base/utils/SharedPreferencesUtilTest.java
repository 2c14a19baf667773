/*
 * Checks how SharedPreferencesUtil reads stored video positions and how it clears the user data,
 * using Robolectric's preferences.
 */
package com.dream.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilTest {

    @Test
    public void videoPositionReadsMillisecondsAndMinuteSecondText() {
        // An id with nothing saved reads as position 0.
        assertEquals(0, SharedPreferencesUtil.getVideoLookPro("14"));

        SharedPreferencesUtil.setVideoLookPro("14", 93400);
        assertEquals(93400, SharedPreferencesUtil.getVideoLookPro("14"));

        // The utility's store is selected before the raw putData writes, so the values land where
        // getVideoLookPro reads them.
        SPUtils.getInstance(SharedPreferencesUtil.SP_NAME);
        SPUtils.putData("15", "01:33");
        // Minute:second text is read as milliseconds: 01:33 is 93 seconds, so 93000; plain digits
        // are read as milliseconds as they stand.
        assertEquals(93000, SharedPreferencesUtil.getVideoLookPro("15"));
        SPUtils.putData("16", "93400");
        assertEquals(93400, SharedPreferencesUtil.getVideoLookPro("16"));
    }

    @Test
    public void removeUserInfoClearsTheStore() {
        SharedPreferencesUtil.setUserId(12);
        SharedPreferencesUtil.setAgreement(true);
        SharedPreferencesUtil.removeUserInfo();
        // After clearing, the user id reads -1 and the agreement reads false.
        assertEquals(-1, SharedPreferencesUtil.getUserId());
        assertEquals(false, SharedPreferencesUtil.getAgreement());
    }
}
