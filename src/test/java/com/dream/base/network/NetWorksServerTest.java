package com.dream.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dream.base.module.HomePageModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UserInfoModule;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;
import com.dream.base.utils.SharedPreferencesUtil;
import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetWorksServerTest {

    private static <T> CallBackObserver<T> into(AtomicReference<T> result) {
        return new CallBackObserver<T>() {
            @Override
            public void onSuccess(BaseModule<T> info) {
                result.set(info.data);
            }
        };
    }

    @Test
    public void logsInWithTheCodeFromTheServersLogThenReadsTheHomePage() {
        Api.start();
        String phone = "13400000001";
        AtomicReference<SmsCodeModule> sms = new AtomicReference<>();
        NetWorks.postLoginSendSms(phone, into(sms));
        Screens.await(() -> sms.get() != null);

        AtomicReference<UserInfoModule> user = new AtomicReference<>();
        NetWorks.postLogin(ParameterMap.getLoginPara(phone, Api.codeFor(phone), sms.get().getId()), into(user));
        Screens.await(() -> user.get() != null);
        assertEquals(phone, user.get().getUserinfo().getPhone());

        SharedPreferencesUtil.setUserId(user.get().getUserinfo().getId());
        AtomicReference<HomePageModule> home = new AtomicReference<>();
        NetWorks.postHomePage(ParameterMap.getHomePagePara(), into(home));
        Screens.await(() -> home.get() != null);
        assertFalse(home.get().getBanner().isEmpty());
        assertFalse(home.get().getVideo().isEmpty());
    }
}
