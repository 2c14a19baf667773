/*
 * Checks how CallBackObserver sorts answers and errors. onNext passes a BaseModule whose code
 * equals RequestCode.successCode to onSuccess and toasts the msg of another code such as 1001.
 * onError turns transport and parsing failures into fixed toast texts. The anonymous observer only
 * records what reaches onSuccess, so the list shows whether an answer got through.
 */
package com.dream.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dream.base.network.networks.CallBackObserver;
import com.google.gson.JsonParseException;
import com.zenvara.testing.Screens;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallBackObserverTest {

    private final List<BaseModule<String>> successes = new ArrayList<>();
    private final CallBackObserver<String> observer = new CallBackObserver<String>() {
        @Override
        public void onSuccess(BaseModule<String> info) {
            successes.add(info);
        }
    };

    private static BaseModule<String> answer(int code, String msg) {
        BaseModule<String> module = new BaseModule<>();
        module.code = code;
        module.msg = msg;
        return module;
    }

    @Test
    public void successCodeGoesToOnSuccessAndAnyOtherToTheServersMsg() {
        BaseModule<String> ok = answer(RequestCode.successCode, "ok");
        observer.onNext(ok);
        // The same object reaches onSuccess, and a success shows no toast.
        assertSame(ok, successes.get(0));
        assertNull(ShadowToast.getLatestToast());

        observer.onNext(answer(1001, "验证码错误"));
        // The count stays at 1, because code 1001 does not reach onSuccess.
        assertEquals(1, successes.size());
        assertEquals("验证码错误", Screens.latestToast());
    }

    @Test
    public void eachTransportErrorShowsItsReason() {
        // A 500 response with an empty plain-text body is enough to build an HttpException.
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "")));
        Object[][] cases = {
                {http, "网络问题"},
                {new SSLHandshakeException("tls"), "网络问题"},
                {new ConnectException(), "请检查网络"},
                {new UnknownHostException(), "请检查网络"},
                {new InterruptedIOException(), "连接超时"},
                {new JsonParseException("bad"), "解析数据失败"},
                {new IllegalStateException(), "未知错误"},
        };
        for (Object[] c : cases) {
            // Resetting before each case makes the toast that is read the one this error produced.
            ShadowToast.reset();
            observer.onError((Throwable) c[0]);
            assertEquals(c[1], Screens.latestToast());
        }
        ShadowToast.reset();
        // Unlike IllegalStateException, a NullPointerException shows no toast at all.
        observer.onError(new NullPointerException());
        assertNull(ShadowToast.getLatestToast());
        // None of these errors reached onSuccess.
        assertEquals(0, successes.size());
    }
}
