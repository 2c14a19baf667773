/*
 * Runs the login flow against the server that Api.start starts. It requests an SMS code, logs in
 * with the code that Api.codeFor gives for that phone and the id from the send answer, then
 * fetches the home page as that user. Api.call hands each request an observer and yields the
 * module it delivers.
 */
package com.dream.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dream.base.module.HomePageModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UserInfoModule;
import com.dream.base.network.networks.NetWorks;
import com.dream.base.utils.SharedPreferencesUtil;
import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetWorksServerTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void logsInWithTheCodeFromTheServersLogThenReadsTheHomePage() {
        Api.start();
        String phone = "13400000001";
        SmsCodeModule sms = Api.call(o -> NetWorks.postLoginSendSms(phone, o));
        UserInfoModule user = Api.call(o -> NetWorks.postLogin(ParameterMap.getLoginPara(phone, Api.codeFor(phone), sms.getId()), o));
        assertEquals(phone, user.getUserinfo().getPhone());

        // The returned user id is stored before the home-page parameters are built, so the home
        // page is requested as this user.
        SharedPreferencesUtil.setUserId(user.getUserinfo().getId());
        HomePageModule home = Api.call(o -> NetWorks.postHomePage(ParameterMap.getHomePagePara(), o));
        assertFalse(home.getBanner().isEmpty());
        assertFalse(home.getVideo().isEmpty());
    }
}
