/*
 * Checks the video path. Tapping a watch-video row's image must add five points and open
 * VideoActivity. VideoActivity must then show served videos five at a time, add the next page when
 * scrolled to the end and play a tapped video.
 */
package com.welnezo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welnezo.Activty.MainAct;
import com.welnezo.Activty.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends AppTestBase {

    @Test
    public void watchVideoRowAddsFivePointsAndOpensVideos() {
        MainAct main = MainActTest.open(2);
        RecyclerView list = main.findViewById(R.id.list_videos);
        assertEquals(Arrays.asList("Watch Video 1", "Watch Video 2", "Watch Video 3"), texts(list, R.id.txt_ad));

        row(list, 0).findViewById(R.id.img_ad).performClick();
        assertEquals(5, BaseApplication.getPoint());
        assertEquals(VideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videosLoadPageByPageAndOpenInAPlayer() throws Exception {
        StringBuilder videos = new StringBuilder();
        // Seven videos make one full page of five and a second page of two.
        for (int i = 1; i <= 7; i++) {
            videos.append(i > 1 ? "," : "").append("{\"video_category\": \"Cat").append(i)
                    .append("\", \"video_subcategory\": \"Sub").append(i).append("\", \"video_image\": \"v")
                    .append(i).append(".jpg\", \"video_file\": \"v").append(i).append(".mp4\"}");
        }
        serve("{\"videos\": [" + videos + "]}");
        Activity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_videos);
        runBackground();
        // Each row shows the category and subcategory joined by a spaced colon.
        assertEquals(Arrays.asList("Cat1 : Sub1", "Cat2 : Sub2", "Cat3 : Sub3", "Cat4 : Sub4", "Cat5 : Sub5"),
                texts(list, R.id.tv_video_subcat));

        // Position 4 is the last loaded row, and the test expects reaching it to ask for the next
        // page.
        list.scrollToPosition(4);
        // The short idle lets the scroll settle and the load-more request queue its task before
        // runBackground runs it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        runBackground();
        // The new rows land after the first five, at indexes 5 and 6.
        assertEquals(Arrays.asList("Cat6 : Sub6", "Cat7 : Sub7"), texts(list, R.id.tv_video_subcat).subList(5, 7));

        row(list, 6).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Config.APLINK + "v7.mp4", play.getDataString());
        // The MIME type is checked on its own because setDataAndType stores it apart from the data
        // URI.
        assertEquals("video/*", play.getType());
    }
}
