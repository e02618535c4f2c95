/*
 * Follows the launcher path through ScreenActivity. On a fresh install the splash leads to the
 * intro, and signing in there saves the name and email and opens MainAct. From then on the splash
 * leads straight to MainAct. An empty field keeps the intro open and saves nothing.
 */
package com.welnezo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.welnezo.Activty.MainAct;
import com.welnezo.Activty.ScreenActivity;
import com.welnezo.Activty.SecondViewpagerScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.content.Context.MODE_PRIVATE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTestBase {

    private static String splashLeadsTo() {
        // Also checks the manifest, since the launcher intent must name ScreenActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.welnezo");
        assertEquals(ScreenActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(ScreenActivity.class, launcher).setup().get();
        // Nothing may start before 2900 ms and something must start by 3000 ms, which pins the
        // splash delay to that window.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        // Returns only the class name of what the splash started, so extras are not checked.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private static Activity signIn(String name, String email) {
        Activity intro = Robolectric.buildActivity(SecondViewpagerScreen.class).setup().get();
        ((EditText) intro.findViewById(R.id.edt_name)).setText(name);
        ((EditText) intro.findViewById(R.id.edt_email)).setText(email);
        // Runs the real click listener, so validation, saving and navigation happen as they do for
        // a user.
        intro.findViewById(R.id.btn_start).performClick();
        return intro;
    }

    @Test
    public void freshInstallShowsIntroAndSignInLeadsToMainAfterwards() {
        // Relies on the test starting with empty preferences, so ScreenActivity finds no saved
        // values.
        assertEquals(SecondViewpagerScreen.class.getName(), splashLeadsTo());

        Activity intro = signIn("Asha", "asha@example.com");
        SharedPreferences prefs = intro.getSharedPreferences("MyPrefs", MODE_PRIVATE);
        assertEquals("Asha", prefs.getString("nameKey", null));
        assertEquals("asha@example.com", prefs.getString("emailKey", null));
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertEquals(MainAct.class.getName(), splashLeadsTo());

        // The email alone is enough for the splash to skip the intro.
        prefs.edit().remove("nameKey").commit();
        assertEquals(MainAct.class.getName(), splashLeadsTo());
    }

    @Test
    public void emptyFieldSavesNothingAndStays() {
        // The email is a single space, which trims to empty.
        Activity intro = signIn("Asha", " ");
        assertEquals("Enter your name and email", ShadowToast.getTextOfLatestToast());
        // An empty getAll shows that neither key was written, not even the valid name.
        assertTrue(intro.getSharedPreferences("MyPrefs", MODE_PRIVATE).getAll().isEmpty());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());
    }
}
