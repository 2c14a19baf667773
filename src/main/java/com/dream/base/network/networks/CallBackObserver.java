/*
 * Adapts RxJava's Observer to the app's BaseModule envelope. onNext sends a delivered envelope to
 * onSuccess when its code equals RequestCode.successCode, and to onFail otherwise. onError maps
 * transport and parsing failures to an ExceptionReason. Subclasses must supply onSuccess and may
 * override onFail and onException, whose defaults show a short toast through the application
 * context.
 */
package com.dream.base.network.networks;

import com.dream.base.network.BaseModule;
import com.dream.base.network.RequestCode;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.LogUtils;
import com.dream.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class CallBackObserver<T> implements Observer<BaseModule<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseModule<T> info) {
        // Only an exact match with the success code counts. Any other code, including one the app
        // does not know, goes to onFail with the envelope so its msg can be shown.
        if (info.code == RequestCode.successCode) {
            onSuccess(info);
        } else {
            onFail(info);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("-------------"+ new Gson().toJson(e));
        // Called with null so a subclass can reset its state on any error. The default onFail
        // returns at once for null, so only the reason toast chosen below appears.
        onFail(null);
        // A NullPointerException stops after onFail(null), so with the default handlers it shows
        // no toast at all.
        if (e instanceof NullPointerException) {
            return;
        }
        if ((e instanceof HttpException) || (e instanceof SSLHandshakeException)) {             // 均视为网络错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException || (e instanceof UnknownHostException)) {      // 均视为连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {                                       // 均视为请求超时
            // InterruptedIOException also covers its subclass SocketTimeoutException, so socket
            // timeouts land in CONNECT_TIMEOUT too.
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || (e instanceof JSONException) ||
                (e instanceof ParseException)) {                                                // 均视为解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else {                                                                                // 未知错误
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseModule<T> info);

    /**
     * info is null when this is reached from onError, so an override must handle that case before
     * reading code or msg.
     */
    public void onFail(BaseModule<T> info) {
        if (null == info) return;
        ToastUtils.showShortToast(AppUtils.getApp(), info.msg);
    }

    public void onException(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_TIMEOUT:
                ToastUtils.showShortToast(AppUtils.getApp(), "连接超时");
                break;
            case BAD_NETWORK:
                ToastUtils.showShortToast(AppUtils.getApp(), "网络问题");
                break;
            case CONNECT_ERROR:
                ToastUtils.showShortToast(AppUtils.getApp(), "请检查网络");
                break;

            case PARSE_ERROR:
                ToastUtils.showShortToast(AppUtils.getApp(), "解析数据失败");
                break;

            case UNKNOWN_ERROR:
            default:
                ToastUtils.showShortToast(AppUtils.getApp(), "未知错误");
                break;
        }
    }

    public enum ExceptionReason {
        PARSE_ERROR, // 解析错误
        BAD_NETWORK, // 网络问题
        CONNECT_ERROR, // 连接错误
        CONNECT_TIMEOUT, // 连接超时
        UNKNOWN_ERROR, // 其他错误
    }

}
