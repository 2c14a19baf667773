/*
 * Runs the app from its launcher screen up to the login screen and prints what each screen shows.
 * start() builds the first activity from the manifest's launch intent. Each round it idles the
 * main looper one second and follows any activity the current screen started, building it through
 * show(), until a LoginActivity is on screen.
 */
package com.zenvara.parachute;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zenvara.testing.Api;
import com.zenvara.testing.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not part of the test run): starts the back-end replacement and the
 * app from the manifest's launcher activity, runs it until the login screen shows, and prints each
 * screen with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("API replacement at " + Api.start());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(launch);
        // At most 20 rounds: if login never appears, the run ends after about 20 idled seconds
        // instead of hanging.
        for (int i = 0; i < 20 && !screen.getClass().getSimpleName().equals("LoginActivity"); i++) {
            Screens.await(() -> true);
            // idleFor moves the main looper's clock on by a second, so delayed posts such as a
            // timed move to the next screen get run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The started intent is consumed here, so the same start is never followed twice; null
            // means nothing was started this round.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) screen = show(next);
        }
        // getLatestDialog gives null when no dialog was created, hence the null check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; launch and started intents here carry one.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached before their texts are read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.await(() -> true);
        System.out.println("screen: " + type.getSimpleName() + "\n  texts: "
                + Screens.texts(activity.getWindow().getDecorView()));
        return activity;
    }
}
