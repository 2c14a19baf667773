/*
 * Robolectric tests for the mine tab and its settings, run against the test server with a separate
 * phone number per test. mineTab opens the main screen on the mine tab and waits for the account
 * to load, settings opens SettingActivity from there, and inDialog reads views from the dialog
 * shown last. account() asks user/myAccount directly, so each change is checked on the server as
 * well as in SharedPreferencesUtil and on screen.
 */
package com.zenvara.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base.module.MineInfoModule;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;
import com.dream.base.utils.SharedPreferencesUtil;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvara.module_mine.opinion.OpinionActivity;
import com.zenvara.module_mine.setting.SettingActivity;
import com.zenvara.parachute.MainActivity;
import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Before
    public void startServer() {
        Api.start();
    }

    /** The stored user's account as user/myAccount gives it (null once the user is gone). */
    private static MineInfoModule account() {
        AtomicReference<List<MineInfoModule>> got = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        // done is set on success and on failure, so the wait ends either way. After a failure got
        // stays null and the method returns null, which is what the cancellation test expects.
        NetWorks.postMineInfo(ParameterMap.getMineInfoPara(), new CallBackObserver<List<MineInfoModule>>() {
            @Override
            public void onSuccess(BaseModule<List<MineInfoModule>> o) {
                got.set(o.data);
                done.set(true);
            }

            @Override
            public void onFail(BaseModule<List<MineInfoModule>> o) {
                done.set(true);
            }
        });
        Screens.await(done::get);
        return got.get() == null ? null : got.get().get(0);
    }

    /** Main screen on the mine tab, once user/myAccount's nickname shows. */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.zenvara.parachute.R.id.rbMine).performClick();
        TextView nick = main.findViewById(R.id.tvNickName);
        // The nickname only starts with 学员 once the account has loaded, so later clicks act on
        // loaded data.
        Screens.await(() -> nick.getText().toString().startsWith("学员"));
        return main;
    }

    private static SettingActivity settings() {
        MainActivity main = mineTab();
        main.findViewById(R.id.llUserInfo).performClick();
        // Robolectric records the started activity instead of launching it, so the settings screen
        // is built from the recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    @Test
    public void nicknameChangeReachesServerStoreAndScreen() {
        Api.login("13600000001");
        SettingActivity setting = settings();
        setting.findViewById(R.id.tvNickname).performClick();
        ((TextView) inDialog(R.id.etNickname)).setText(" 蓝天 ");
        inDialog(R.id.tvConfirm).performClick();
        TextView shown = setting.findViewById(R.id.tvNickname);
        Screens.await(() -> shown.getText().toString().equals("蓝天"));
        assertEquals("蓝天", SharedPreferencesUtil.getUserNickname());
        assertEquals("蓝天", account().getNickname());
    }

    @Test
    public void pickedImageIsUploadedStoredAndShown() throws Exception {
        Api.login("13600000002");
        SettingActivity setting = settings();
        // Both storage permissions are granted before the avatar click, so choosing the album goes
        // ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setting.findViewById(R.id.imgPhoto).performClick();
        inDialog(R.id.tvPhotoAlbum).performClick();
        // the album opened: answer as PictureSelector does with the picked, cropped file
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // realPath names no file, so the upload can only succeed by sending the cropped file at
        // cutPath, a 4×4 PNG.
        media.setRealPath("/not/there.jpg");
        media.setCutPath(png.getPath());
        // Calls the result listener that opening the album registered.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The stored photo turns non-empty once the upload answer arrives, and it must equal
        // ucamera on the server.
        Screens.await(() -> !SharedPreferencesUtil.getPhoto().isEmpty());
        assertEquals(account().getUcamera(), SharedPreferencesUtil.getPhoto());
        // the answer's picture is fetched back and shown
        ImageView shown = setting.findViewById(R.id.imgPhoto);
        // A BitmapDrawable means the uploaded picture was fetched back and decoded.
        Screens.await(() -> shown.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aStoredPhotoThatNoLongerLoadsShowsTheLoadingImage() {
        Api.login("13600000006");
        // Points the stored photo at a file the server does not have, so the image load fails.
        SharedPreferencesUtil.setPhoto(Api.start() + "files/upload/gone.png");
        ImageView shown = settings().findViewById(R.id.imgPhoto);
        Screens.await(() -> shown.getDrawable() != null
                && shadowOf(shown.getDrawable()).getCreatedFromResId() == com.dream.base.R.mipmap.img_loading);
    }

    @Test
    public void phoneChangeWithoutARequestedCodeSendsNothing() {
        Api.login("13600000007");
        SettingActivity setting = settings();
        setting.findViewById(R.id.tvUserPhone).performClick();
        ((TextView) inDialog(R.id.etPhone)).setText("13600000077");
        ((TextView) inDialog(R.id.etCode)).setText("123456");
        // No code was requested, so confirm sends nothing: the screen stays open and the stored
        // mobile number is unchanged.
        inDialog(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(setting.isFinishing());
        assertEquals("13600000007", SharedPreferencesUtil.getMobile());
    }

    @Test
    public void cancellationReachesServerClearsUserAndOpensLogin() {
        Api.login("13600000003");
        // Keeps the id because cancellation sets the stored id to -1. It is restored afterwards so
        // account() asks about this user, and the server no longer returns it.
        int id = SharedPreferencesUtil.getUserId();
        SettingActivity setting = settings();
        setting.findViewById(R.id.tvCancelAccount).performClick();
        inDialog(R.id.tvConfirm).performClick();
        Screens.await(() -> SharedPreferencesUtil.getUserId() == -1);
        assertEquals("账号注销成功", Screens.latestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zenvara.parachute.login.LoginActivity", next.getComponent().getClassName());
        SharedPreferencesUtil.setUserId(id);
        assertEquals(null, account());
    }

    @Test
    public void signUpDialogSubmitsNameAndPhone() {
        Api.login("13600000004");
        MainActivity main = mineTab();
        main.findViewById(R.id.tvSignUp).performClick();
        ((TextView) inDialog(R.id.etName)).setText("张三");
        ((TextView) inDialog(R.id.etPhone)).setText("1360000000");
        // A ten-digit phone is rejected at once with a toast. The eleven-digit one below is
        // submitted.
        inDialog(R.id.tvSubmit).performClick();
        assertEquals("请输入正确的手机号", Screens.latestToast());
        ((TextView) inDialog(R.id.etPhone)).setText("13600000044");
        inDialog(R.id.tvSubmit).performClick();
        Screens.await(() -> Screens.latestToast().startsWith("信息已提交成功"));
    }

    @Test
    public void feedbackRowOnlyOnVivoAndSubmitClearsText() {
        Api.login("13600000005");
        // The feedback row is hidden under the default manufacturer value.
        assertEquals(View.GONE, settings().findViewById(R.id.rvOpinion).getVisibility());
        // MANUFACTURER is a static final field, so it is set by reflection before the second
        // settings screen is built.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
        SettingActivity setting = settings();
        setting.findViewById(R.id.rvOpinion).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class, intent).setup().get();
        TextView text = opinion.findViewById(R.id.etOpinion);
        text.setText("降落伞太重");
        opinion.findViewById(R.id.tvSub).performClick();
        // 1.5 s of simulated time lets the submit answer arrive, clear the text and show the
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("", text.getText().toString());
        assertTrue(Screens.latestToast().startsWith("您的问题或意见我们已收到"));
    }
}
