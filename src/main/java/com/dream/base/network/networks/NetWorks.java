/*
 * Static entry points that pair each RequestService call with a caller's CallBackObserver. Most
 * methods sign their parameters with MD5Utils.paraMD5, pass the signature and parameters to the
 * matching service method, and hand the resulting Observable to setSubscribe. setSubscribe runs
 * the request off the main thread and delivers the BaseModule result, or the error, on the Android
 * main thread. All calls share the single service proxy, and nothing else is kept between calls.
 * Each method starts its own request as soon as it is called.
 */
package com.dream.base.network.networks;

import com.dream.base.module.HomePageModule;
import com.dream.base.module.IDCardModule;
import com.dream.base.module.ManualListModule;
import com.dream.base.module.MessageInfoModule;
import com.dream.base.module.MessageModule;
import com.dream.base.module.MineInfoModule;
import com.dream.base.module.OpenModule;
import com.dream.base.module.PhotoUploadModule;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UnreadModule;
import com.dream.base.module.UpdateAppModule;
import com.dream.base.module.UserInfoModule;
import com.dream.base.module.VideoInfoModule;
import com.dream.base.module.WxLoginModule;
import com.dream.base.module.ZfbLoginModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.request.RequestService;
import com.dream.base.network.retrofit.RetrofitClient;
import com.dream.base.utils.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetWorks extends RetrofitClient {

    /**
     * Built once when the class is loaded, from the inherited RetrofitClient() call. Every method
     * below goes through this one proxy.
     */
    private final static RequestService service = RetrofitClient().create(RequestService.class);

    /***
     * 程序开启模块
     * @param observer
     */
    public static void postopen(CallBackObserver<OpenModule> observer) {
        // ParameterMap.getOpenPara() is called twice, once for the SIGN value and once for the
        // form body. Both calls must yield the same entries for the signature to describe what is
        // actually sent.
        setSubscribe(service.postopen(MD5Utils.paraMD5(ParameterMap.getOpenPara()), ParameterMap.getOpenPara()), observer);
    }

    /***
     * 登录发送验证码
     * @param observer
     */
    public static void postLoginSendSms(String phone, CallBackObserver<SmsCodeModule> observer) {
        // The signature is computed over the map from getSendSmsPara(phone), while the body
        // carries only the phone field.
        setSubscribe(service.postLoginSendSms(MD5Utils.paraMD5(ParameterMap.getSendSmsPara(phone)), phone), observer);
    }

    /***
     * 登录
     * @param observer
     */
    public static void postLogin(Map<String, Object> map, CallBackObserver<UserInfoModule> observer) {
        // In the map-based calls, the same map is first signed and then sent as form fields, so it
        // must not change between the two uses. A null key or value makes Retrofit reject the
        // request when it is built, which reaches onError as an unknown error.
        setSubscribe(service.postLogin(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 微信登录
     * @param observer
     */
    public static void postWXLogin(Map<String, Object> map, CallBackObserver<WxLoginModule> observer) {
        setSubscribe(service.postWXLogin(MD5Utils.paraMD5(map), map), observer);
    }


    public static void getZfbAuthInfo(Map<String, Object> map, CallBackObserver observer) {
        // The service returns a raw BaseModule here, so the observer is raw as well and no payload
        // type is fixed.
        setSubscribe(service.getZfbAuthInfo(MD5Utils.paraMD5(map), map), observer);
    }


    /**
     * 支付宝登录
     *
     * @param map
     * @param observer
     */
    public static void postZFBLogin(Map<String, Object> map, CallBackObserver<ZfbLoginModule> observer) {
        setSubscribe(service.postZFBLogin(MD5Utils.paraMD5(map), map), observer);
    }

    /**
     * 绑定手机号
     *
     * @param map
     * @param observer
     */
    public static void postBindingPhone(Map<String, Object> map, CallBackObserver<UserInfoModule.UserinfoBean> observer) {
        // The payload type is the nested UserInfoModule.UserinfoBean, unlike postLogin, which
        // returns the whole UserInfoModule.
        setSubscribe(service.postBindingPhone(MD5Utils.paraMD5(map), map), observer);
    }

    /**
     * 绑定手机号发送验证码
     *
     * @param map
     * @param observer
     */
    public static void postBindingPhoneSendSMS(Map<String, Object> map, CallBackObserver<SmsCodeModule> observer) {
        setSubscribe(service.postBindingPhoneSendSMS(MD5Utils.paraMD5(map), map), observer);
    }


    /***
     * 首页
     * @param observer
     */
    public static void postHomePage(Map<String, Object> map, CallBackObserver<HomePageModule> observer) {
        setSubscribe(service.postHomepage(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 获取有无未读-小红点
     * @param observer
     */
    public static void postRedDot(Map<String, Object> map, CallBackObserver<UnreadModule> observer) {
        setSubscribe(service.postRedDot(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 消息
     * @param observer
     */
    public static void postMessgaee(Map<String, Object> map, CallBackObserver<List<MessageModule>> observer) {
        // The payload is a list. The observer's type argument must be List<MessageModule> for the
        // generic setSubscribe call to compile.
        setSubscribe(service.postMessgaee(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 消息详情
     * @param observer
     */
    public static void postMessgaeeInfo(Map<String, Object> map, CallBackObserver<MessageInfoModule> observer) {
        setSubscribe(service.postMessgaeeInfo(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 视频详情
     * @param observer
     */
    public static void postVideoInfo(Map<String, Object> map, CallBackObserver<VideoInfoModule> observer) {
        setSubscribe(service.postVideoInfo(MD5Utils.paraMD5(map), map), observer);
    }

    /**
     * 观看视频
     *
     * @param observer
     */
    public static void postLookVideo(Map<String, Object> map, CallBackObserver<VideoInfoModule> observer) {
        setSubscribe(service.postLookVideo(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 点赞
     * @param observer
     */
    public static void postGiveLike(Map<String, Object> map, CallBackObserver observer) {
        // Raw observer again. The service returns a bare BaseModule, so for this call and the
        // other raw-typed calls, only the envelope's code and msg are typed.
        setSubscribe(service.postGiveLike(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 内容列表
     * @param observer
     */
    public static void postManualList(Map<String, Object> map, CallBackObserver<List<ManualListModule>> observer) {
        setSubscribe(service.postManualList(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 个人中心状态
     * @param observer
     */
    public static void postMineInfo(Map<String, Object> map, CallBackObserver<List<MineInfoModule>> observer) {
        setSubscribe(service.postMineInfo(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 快速报班
     * @param observer
     */
    public static void postConsulting(Map<String, Object> map, CallBackObserver observer) {
        setSubscribe(service.postConsulting(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 编辑头像
     * @param observer
     */
    public static void postEditorPhoto(Map<String, Object> map, MultipartBody.Part file, Map<String, RequestBody> body, Map<String, Object> data, CallBackObserver<PhotoUploadModule> observer) {
        // This is a multipart upload. The file part and the body part map are sent as they are,
        // and the SIGN header is computed from data alone.
        setSubscribe(service.postEditorPhoto(file, body, MD5Utils.paraMD5(data)), observer);
    }

    /***
     * 修改昵称
     * @param observer
     */
    public static void postEditorNickname(Map<String, Object> map, CallBackObserver observer) {
        setSubscribe(service.postEditorNickname(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 更换手机号
     * @param observer
     */
    public static void postEditorPhone(Map<String, Object> map, CallBackObserver observer) {
        setSubscribe(service.postEditorPhone(MD5Utils.paraMD5(map), map), observer);
    }

    /***
     * 更换手机号发送验证码
     * @param observer
     */
    public static void postEditorPhoneSendSMS(Map<String, Object> map, CallBackObserver<SmsCodeModule> observer) {
        setSubscribe(service.postEditorPhoneSendSMS(MD5Utils.paraMD5(map), map), observer);
    }


    /***
     * 注销用户
     * @param observer
     */
    public static void postCancelAccount(Map<String, Object> map, CallBackObserver observer) {
        setSubscribe(service.postCancelAccount(MD5Utils.paraMD5(map), map), observer);
    }


    /***
     * 实名认证扫描
     * @param observer
     */
    public static void postIDcard(List<MultipartBody.Part> files, Map<String, RequestBody> data, CallBackObserver<IDCardModule> observer) {
        // No SIGN header is sent for the identity scan. The file parts and text parts go straight
        // into a multipart request.
        setSubscribe(service.postIDcard(files, data), observer);
    }

    /***
     * 实名认证上传人脸
     * @param observer
     */
    public static void postFace(MultipartBody.Part file, Map<String, RequestBody> data, CallBackObserver<IDCardModule> observer) {
        // Like postIDcard, this call is unsigned and sends one file part plus text parts.
        setSubscribe(service.postFace(file, data), observer);
    }

    /***
     * 程序更新
     * @param observer
     */
    public static void postUpdateApp(Map<String, Object> map, CallBackObserver<UpdateAppModule> observer) {
        setSubscribe(service.postUpdateApp(MD5Utils.paraMD5(map), map), observer);
    }

    /**
     * 订阅
     *
     * @param cObservable 被观察者
     * @param mObserver   观察者
     * @param <T>
     */
    private static <T> void setSubscribe(Observable<T> cObservable,
                                         Observer<T> mObserver) {
        // With two subscribeOn calls, RxJava uses the one nearest the source, so the request runs
        // on Schedulers.io(). observeOn then moves onNext and onError to the main thread, which
        // any view or toast code in the callbacks needs.
        cObservable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }
}
