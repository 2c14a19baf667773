/*
 * Robolectric tests that drive the video details screen against the local test server from Api.
 * Most tests log a phone number in and register every home-list video with ShadowMediaPlayer, so
 * the fake player knows each file's length. They then open VideoDetailsActivity through its intent
 * extras and wait for the title to arrive from the server. Playback only moves when the test idles
 * the main looper for simulated time, which startPlaying and tap do. Screens.closeAll runs after
 * each test.
 */
package com.zenvara.module_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dream.base.module.HomePageModule;
import com.dream.base.network.ParameterMap;
import com.dream.base.network.networks.NetWorks;
import com.dream.base.utils.SharedPreferencesUtil;
import com.zenvara.module_homepage.adapter.WatchListAdapter;
import com.zenvara.module_homepage.video.VideoDetailsActivity;
import com.zenvara.module_homepage.widget.CustomGSYVideoPlayer;
import com.zenvara.module_homepage.widget.dialog.DialogInteractionVideo;
import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailsTest {

    /** Logs phone in, registers each video of the home list with the media player, returns the list. */
    private static HomePageModule loginAndHome(String phone) {
        Api.login(phone);
        HomePageModule home = home();
        for (HomePageModule.VideoBean v : home.getVideo()) {
            // The key is the base URL from Api.start() plus files/video-<id>.mp4. MediaInfo takes
            // the duration in milliseconds, so a total_length of 185 s becomes 185 000 ms, and a
            // 100 ms preparation delay. That delay is the 0.1 s subtracted in the saved-position
            // test. A source that is not registered has no length for the fake player.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Api.start() + "files/video-" + v.getId() + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(v.getTotal_length() * 1000, 100));
        }
        return home;
    }

    private static HomePageModule home() {
        // Api.call hands the observer o to the callback-style request and returns the parsed home
        // module.
        return Api.call(o -> NetWorks.postHomePage(ParameterMap.getHomePagePara(), o));
    }

    private static VideoDetailsActivity open(int videoId) {
        return open(videoId, 0);
    }

    /**
     * lastTimeCurrents is a start position in milliseconds. The title is empty until the details
     * request answers, so any assertion made before the wait would see "".
     */
    private static VideoDetailsActivity open(int videoId, int lastTimeCurrents) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("videoID", videoId).putExtra("lastTimeCurrents", lastTimeCurrents);
        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup().get();
        Screens.await(() -> text(screen, R.id.tvVideoTitle).length() > 0);
        return screen;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(VideoDetailsActivity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void tap(View view) {
        view.performClick();
        // Runs the main-looper tasks queued by the click, so their effects are visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The looper clock only moves inside idleFor, so the position advances by the given seconds
     * less the 100 ms of preparing. Starting playback switches to fullscreen, so callers read that
     * player through getFullWindowPlayer.
     */
    private static CustomGSYVideoPlayer startPlaying(VideoDetailsActivity screen, long seconds) {
        CustomGSYVideoPlayer player = screen.findViewById(R.id.videoPlayer);
        player.getStartButton().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return player;
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void detailsShowTheServersVideoAndLikeReloadsToTheLikedState() {
        HomePageModule.VideoBean video = loginAndHome("13700000001").getVideo().get(0);
        VideoDetailsActivity screen = open(video.getId());
        assertEquals(video.getTitle(), text(screen, R.id.tvVideoTitle));
        assertEquals(video.getPraise_true(), text(screen, R.id.tvLikeNum));

        screen.findViewById(R.id.tvGiveLike).performClick();
        // tvGiveLike turning GONE marks the end of the reload after the like, so the counts below
        // are read from the reloaded state.
        Screens.await(() -> screen.findViewById(R.id.tvGiveLike).getVisibility() == View.GONE);
        assertEquals(Integer.parseInt(video.getPraise_true()) + 1, Integer.parseInt(text(screen, R.id.tvLikeNum)));
        assertEquals(Integer.parseInt(video.getWatchnum_true()) + 1, Integer.parseInt(text(screen, R.id.tvLookNum))); // counted once
    }

    @Test
    public void backAfterPlaybackSavesThePositionThatTheHomeWatchRowShows() {
        loginAndHome("13700000002");
        VideoDetailsActivity screen = open(10);
        // 65 s of play, so the stored position should be 65 000 − 100 = 64 900 ms.
        CustomGSYVideoPlayer player = startPlaying(screen, 65);
        assertTrue(player.getFullWindowPlayer().isIfCurrentIsFullscreen());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // leaves fullscreen
        assertFalse(screen.isFinishing());
        assertNull(player.getFullWindowPlayer());
        // The first back only left fullscreen and the screen stayed open, so it takes this second
        // back to finish the screen and save the position.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(64_900, SharedPreferencesUtil.getVideoLookPro("10")); // 65 s less the 0.1 s of preparing

        // A fresh home request shows that the saved progress reached the server: the watch list
        // now starts with video 10.
        HomePageModule.WatchBean watched = home().getWatch().get(0);
        assertEquals(10, watched.getV_id());
        // Builds the watch row outside any screen. The RecyclerView with a layout manager is the
        // parent the adapter inflates into, and the holder is created and bound to position 0 by
        // hand.
        WatchListAdapter adapter = new WatchListAdapter(R.layout.item_view_watch, Collections.singletonList(watched));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        BaseViewHolder row = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(row, 0);
        // 64 900 ms shows as 01:04 because the part-second is dropped, not rounded up, and 03:05
        // is the video's full length.
        assertEquals("01:04/03:05", text(row.itemView, R.id.tvLookTime));
    }

    @Test
    public void aRecommendationStartsAtItsBeginningNotWhereTheOpenedVideoWasLeft() {
        // Looks up video 12's title first so the wait below can tell when the screen has switched
        // videos. get() throws if the home list has no video 12.
        String next = loginAndHome("13700000004").getVideo().stream().filter(v -> v.getId() == 12).findFirst().get().getTitle();
        VideoDetailsActivity screen = open(10, 65000); // as the watch row opens it
        RecyclerView recommended = screen.findViewById(R.id.rvRecommend);
        Screens.await(() -> recommended.getChildCount() > 0);
        tap(recommended.getChildAt(0)); // video 12
        Screens.await(() -> text(screen, R.id.tvVideoTitle).equals(next));
        CustomGSYVideoPlayer player = startPlaying(screen, 2);
        // After only 2 s of play the position is under 5 000 ms, so the new video began near zero
        // and not at the 65 000 ms passed in the intent.
        assertTrue(player.getFullWindowPlayer().getCurrentPositionWhenPlaying() < 5000);
    }

    @Test
    public void safetyQuestionAtItsCuePausesAndAnsweringItResumesPastTheCue() {
        loginAndHome("13700000003");
        VideoDetailsActivity screen = open(14);
        // 100 s of play runs past the question's cue, and the question is the latest dialog shown.
        CustomGSYVideoPlayer player = startPlaying(screen, 100);
        DialogInteractionVideo dialog = (DialogInteractionVideo) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertEquals("你必须在什么情况下系好安全带？", text(root, R.id.tvProblemTitle));
        CustomGSYVideoPlayer full = (CustomGSYVideoPlayer) player.getFullWindowPlayer();
        assertEquals(CustomGSYVideoPlayer.CURRENT_STATE_PAUSE, full.getCurrentState());
        // A position of 93 whole seconds shows that playback stopped at the cue and did not run on
        // to 100 s.
        assertEquals(93, full.getCurrentPositionWhenPlaying() / 1000);

        RecyclerView options = root.findViewById(R.id.rlProblem);
        tap(options.findViewHolderForAdapterPosition(0).itemView); // one of the three right options
        // Submitting with only one of the three right options chosen counts 1/3 and turns the
        // button into retry.
        tap(root.findViewById(R.id.clButtonView));
        assertEquals("1/3", text(root, R.id.tvProgress));
        assertEquals("重试", text(root, R.id.tvButtonFont));
        assertEquals(View.VISIBLE, root.findViewById(R.id.clPrompt).getVisibility());
        TextView marked = options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvItemContent);
        // The chosen option's text takes the color_5AB962 color.
        assertEquals(screen.getColor(R.color.color_5AB962), marked.getCurrentTextColor());
        // Option 2's hint icon stays hidden until the prompt is tapped.
        View hint = options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgItemDefault);
        assertFalse(hint.getVisibility() == View.VISIBLE);
        tap(root.findViewById(R.id.clPrompt));
        assertEquals(View.VISIBLE, options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgItemDefault).getVisibility());
        tap(root.findViewById(R.id.clButtonView)); // retry
        assertEquals("提交", text(root, R.id.tvButtonFont));

        // Selects positions 0 to 2, which are all three right options.
        for (int i = 0; i < 3; i++) tap(options.findViewHolderForAdapterPosition(i).itemView);
        tap(root.findViewById(R.id.clButtonView));
        assertEquals("恭喜，全部正确", text(root, R.id.tvProgress));
        tap(root.findViewById(R.id.clButtonView)); // exit
        assertFalse(dialog.isShowing());
        // Two more seconds let the resumed player run, so its state and position can be checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CustomGSYVideoPlayer.CURRENT_STATE_PLAYING, full.getCurrentState());
        // A position beyond 95 s means playback went on past the 93 s cue instead of stopping
        // there again.
        assertTrue(full.getCurrentPositionWhenPlaying() > 95_000);
    }

    @Test
    public void anInvalidVideoIdSaysSoAndCloses() {
        Api.start();
        // Built with no intent extras, so there is no videoID to load.
        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class).setup().get();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(toast -> Screens.texts(toast.getView()).equals("无效视频")));
        assertTrue(screen.isFinishing());
    }
}
