/*
 * start does the setup and moves time forward. launch rebuilds an activity from an intent's
 * component, and print walks the resulting view tree depth-first.
 */
package com.welnezo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.welnezo.stubs.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start command's example, not part of the test run: it does the device's part and no more.
 * It starts the stand-in servers with the data file (-Ddata=..., stubs/data.json by default),
 * installs PicassoProvider as the device does at process start, launches the launcher activity
 * with the launcher intent, lets the splash's 3 seconds pass, follows the activity that the
 * splash starts and prints the texts that this screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // A relative path is resolved against the working directory of the test process.
        StandInServer server = new StandInServer(new File(System.getProperty("data", "stubs/data.json")));
        server.useAsProxy();
        PausedExecutorService background = new PausedExecutorService();
        // Set before any activity is built, so fetches started in onCreate wait for runAll below.
        ShadowPausedAsyncTask.overrideExecutor(background);
        Robolectric.setupContentProvider(PicassoProvider.class);

        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = launch(launcher);
        // Three seconds covers the splash delay, which SplashTest pins between 2.9 and 3 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        // If the splash started nothing, getNextStartedActivity returns null and launch fails with
        // a NullPointerException.
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());
        background.runAll();
        shadowOf(getMainLooper()).idle();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.getWindow().getDecorView());
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here, since the class comes from the component's name and an
        // intent without a component throws.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // An empty text prints its hint in brackets, or null in brackets when there is no
            // hint. Buttons and edit fields are TextViews, so they print too.
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the tree order of the
            // layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
