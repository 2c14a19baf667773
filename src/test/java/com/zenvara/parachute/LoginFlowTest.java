/*
 * Robolectric tests for start-up and login against the test server. SplashActivity routes to
 * LoginActivity after a delay, or after returning from its ad page. Login needs an SMS code from
 * the server, read back through Api.codeFor, and ends on the home tab of MainActivity. The privacy
 * link opens WebViewActivity, and further tests check its title, back and permission handling and
 * the login button's rules. next() turns each recorded start into a live activity.
 */
package com.zenvara.parachute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dream.base.utils.SharedPreferencesUtil;
import com.zenvara.lib_platform.ui.WebViewActivity;
import com.zenvara.module_homepage.homepage.HomePageFragment;
import com.zenvara.parachute.login.LoginActivity;
import com.zenvara.parachute.splash.SplashActivity;
import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Before
    public void startServer() {
        Api.start();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric records started activities without running them, so this checks the recorded
        // intent and then builds and resumes that activity itself.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static LoginActivity loginScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 5 s of simulated time lets the splash delay run out, so the splash finishes and starts
        // login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        LoginActivity login = next(splash, LoginActivity.class);
        // the privacy terms show until the user agrees
        TextView agree = ShadowDialog.getLatestDialog().findViewById(com.zenvara.lib_platform.R.id.tvAgree);
        agree.performClick();
        // Agreeing is stored, not just the dialog closed.
        assertTrue(SharedPreferencesUtil.getAgreement());
        return login;
    }

    private static void sendCode(LoginActivity login, String phone) {
        ((TextView) login.findViewById(R.id.etPhone)).setText(phone);
        login.findViewById(R.id.butSendCode).performClick();
        // The send button turns disabled once the code request has been accepted.
        Screens.await(() -> !login.findViewById(R.id.butSendCode).isEnabled());
    }

    @Test
    public void splashThenSmsLoginLandsOnTheHomeTab() {
        LoginActivity login = loginScreen();
        sendCode(login, "13800000001");
        ((TextView) login.findViewById(R.id.etCode)).setText(Api.codeFor("13800000001"));
        // The login button stays disabled until the agreement box is ticked.
        login.findViewById(R.id.cbAgreement).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        // Login works asynchronously, so the test waits until it has started the next screen.
        Screens.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity main = next(login, MainActivity.class);
        assertTrue(SharedPreferencesUtil.getUserId() > 0);
        assertEquals("13800000001", SharedPreferencesUtil.getMobile());
        // tab0 is the home tab's fragment tag, and it must be the visible one.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("tab0");
        assertTrue(home instanceof HomePageFragment && home.isVisible());
    }

    @Test
    public void theOpenScreenAdOpensItsPageAndComingBackRoutesOn() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ImageView ad = splash.get().findViewById(R.id.imgOpen);
        Drawable placeholder = ad.getDrawable();
        // The first drawable is the placeholder. A different drawable means the ad image has
        // loaded.
        Screens.await(() -> ad.getDrawable() != null && ad.getDrawable() != placeholder);
        ad.performClick();
        Intent page = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("lodingUrl").startsWith(Api.start()));
        // Six idle seconds pass without routing while the ad page is open. Pausing and resuming
        // the splash, as on coming back, routes on to login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(splash.get().isFinishing());
        splash.pause().resume();
        next(splash.get(), LoginActivity.class);
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMsgAndStays() {
        LoginActivity login = loginScreen();
        sendCode(login, "13800000002");
        String code = Api.codeFor("13800000002");
        ((TextView) login.findViewById(R.id.etCode)).setText(code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.cbAgreement).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        Screens.await(() -> Screens.latestToast() != null);
        assertFalse(Screens.latestToast().isEmpty());
        assertFalse(login.isFinishing());
        // -1 is the stored id when no user is logged in.
        assertEquals(-1, SharedPreferencesUtil.getUserId());
    }

    @Test
    public void thePrivacyLinkShowsTheServersPrivacyTextUnderItsTitle() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvPricacy).performClick();
        WebViewActivity page = next(login, WebViewActivity.class);
        WebView web = page.findViewById(com.zenvara.lib_platform.R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(Api.start() + "privacy_skydiver_assistant.txt", url);
        // Reads the served file to check it is the privacy text.
        try (InputStream text = new URL(url).openStream()) {
            assertTrue(new String(text.readAllBytes(), StandardCharsets.UTF_8).startsWith("隐私服务政策"));
        }
        // a page without a title of its own is titled with its URL
        TextView title = page.findViewById(com.zenvara.lib_platform.R.id.tvTitle);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals("隐私服务政策", title.getText().toString());
        // The title is cleared first, so the second assertion shows the chrome client sets it by
        // itself.
        title.setText("");
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, url);
        assertEquals("隐私服务政策", title.getText().toString());

        // only back walks the page's history
        shadowOf(web).setCanGoBack(true);
        // A volume key leaves the page history alone. Back is consumed and goes back exactly once.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // a page gets no camera or microphone, and a secure page no http content
        String[] answer = {"none"};
        shadowOf(web).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(url); }
            public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE}; }
            public void grant(String[] resources) { answer[0] = "grant"; }
            public void deny() { answer[0] = "deny"; }
        });
        assertEquals("deny", answer[0]);
        // Mixed content is set to never allowed.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    @Test
    public void loginButtonNeedsElevenDigitPhoneFourToSixDigitCodeAndAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView phone = login.findViewById(R.id.etPhone), code = login.findViewById(R.id.etCode);
        TextView button = login.findViewById(R.id.tvLogin);
        phone.setText("13800000003");
        code.setText("1234");
        // A valid phone and code are not enough without the agreement box ticked.
        assertFalse(button.isEnabled());
        login.findViewById(R.id.cbAgreement).performClick();
        assertTrue(button.isEnabled());
        // Three digits are too few and six are still accepted, so the code must have four to six
        // digits. Then a ten-digit phone disables the button until eleven digits return.
        code.setText("123");
        assertFalse(button.isEnabled());
        code.setText("123456");
        assertTrue(button.isEnabled());
        phone.setText("1380000000");
        assertFalse(button.isEnabled());
        phone.setText("13800000003");
        assertTrue(button.isEnabled());
    }
}
