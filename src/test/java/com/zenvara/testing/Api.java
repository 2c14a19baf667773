package com.zenvara.testing;

import apiserver.ApiServer;

import io.reactivex.plugins.RxJavaPlugins;

import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UserInfoModule;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;
import com.dream.base.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** The back-end replacement (stubs/server), started once and pointed at by parachute.api.url. */
public final class Api {
    private static final Path LOG = Paths.get("target/test-apiserver.log");
    private static ApiServer server;
    /** Rx work scheduled and not yet run: requests on their threads, answers on the main looper. */
    private static final AtomicInteger pending = new AtomicInteger();

    private Api() {
    }

    public static synchronized String start() {
        if (server == null) {
            try {
                server = ApiServer.start(0, LOG);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("parachute.api.url", "http://127.0.0.1:" + server.port() + "/");
            RxJavaPlugins.setScheduleHandler(run -> {
                pending.incrementAndGet();
                return () -> {
                    try {
                        run.run();
                    } finally {
                        pending.decrementAndGet();
                    }
                };
            });
        }
        return System.getProperty("parachute.api.url");
    }

    /** Whether every request the app made has been answered on the main looper. */
    public static boolean answered() {
        return pending.get() == 0;
    }

    /** The newest SMS code the server logged for this phone. */
    public static String codeFor(String phone) {
        try {
            List<String> lines = Files.readAllLines(LOG);
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (lines.get(i).startsWith(phone + " ")) return lines.get(i).substring(phone.length() + 1);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new AssertionError("no code logged for " + phone);
    }

    /** Makes one NetWorks request and waits for its successful answer's data. */
    public static <T> T call(Consumer<CallBackObserver<T>> request) {
        AtomicReference<T> result = new AtomicReference<>();
        request.accept(new CallBackObserver<T>() {
            @Override
            public void onSuccess(BaseModule<T> info) {
                result.set(info.data);
            }
        });
        Screens.await(() -> result.get() != null);
        return result.get();
    }

    /** Logs phone in through the app's login calls (a new phone is a new user) and stores the user. */
    public static UserInfoModule login(String phone) {
        start();
        SmsCodeModule sms = call(o -> NetWorks.postLoginSendSms(phone, o));
        UserInfoModule user = call(o -> NetWorks.postLogin(ParameterMap.getLoginPara(phone, codeFor(phone), sms.getId()), o));
        SharedPreferencesUtil.setUserId(user.getUserinfo().getId());
        SharedPreferencesUtil.setMobile(phone);
        return user;
    }
}
