/*
 * Checks the home section. Served users must appear with names and money in order, and a users
 * value that is a string must leave the list empty. Each of the four tiles must set MainAct.pos to
 * its section and restart MainAct.
 */
package com.welnezo;

import android.support.v7.widget.RecyclerView;

import com.welnezo.Activty.MainAct;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsTheEarnServersUsersInOrder() throws Exception {
        serve("{\"users\": ["
                + "{\"username\": \"Ravi\", \"userimage\": \"http://earnserver.example/r.png\", \"money\": \"950\"},"
                + "{\"username\": \"Asha\", \"userimage\": \"http://earnserver.example/a.png\", \"money\": \"1200\"}]}");
        RecyclerView users = MainActTest.open(0).findViewById(R.id.recycler_view);
        // The fetch queued while the activity was built runs only here.
        runBackground();
        assertEquals(Arrays.asList("Ravi", "Asha"), texts(users, R.id.txtname));
        assertEquals(Arrays.asList("950", "1200"), texts(users, R.id.txtrupees));
    }

    @Test
    public void bodyThatIsNotJsonLeavesTheListEmpty() throws Exception {
        serve("{\"users\": \"<html>Service Unavailable</html>\"}");
        RecyclerView users = MainActTest.open(0).findViewById(R.id.recycler_view);
        runBackground();
        assertEquals(0, users.getAdapter().getItemCount());
    }

    @Test
    public void eachTileOpensItsSection() {
        int[] tiles = {R.id.linoffer, R.id.linvideo, R.id.linEarn, R.id.linRate};
        for (int i = 0; i < tiles.length; i++) {
            // Reopened on each pass because the previous click changed pos, and open(0) resets it.
            MainAct home = MainActTest.open(0);
            home.findViewById(tiles[i]).performClick();
            // Tile i maps to pos i + 1: offer 1, video 2, earn 3, rate 4.
            assertEquals(i + 1, MainAct.pos);
            assertEquals(MainAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
