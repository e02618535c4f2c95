/*
 * Checks that confirming an offer in its dialog adds ten points, sets MainAct.pos to 1 and opens
 * that offer's link.
 */
package com.welnezo;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welnezo.Activty.MainAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OfferTest extends AppTestBase {

    @Test
    public void okInTheOfferDialogAddsTenPointsAndOpensTheLink() {
        MainAct offers = MainActTest.open(1);
        RecyclerView list = offers.findViewById(R.id.list_videos);
        assertEquals(Arrays.asList("Shopping App", "Music App", "News App"), texts(list, R.id.txt_ad));
        // A known starting balance makes the expected sum exact: 7 + 10 = 17.
        BaseApplication.setPoint(7);

        // Row 1 is the music offer, whose link the final check expects.
        row(list, 1).findViewById(R.id.txt_price).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reset to 0, so the later check proves that the OK button set pos to 1 and the value is
        // not left over from open(1).
        MainAct.pos = 0;
        dialog.findViewById(R.id.dialogButtonOK).performClick();

        assertEquals(17, BaseApplication.getPoint());
        assertEquals(1, MainAct.pos);
        Intent link = shadowOf(offers).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://earnserver.example/offers/music", link.getDataString());
    }
}
