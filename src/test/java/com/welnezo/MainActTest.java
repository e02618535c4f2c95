/*
 * Drives MainAct directly through its static pos. Each value from 0 to 3 must put the matching
 * fragment in the frame under its title. A value of 4 must send a store view intent and finish.
 * The wallet section must list eight point tiers and answer the settings menu item with a toast.
 */
package com.welnezo;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.welnezo.Activty.MainAct;
import com.welnezo.Frag.HomeFrag;
import com.welnezo.Frag.My_WalletFrag;
import com.welnezo.Frag.OfferFrag;
import com.welnezo.Frag.WatchVideoFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActTest extends AppTestBase {

    static MainAct open(int pos) {
        // Must be set before buildActivity, since onCreate reads pos once while setup() runs
        // create, start and resume.
        MainAct.pos = pos;
        return Robolectric.buildActivity(MainAct.class).setup().get();
    }

    @Test
    public void eachPosShowsItsSection() {
        Class<?>[] sections = {HomeFrag.class, OfferFrag.class, WatchVideoFrag.class, My_WalletFrag.class};
        String[] titles = {"Home", "Offers", "Watch Video", "My Wallet"};
        for (int pos = 0; pos < sections.length; pos++) {
            MainAct main = open(pos);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
            assertEquals(sections[pos], shown.getClass());
            assertEquals(titles[pos], main.getTitle().toString());
        }
    }

    @Test
    public void rateOpensTheStorePageAndCloses() {
        MainAct main = open(4);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.welnezo", store.getDataString());
        // isFinishing is true because onCreate called finish before returning.
        assertTrue(main.isFinishing());
    }

    @Test
    public void walletListsTiersAndAnswersSettings() {
        MainAct main = open(3);
        RecyclerView list = main.findViewById(R.id.list_videos);
        assertEquals(Arrays.asList("500-Points", "1000-Points", "2000-Points", "5000-Points",
                "10000-Points", "15000-Points", "30000-Points", "50000-Points"), texts(list, R.id.txt_point));
        // Only the first tier's rupee text is checked.
        assertEquals("100/- Rupee", texts(list, R.id.txt_rs).get(0));

        // clickMenuItem returns whether the activity handled the item, so true means the settings
        // item was consumed.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        assertEquals("Setting", ShadowToast.getTextOfLatestToast());
    }
}
