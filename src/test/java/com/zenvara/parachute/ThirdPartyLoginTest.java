/*
 * Tests WeChat and Alipay sign-in on LoginActivity against the API replacement, which runs once
 * per JVM and so keeps accounts across tests. setUp starts it, sets the stored agreement flag and
 * registers the WeChat and Alipay packages, and closeScreens runs after each test so pending
 * answers and open windows do not leak into the next one. The helpers chain: agreedLoginScreen
 * ticks the agreement box and tapWeChat checks the request sent to WeChat. weChatAnswers delivers
 * a SendAuth response through the SDK's own sender into WXEntryActivity, and bindPhoneAndLand
 * drives the bind-phone dialog to MainActivity.
 */
package com.zenvara.parachute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.dream.base.appkey.AppKeyUtils;
import com.dream.base.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenvara.lib_platform.widget.EditAndBindPhoneDialog;
import com.zenvara.parachute.login.LoginActivity;
import com.zenvara.parachute.wxapi.WXEntryActivity;
import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    /**
     * Read when each test instance is created, after Robolectric has set up the application for
     * that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Before
    public void setUp() {
        Api.start();
        SharedPreferencesUtil.setAgreement(true);
        // Registers packages with these names in the shadow package manager, so lookups for them
        // find an installed package; only packageName is filled in.
        for (String pkg : new String[]{"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    private LoginActivity agreedLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ticking the box is still needed despite setAgreement;
        // refusedAuthorisationsShowFailureAndStay shows a WeChat tap without it only toasts the
        // agreement prompt.
        login.findViewById(R.id.cbAgreement).performClick();
        return login;
    }

    /** The WeChat button asks WeChat (its entry activity) for a sign-in. */
    private static void tapWeChat(LoginActivity login) {
        login.findViewById(R.id.imgWxLogin).performClick();
        // getNextStartedActivity removes the intent it returns; a null here, meaning nothing was
        // started, fails on getComponent.
        Intent ask = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", ask.getComponent().getPackageName());
    }

    /** WeChat's answer, sent as WeChat sends it: the response bundle in an intent to the app's WXEntryActivity. */
    private void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // toBundle writes errCode and code into the bundle that the SDK carries to the entry
        // activity.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + AppKeyUtils.WX_APP_ID;
        args.bundle = bundle;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        // send reports whether it started an activity; the start is recorded on the application's
        // shadow, not on the login activity.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // WXEntryActivity handles the response during setup and finishes itself, which the
        // assertion checks.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    private static EditAndBindPhoneDialog bindDialog() {
        // getShownDialogs keeps dismissed dialogs too, so only one still showing is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof EditAndBindPhoneDialog && d.isShowing()) return (EditAndBindPhoneDialog) d;
        }
        return null;
    }

    /** A new account: the bind-phone dialog sends a code, binds the phone, and the user lands on MainActivity. */
    private static void bindPhoneAndLand(LoginActivity login, String phone) {
        // Waits until the server's answer reaches the main looper and the dialog opens; bindDialog
        // is called again because the lambda's result is not kept.
        Screens.await(() -> bindDialog() != null);
        Dialog dialog = bindDialog();
        ((TextView) dialog.findViewById(R.id.etPhone)).setText(phone);
        dialog.findViewById(R.id.tvSendCode).performClick();
        // A disabled send-code button is taken as the sign that the code request was answered, so
        // the code is in the server log when codeFor reads it.
        Screens.await(() -> !dialog.findViewById(R.id.tvSendCode).isEnabled());
        ((TextView) dialog.findViewById(R.id.etCode)).setText(Api.codeFor(phone));
        dialog.findViewById(R.id.tvConfirm).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(phone, SharedPreferencesUtil.getMobile());
        // The server numbers users from 1, so a positive id means a user was stored; -1 is the
        // signed-out value checked in the refusal test.
        assertTrue(SharedPreferencesUtil.getUserId() > 0);
    }

    @Test
    public void weChatNewAccountBindsPhoneAndOpensMain() {
        LoginActivity login = agreedLoginScreen();
        tapWeChat(login);
        // The server derives the WeChat account from the auth code, so a code no other test uses
        // gives a new, unbound account.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-auth-13900000001");
        bindPhoneAndLand(login, "13900000001");
    }

    @Test
    public void alipayNewAccountBindsPhoneThenReturnsStraightToMain() {
        LoginActivity login = agreedLoginScreen();
        // a new WeChat account's bind dialog, dismissed, comes first (earlier tests' sign-in
        // screens hear WeChat's answer too, so each open one is dismissed)
        tapWeChat(login);
        // Another code unused elsewhere, so this WeChat account is new as well and its bind dialog
        // opens.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-auth-13900000012");
        Screens.await(() -> bindDialog() != null && Api.answered());
        while (bindDialog() != null) bindDialog().findViewById(R.id.tvCancel).performClick();
        // Still signed out after the cancelled WeChat dialog, the Alipay tap leads to the
        // bind-phone flow for a new account.
        login.findViewById(R.id.imgAliPayLogin).performClick();
        bindPhoneAndLand(login, "13900000002");

        // Clears only the stored user, while the server keeps the Alipay account bound to the
        // phone, so the second sign-in must go straight to MainActivity with no dialog.
        SharedPreferencesUtil.removeUserInfo();
        LoginActivity again = agreedLoginScreen();
        again.findViewById(R.id.imgAliPayLogin).performClick();
        Screens.await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13900000002", SharedPreferencesUtil.getMobile());
    }

    @Test
    public void refusedAuthorisationsShowFailureAndStay() {
        // Built without ticking the agreement, so the first tap only toasts the prompt and starts
        // nothing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.imgWxLogin).performClick();
        assertEquals("请同意隐私服务协议", Screens.latestToast());
        login.findViewById(R.id.cbAgreement).performClick();
        tapWeChat(login);
        // A denied answer carries no code.
        weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals("授权登录失败", Screens.latestToast());
        // an order string without app id and target: Alipay refuses it
        login.alipayLogin("app_name=mc");
        Screens.await(() -> "支付宝授权登录失败".equals(Screens.latestToast()));
        // After both refusals the screen stays open and no user id is stored.
        assertFalse(login.isFinishing());
        assertEquals(-1, SharedPreferencesUtil.getUserId());
    }
}
