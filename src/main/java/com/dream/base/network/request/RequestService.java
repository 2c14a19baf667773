/*
 * Declares the backend calls for Retrofit. Each method is a POST whose Observable emits one
 * BaseModule envelope, typed by its payload, or raw where the envelope alone is used. The
 * form-encoded methods take a SIGN header and a field map, except postLoginSendSms, which sends a
 * single phone field. The multipart methods send file parts and text parts, and of these only
 * postEditorPhoto adds SIGN. Paths are ApiCommonConfig constants, which must be compile-time
 * constants to appear in annotations. They resolve against the base URL of the Retrofit instance
 * that creates the proxy, and the Observable return type needs an RxJava call adapter registered
 * there.
 */
package com.dream.base.network.request;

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
import com.dream.base.network.ApiCommonConfig;
import com.dream.base.network.BaseModule;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface RequestService {
    // 缓存离线1天
    long CACHE_STALE_SEC = 60 * 60 * 24;
    // 不使用缓存
    String CACHE_CONTROL_NETWORK = "max-age=0";
    // 离线1天
    String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;

    /**
     * 获取开屏
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.openPath)
    Observable<BaseModule<OpenModule>> postopen(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 登录发送验证码
     *
     * @param sign
     * @param toNum
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.loginSendSMSPath)
    Observable<BaseModule<SmsCodeModule>> postLoginSendSms(@Header("SIGN") String sign, @Field("phone") String toNum);

    /**
     * 登录
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.loginPath)
    Observable<BaseModule<UserInfoModule>> postLogin(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 微信登录
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.wxLoginPath)
    Observable<BaseModule<WxLoginModule>> postWXLogin(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 获取支付宝授权信息
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.zfbAuthInfoPath)
    Observable<BaseModule> getZfbAuthInfo(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 支付宝登录
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.zfbLoginPath)
    Observable<BaseModule<ZfbLoginModule>> postZFBLogin(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);


    /**
     * 绑定手机号
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.bindingPhone)
    Observable<BaseModule<UserInfoModule.UserinfoBean>> postBindingPhone(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 绑定手机号发送验证码
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.bindingPhoneSendSMS)
    Observable<BaseModule<SmsCodeModule>> postBindingPhoneSendSMS(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);


    /**
     * 首页
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.homePage)
    Observable<BaseModule<HomePageModule>> postHomepage(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 获取是否有未查看
     *
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.redDot)
    Observable<BaseModule<UnreadModule>> postRedDot(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 消息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.message)
    Observable<BaseModule<List<MessageModule>>> postMessgaee(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 消息详情
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.messageInfo)
    Observable<BaseModule<MessageInfoModule>> postMessgaeeInfo(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 视频
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.videoIndo)
    Observable<BaseModule<VideoInfoModule>> postVideoInfo(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 观看
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.lookVideo)
    Observable<BaseModule<VideoInfoModule>> postLookVideo(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 点赞
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.giveLike)
    Observable<BaseModule> postGiveLike(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);


    /**
     * 内容列表
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.manualList)
    Observable<BaseModule<List<ManualListModule>>> postManualList(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 个人中心状态
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.mineInfo)
    Observable<BaseModule<List<MineInfoModule>>> postMineInfo(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 快速报班
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.signUp)
    Observable<BaseModule> postConsulting(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 编辑头像
     *
     * @param file
     * @param data
     * @return
     */
    @Multipart
    @POST(ApiCommonConfig.editorPhoto)
    Observable<BaseModule<PhotoUploadModule>> postEditorPhoto(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> data, @Header("SIGN") String sign);

    /**
     * 修改昵称
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.editorNickname)
    Observable<BaseModule> postEditorNickname(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 更换手机号
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.editorPhone)
    Observable<BaseModule> postEditorPhone(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 更换手机号发送验证码
     *
     * @param sign
     * @param paraMap
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.editorPhoneSendSMS)
    Observable<BaseModule<SmsCodeModule>> postEditorPhoneSendSMS(@Header("SIGN") String sign, @FieldMap Map<String, Object> paraMap);

    /**
     * 注销用户
     *
     * @param sign
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.cancelAccount)
    Observable<BaseModule> postCancelAccount(@Header("SIGN") String sign, @FieldMap Map<String, Object> map);


    /**
     * 实名认证扫描
     *
     * @param files
     * @param map
     */
    @Multipart
    @POST(ApiCommonConfig.idCard)
    Observable<BaseModule<IDCardModule>> postIDcard(@Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> map);

    /**
     * 实名认证上传人脸
     *
     * @param file
     * @param data
     * @return
     */
    @Multipart
    @POST(ApiCommonConfig.faceConfirm)
    Observable<BaseModule<IDCardModule>> postFace(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> data);

    /**
     * 程序更新
     *
     * @param map
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST(ApiCommonConfig.updateApp)
    Observable<BaseModule<UpdateAppModule>> postUpdateApp(@Header("SIGN") String sign, @FieldMap Map<String, Object> map);


    /**
     * 上传文件，file格式
     *
     * @param files
     * @return
     */
    @Multipart
    @POST("upload")
    @Headers({
            "Accept: application/json"})
    Observable<BaseModule> postFile(@Part MultipartBody.Part files);
}
