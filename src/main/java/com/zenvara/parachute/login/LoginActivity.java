/*
 * Drives the login screen: login by phone and SMS code, and WeChat or Alipay login that may end in
 * a bind-phone dialog. User actions go to the presenter through mPresenter, and results come back
 * through the LoginContract.IView callbacks implemented here. smsCodeModule is shared state: every
 * accepted SMS send, for login or for binding, replaces it, and both clickLogin and
 * onClinkEdiitPhone need its id, so a code must be sent before either can submit. Which of
 * wxLoginModule and zfbLoginModule is set decides the account id in the bind request. Each
 * successful path stores user id, name and phone, opens MainActivity and finishes this screen.
 */
package com.zenvara.parachute.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.AuthTask;
import com.dream.base.module.SmsCodeModule;
import com.dream.base.module.UserInfoModule;
import com.dream.base.module.WxLoginModule;
import com.dream.base.module.ZfbLoginModule;
import com.dream.base.mvp.BaseMVPActivity;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.WebViewInterface;
import com.dream.base.utils.ActivityManager;
import com.dream.base.utils.AppUtils;
import com.dream.base.utils.LogUtils;
import com.dream.base.utils.SharedPreferencesUtil;
import com.dream.base.utils.ToastUtils;
import com.zenvara.lib_platform.module.AliPayAuthResult;
import com.zenvara.lib_platform.module.evenbus.WXAuthModule;
import com.zenvara.lib_platform.ui.WebViewActivity;
import com.zenvara.lib_platform.widget.EditAndBindPhoneDialog;
import com.zenvara.lib_platform.widget.PrivacyDialog;
import com.zenvara.parachute.MainActivity;
import com.zenvara.parachute.R;
import com.zenvara.parachute.databinding.ActivityLoginBinding;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for LoginContract, as the click listener for the send-code, WeChat, Alipay and
 * privacy views, and as the bind-phone dialog's callback target.
 */
public class LoginActivity extends BaseMVPActivity<LoginContract.IView, LoginPresenter> implements LoginContract.IView, View.OnClickListener, EditAndBindPhoneDialog.onDialogOnClick {

    private ActivityLoginBinding mDataBinding;

    /**
     * Time of the last back press that showed the exit hint; it starts at zero, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * Copy of the agreement checkbox state, kept by its listener; the text watcher reads it to
     * decide whether the login button may be enabled.
     */
    private boolean mIsChecked = false;

    /**
     * Created anew each time a third-party login reports a first-time account; bindingPhoneSendSMS
     * starts its countdown.
     */
    private EditAndBindPhoneDialog bindPhoneDialog;

    /**
     * Reply to the latest accepted SMS send; its id goes with the login or bind request so the
     * server can match the entered code to that send.
     */
    private SmsCodeModule smsCodeModule;
    /**
     * Set by wxLoginSuccess and cleared by zfbLoginSuccess; when it is non-null, the bind request
     * uses the WeChat unionid.
     */
    private WxLoginModule wxLoginModule;
    /**
     * Used for the bind request only while wxLoginModule is null.
     */
    private ZfbLoginModule zfbLoginModule;

    private PrivacyDialog privacyDialog;

    public static void startAction(Context context) {

        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the layout this activity as its loginView binding variable.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mDataBinding.setLoginView(this);
        registerEventBus();
        // initView must run before initEvent, because initEvent may show privacyDialog, which
        // initView creates.
        initView();
        initEvent();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        // Each third-party button whose app is missing is hidden; if both apps are missing, the
        // whole third-party row is hidden as well.
        if (!AppUtils.isWeixinAvilible(mActivity)) {
            mDataBinding.imgWxLogin.setVisibility(View.GONE);
        }

        if (!AppUtils.isAliPayInstalled(mActivity)) {
            mDataBinding.imgAliPayLogin.setVisibility(View.GONE);
        }

        if (!AppUtils.isWeixinAvilible(mActivity) && !AppUtils.isAliPayInstalled(mActivity)) {
            mDataBinding.llThreeLogin.setVisibility(View.GONE);
            mDataBinding.imgWxLogin.setVisibility(View.GONE);
            mDataBinding.imgAliPayLogin.setVisibility(View.GONE);
        }

        privacyDialog = new PrivacyDialog(mActivity);

    }

    @Override
    protected void initEvent() {
        mDataBinding.butSendCode.setOnClickListener(this);
        mDataBinding.imgAliPayLogin.setOnClickListener(this);
        mDataBinding.imgWxLogin.setOnClickListener(this);
        mDataBinding.tvPricacy.setOnClickListener(this);
        // Both fields share one watcher, so an edit to either one re-checks the login button
        // state.
        mDataBinding.etPhone.addTextChangedListener(onListeningChange);
        mDataBinding.etCode.addTextChangedListener(onListeningChange);
        // The privacy dialog opens on every visit until the agreement flag has been stored.
        if (!SharedPreferencesUtil.getAgreement()) {
            privacyDialog.show();
        }
        // Applies the same rules as the text watcher: after trimming, the phone must be exactly 11
        // characters and the code 4 to 6 characters. For example, an 11-digit phone with a 5-digit
        // code enables login only while the box is checked.
        mDataBinding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsChecked = isChecked;
                if (!mDataBinding.etPhone.getText().toString().trim().equals("") && mDataBinding.etPhone.getText().toString().trim().length() == 11
                        && !mDataBinding.etCode.getText().toString().trim().equals("") && mDataBinding.etCode.getText().toString().trim().length() >= 4
                        && mDataBinding.etCode.getText().toString().trim().length() <= 6) {
                    if (mIsChecked) {
                        mDataBinding.tvLogin.setEnabled(true);
                        mDataBinding.tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_white));
                    } else {
                        mDataBinding.tvLogin.setEnabled(false);
                        mDataBinding.tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_C7C7C7));
                    }
                } else {
                    mDataBinding.tvLogin.setEnabled(false);
                    mDataBinding.tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_C7C7C7));
                }

            }
        });

    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.butSendCode) {
            String phone = mDataBinding.etPhone.getText().toString().trim();
            // Sends the trimmed phone; sendSmsSuccess stores the reply and starts the button
            // countdown.
            mPresenter.sengSms(phone);
        } else if (v.getId() == R.id.imgWxLogin) {
            // Both third-party logins read the checkbox itself, not mIsChecked, and stop with a
            // hint while it is unchecked.
            if (!mDataBinding.cbAgreement.isChecked()) {
                ToastUtils.showHintToast(this, "请同意隐私服务协议");
                return;
            }
            if (AppUtils.isWeixinAvilible(mActivity)) {
                // The WeChat code comes back through the event bus to getEvent, which starts the
                // server login; authListener only shows toasts.
                UMShareAPI.get(mActivity).doOauthVerify(mActivity, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                ToastUtils.showHintToast(mActivity, "您暂未安装微信，不能进行微信登录");
            }
        } else if (v.getId() == R.id.imgAliPayLogin) {
            if (!mDataBinding.cbAgreement.isChecked()) {
                ToastUtils.showHintToast(this, "请同意隐私服务协议");
                return;
            }
            if (AppUtils.isAliPayInstalled(mActivity)) {
                // The presenter answers through ZfbAuthInfoSuccess, which hands the auth info to
                // alipayLogin.
                mPresenter.getZfbAuthInfo();

            } else {
                ToastUtils.showHintToast(mActivity, "您暂未安装支付宝，不能进行支付宝登录");
            }
        } else if (v.getId() == R.id.tvPricacy) {
            WebViewActivity.startAction(mActivity,WebViewInterface.pricacyUrl);
        }
    }

    @Override
    public void clickLogin(View v) {
        // Sends the field text together with the id of the latest accepted SMS send.
        String phone = mDataBinding.etPhone.getText().toString();
        String code = mDataBinding.etCode.getText().toString();
        // Without an accepted send there is no SMS id to pair with the code, so login is refused
        // with a hint.
        if (smsCodeModule == null) {
            ToastUtils.showHintToast(mActivity, "请输入正确的验证码...");
            return;
        }
        mPresenter.login(ParameterMap.getLoginPara(phone, code, smsCodeModule.getId()));

    }

    @Override
    public void onClinkSendSms(String phone) {
        // Called from the bind-phone dialog; the reply arrives in bindingPhoneSendSMS, which
        // replaces smsCodeModule.
        mPresenter.postBindingPhoneSendSMS(ParameterMap.getSendSmsPara(phone));
    }

    @Override
    public void onClinkEdiitPhone(String phone, String smsCode) {
        String unionid;
        String nick_name;
        String typeStr;
        // Does nothing until a bind SMS has been accepted, because its id is required.
        if (smsCodeModule == null) {
            return;
        }
        // A null wxLoginModule means the Alipay result is current, so the request gets the Alipay
        // user_id, an empty nickname and the type key user_id; otherwise it gets the WeChat
        // unionid, the nickname and the type key unionid.
        if (wxLoginModule == null) {
            unionid = zfbLoginModule.getUser_id();
            nick_name = "";
            typeStr = "user_id";
        } else {
            unionid = wxLoginModule.getUnionid();
            nick_name = wxLoginModule.getNickname();
            typeStr = "unionid";
        }
        mPresenter.postBindingPhone(ParameterMap.getBindingPhone(phone, smsCode, smsCodeModule.getId(), unionid, nick_name, typeStr));
    }

    @Override
    public void sendSmsSuccess(SmsCodeModule smsCodeModule) {

        // A null reply keeps the previous SMS id and leaves the button idle.
        if (smsCodeModule == null) {
            return;
        }
        this.smsCodeModule = smsCodeModule;
        // The countdown starts only after the server has accepted the send.
        mDataBinding.butSendCode.start();
    }

    @Override
    public void loginSuccess(UserInfoModule userInfoModule) {
        // Session fields are stored before MainActivity opens; finish takes this screen off the
        // back stack.
        SharedPreferencesUtil.setUserId(userInfoModule.getUserinfo().getId());
        SharedPreferencesUtil.setUserName(userInfoModule.getUserinfo().getUsername());
        SharedPreferencesUtil.setMobile(userInfoModule.getUserinfo().getPhone());
        MainActivity.startAction(mActivity);
        finish();
    }

    @Override
    public void ZfbAuthInfoSuccess(String authInfo) {
        alipayLogin(authInfo);
    }

    @Override
    public void wxLoginSuccess(WxLoginModule wxLoginModule) {
        if (wxLoginModule == null) {
            return;
        }
        this.wxLoginModule = wxLoginModule;
        // When getFirst() returns 1, the bind-phone dialog is shown and login waits for
        // bindingPhone; any other value stores the user and opens MainActivity.
        if (wxLoginModule.getFirst() == 1) {
            // Passing this as the listener makes the dialog call onClinkSendSms and
            // onClinkEdiitPhone here.
            bindPhoneDialog = new EditAndBindPhoneDialog(mActivity, false, this);
            if (bindPhoneDialog != null) {
                if (!bindPhoneDialog.isShowing()) {
                    bindPhoneDialog.show();
                }
            }
        } else {
            SharedPreferencesUtil.setUserId(wxLoginModule.getUserinfo().getId());
            SharedPreferencesUtil.setUserName(wxLoginModule.getUserinfo().getUsername());
            SharedPreferencesUtil.setMobile(wxLoginModule.getUserinfo().getPhone());
            MainActivity.startAction(mActivity);
            finish();
        }

    }

    @Override
    public void zfbLoginSuccess(ZfbLoginModule zfbLoginModule) {

        if (zfbLoginModule == null) {
            return;
        }
        this.zfbLoginModule = zfbLoginModule;
        // An earlier WeChat result must not decide which account a phone is bound to.
        this.wxLoginModule = null;
        // Same first-time rule as wxLoginSuccess.
        if (zfbLoginModule.getFirst() == 1) {
            bindPhoneDialog = new EditAndBindPhoneDialog(mActivity, false, this);
            if (bindPhoneDialog != null) {
                if (!bindPhoneDialog.isShowing()) {
                    bindPhoneDialog.show();
                }
            }
        } else {
            SharedPreferencesUtil.setUserId(zfbLoginModule.getUserinfo().getId());
            SharedPreferencesUtil.setUserName(zfbLoginModule.getUserinfo().getUsername());
            SharedPreferencesUtil.setMobile(zfbLoginModule.getUserinfo().getPhone());
            MainActivity.startAction(mActivity);
            finish();
        }

    }

    @Override
    public void bindingPhoneSendSMS(SmsCodeModule smsCodeModule) {
        if (smsCodeModule == null) {
            return;
        }
        this.smsCodeModule = smsCodeModule;
        // The dialog exists only after a first-time third-party login, but the SMS id is stored
        // either way.
        if (bindPhoneDialog != null) {
            bindPhoneDialog.satrtCountdown();
        }
    }

    @Override
    public void bindingPhone(UserInfoModule.UserinfoBean userInfo) {

        // Binding completes the login, so the returned user is stored just as on any other
        // successful login.
        SharedPreferencesUtil.setUserId(userInfo.getId());
        SharedPreferencesUtil.setUserName(userInfo.getUsername());
        SharedPreferencesUtil.setMobile(userInfo.getPhone());
        MainActivity.startAction(mActivity);
        finish();

    }

    /**
     * Message.what tag that marks an Alipay auth result for mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Each call starts a new thread, which passes the SDK result map unchanged to mHandler.
     */
    public void alipayLogin(final String authInfo) {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mActivity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                // The result map travels as msg.obj and is cast back in handleMessage.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中执行授权，结果通过 mHandler 回到主线程
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Built with the no-argument constructor, so it is bound to the thread that creates the
     * activity and runs handleMessage there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayAuthResult authResult = new AliPayAuthResult((Map<String, String>) msg.obj,
                            true);

                    String resultStatus = authResult.getResultStatus();
                    LogUtils.e("**************授权账户:" + resultStatus);
                    // resultStatus 为“9000”且 result_code 为“200”时视为授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {

                        // Only the auth code is sent to the server; the reply arrives in
                        // zfbLoginSuccess.
                        String authToken = authResult.getAuthCode();

                        mPresenter.zfbLogin(ParameterMap.getZfbLoginPara(authToken));
                    } else {
                        // Any other status or result code, such as a cancelled authorization, ends
                        // with a failure toast and no server call.
                        ToastUtils.showHintToast(mActivity, "支付宝授权登录失败");

                    }
                    break;
                }
            }
        }
    };


    /**
     * Only shows toasts; the WeChat login itself continues from getEvent.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.e("*****************微信登录返回数据：" + platform);
            ToastUtils.showHintToast(mActivity, "授权登录成功");
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showHintToast(mActivity, "授权登录失败");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showHintToast(mActivity, "取消授权登录");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Together with the two overrides below, this forwards activity lifecycle events to
        // UMShareAPI, which it needs to finish authorization flows.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

            // Two back presses within 2000 ms exit the app. For example, a second press 1500 ms
            // after the hint closes every activity, while one after 2500 ms only shows the hint
            // again and resets mExitTime.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showToastDefault(this, "再按一次您就退出应用了哦！");
                mExitTime = System.currentTimeMillis();
            } else {
                //完全退出应用
                ActivityManager.getAppManager().finishAllActivity();
            }
            // The back key is always consumed, so this screen never closes on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread; an empty code is treated as a failed authorization.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(WXAuthModule wxAuthModule) {
        LogUtils.e("***********微信登录onComplete：：：：");
        if(TextUtils.isEmpty(wxAuthModule.getCode())){
            ToastUtils.showToastDefault(this, "授权登录失败");
            return;
        }
        mPresenter.wxLogin(ParameterMap.getWXLoginPara(wxAuthModule.getCode()));
    }


    /**
     * onTextChanged can only disable the login button and afterTextChanged can only enable it, so
     * each edit is judged by both checks.
     */
    public TextWatcher onListeningChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mDataBinding.etPhone.getText().toString().trim().equals("") || mDataBinding.etPhone.getText().toString().trim().length() < 11
                    || mDataBinding.etCode.getText().toString().trim().equals("") || mDataBinding.etCode.getText().toString().trim().length() < 4
                    || !mIsChecked) {
                mDataBinding.tvLogin.setEnabled(false);
                mDataBinding.tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_C7C7C7));

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!mDataBinding.etPhone.getText().toString().trim().equals("") && mDataBinding.etPhone.getText().toString().trim().length() == 11
                    && !mDataBinding.etCode.getText().toString().trim().equals("") && mDataBinding.etCode.getText().toString().trim().length() >= 4
                    && mDataBinding.etCode.getText().toString().trim().length() <= 6 && mIsChecked) {
                mDataBinding.tvLogin.setEnabled(true);
                mDataBinding.tvLogin.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_white));
            }


        }
    };
}
