/*
 * Drives MainActivity under Robolectric against the server that Api.start starts before each test.
 * It covers the home tab's banners, videos and watch row, the unread-message dot and message
 * screens, and the update check that opening the home tab runs. Each test logs in with its own
 * phone number through Api.login, because the server is shared and keeps their likes, views and
 * reads. Screens.await waits until the asynchronous answers reach the views, and closeAll after
 * each test closes what it opened.
 */
package com.zenvara.module_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;
import com.cretin.www.cretinautoupdatelibrary.activity.UpdateActivity;
import com.dream.base.module.HomePageModule;
import com.dream.base.module.MessageInfoModule;
import com.dream.base.network.BaseModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.CallBackObserver;
import com.dream.base.network.networks.NetWorks;
import com.dream.base.utils.SharedPreferencesUtil;
import com.zenvara.lib_platform.ui.WebViewActivity;
import com.zenvara.module_homepage.databinding.FragmentHomePageBinding;
import com.zenvara.module_homepage.homepage.HomePageFragment;
import com.zenvara.module_homepage.message.MessageActivity;
import com.zenvara.module_homepage.message.MessageDetailsActivity;
import com.zenvara.module_homepage.video.VideoDetailsActivity;
import com.zenvara.parachute.MainActivity;
import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import java.io.InputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Issue 9: the home tab, the messages and the update check, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Before
    public void startServer() {
        Api.start();
    }

    private static FragmentHomePageBinding home(ActivityController<MainActivity> main) {
        // The home tab is the fragment tagged tab0, and its binding is found from that fragment's
        // root view.
        return DataBindingUtil.getBinding(main.get().getSupportFragmentManager().findFragmentByTag("tab0").getView());
    }

    /** The next started activity, passing over the update screens that the home tab's update check opens. */
    private static Intent next(Class<?> type) {
        Intent intent;
        do {
            // getNextStartedActivity removes each intent it returns, so the update screens that
            // are passed over are consumed as well.
            intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no activity started", intent);
        } while (intent.getComponent().getClassName().equals(UpdateActivity.class.getName()));
        // The first started activity that is not an update screen must be of the expected class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        // Only rows the RecyclerView has laid out have a view holder, so an unbound position fails
        // here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int titleColour(RecyclerView messages, int position) {
        // The list marks read state by title colour: 0xFF333333 for unread and 0xFF9F9F9F for
        // read.
        return ((TextView) row(messages, position).findViewById(R.id.tvMessageTitle)).getCurrentTextColor();
    }

    @Test
    public void homeShowsTheServersBannersAndVideosAndTheWatchRowOnlyWithHistory() {
        Api.login("13500000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentHomePageBinding b = home(main);
        // Waits until both parts of the answer have arrived: 9 videos in the list and 3 banners.
        Screens.await(() -> b.rvVideo.getAdapter().getItemCount() == 9 && b.mBanner.getData().size() == 3);
        // This user has no watch history yet, so the watch row stays hidden.
        assertEquals(View.GONE, b.rvWatch.getVisibility());
        // counts move as other tests like and watch this video on the shared server
        assertTrue(Screens.texts(row(b.rvVideo, 0)).startsWith("跳伞装备介绍 | 03:05 | "));
        for (int i = 0; i < 3; i++) {
            assertTrue(((HomePageModule.BannerBean) b.mBanner.getData().get(i)).getBanner_path().endsWith("banner-" + (i + 1) + ".png"));
        }
        // the banner turns after 5 s, and every page's image arrives from the server
        ViewPager pager = (ViewPager) b.mBanner.getChildAt(0);
        // Advances the main looper's clock by five seconds so the banner's timer fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        Screens.await(() -> pager.getChildCount() == 3 && loaded(pager, 0) && loaded(pager, 1) && loaded(pager, 2));
        // Tapping the first banner page opens a WebViewActivity, and next skips any update screen
        // started before it.
        pager.getChildAt(0).performClick();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next(WebViewActivity.class)).setup().get();
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/files/course.html"));

        // after watching video 10 (saved at 1:05) a pull shows the watch row, which resumes there
        SharedPreferencesUtil.setVideoLookPro("10", 65000);
        // The refresh starts only after the server has recorded the view, so the pull sees the
        // history.
        NetWorks.postLookVideo(ParameterMap.getVideoInfoPara(10), new CallBackObserver() {
            @Override
            public void onSuccess(BaseModule info) {
                b.smartRefresh.autoRefresh();
            }
        });
        Screens.await(() -> b.rvWatch.getVisibility() == View.VISIBLE && b.rvWatch.getChildCount() == 1);
        // 65000 ms is shown as 01:05, next to the video's length.
        assertEquals("跳伞装备介绍 | 01:05/03:05", Screens.texts(row(b.rvWatch, 0)));
        row(b.rvWatch, 0).performClick();
        Intent video = next(VideoDetailsActivity.class);
        assertEquals(10, video.getIntExtra("videoID", 0));
        // The row passes both the video id and the saved position to the details screen.
        assertEquals(65000, video.getIntExtra("lastTimeCurrents", 0));

        // a home page that comes without banners still fills its lists
        HomePageModule bare = Api.call(o -> NetWorks.postHomePage(ParameterMap.getHomePagePara(), o));
        // A real answer is stripped of its banners and cut to its first video, then handed
        // straight to homePageData.
        bare.getBanner().clear();
        bare.getVideo().subList(1, bare.getVideo().size()).clear();
        ((HomePageFragment) main.get().getSupportFragmentManager().findFragmentByTag("tab0")).homePageData(bare);
        assertEquals(1, b.rvVideo.getAdapter().getItemCount());
    }

    private static boolean loaded(ViewPager pager, int page) {
        // Glide keeps its current Request in this view tag, and a complete request means the image
        // has been delivered.
        Object request = pager.getChildAt(page).findViewById(R.id.mImage).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request != null && ((Request) request).isComplete();
    }

    @Test
    public void readingTheOnlyUnreadMessageClearsTheRedDot() {
        Api.login("13500000002");
        // Reading messages 1 and 2 first leaves the third message as the only unread one.
        for (String id : new String[]{"1", "2"}) {
            NetWorks.postMessgaeeInfo(ParameterMap.getMessgaeInfoPara(id), new CallBackObserver<MessageInfoModule>() {
                @Override
                public void onSuccess(BaseModule<MessageInfoModule> info) {
                }
            });
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentHomePageBinding b = home(main);
        Screens.await(() -> b.vRedDot.getVisibility() == View.VISIBLE);

        b.flMessage.performClick();
        ActivityController<MessageActivity> list = Robolectric.buildActivity(MessageActivity.class, next(MessageActivity.class)).setup();
        RecyclerView rv = list.get().findViewById(R.id.rvMessage);
        // There are three messages, and row 0 is the unread one, shown by its darker title.
        Screens.await(() -> rv.getChildCount() == 3);
        assertTrue(Screens.texts(row(rv, 0)).startsWith("春季开课通知 | "));
        assertEquals(0xFF333333, titleColour(rv, 0)); // unread
        assertEquals(0xFF9F9F9F, titleColour(rv, 1));

        row(rv, 0).performClick();
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, next(MessageDetailsActivity.class)).setup().get();
        TextView title = details.findViewById(R.id.tvMessageTitle);
        Screens.await(() -> title.getText().length() > 0);
        String shown = Screens.texts(details.getWindow().getDecorView());
        // The pattern checks the title, the publish line and the body as one text without fixing
        // the exact time.
        assertTrue(shown, shown.matches(".*春季开课通知 \\| 发布于：2025-0[23]-.. ..:.. \\| 春季 AFF 课程.*"));

        details.findViewById(R.id.imgLeft).performClick();
        assertTrue(details.isFinishing());
        // Pausing and resuming the list reloads it, so the message just read turns grey; doing the
        // same to MainActivity hides the dot.
        list.pause().resume();
        Screens.await(() -> titleColour(rv, 0) == 0xFF9F9F9F);
        main.pause().resume();
        Screens.await(() -> b.vRedDot.getVisibility() == View.GONE);
    }

    /** The update screen that opening the home tab starts, with the installed version set to versionName; null if none. */
    private static Intent updateFor(String versionName) {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed versionName that the update check compares before MainActivity
        // starts.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog closes with the answer
        // Returns null when the check started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void updateDialogForANewerReleaseForcedBelowTheMinimumNoneForTheSameVersion() throws Exception {
        Api.login("13500000003");
        // The same version as the released one starts no update screen.
        assertNull(updateFor("1.1.0"));

        Intent newer = updateFor("1.0.0");
        assertEquals(UpdateActivity.class.getName(), newer.getComponent().getClassName());
        Activity update = Robolectric.buildActivity(UpdateActivity.class, newer).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("1.1.0"));
        assertTrue(shadowOf(dialog).getMessage().toString().contains("\n2. 学员手册支持离线阅读"));
        // A newer release that is not forced keeps the negative button, so the update can be put
        // off.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> shadowOf(update).peekNextStartedActivity() != null);
        Intent install = shadowOf(update).getNextStartedActivity();
        // The positive button downloads the package and starts an install intent with the Android
        // package MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream apk = update.getContentResolver().openInputStream(install.getData())) {
            assertEquals('P', apk.read()); // the zip the server serves
        }

        // Version 0.9.0 is below the minimum, so the update is forced.
        Robolectric.buildActivity(UpdateActivity.class, updateFor("0.9.0")).setup();
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        // A forced dialog cannot be cancelled and hides its negative button.
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
