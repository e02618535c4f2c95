/*
 * A test calls serve before building the activity that fetches, then calls runBackground so the
 * queued fetch runs and its result reaches the main thread. row and texts read what the adapter
 * would show.
 */
package com.welnezo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.welnezo.stubs.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test in the app as the launcher would start it, with AsyncTasks held until
 * runBackground() and the stand-in servers answering from the data that a test hands serve().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Holds every task submitted through AsyncTask until runAll, so a test can check the screen
     * before and after a fetch.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private StandInServer server;

    @Before
    public void setUpDevice() {
        // Set before any activity is built, so tasks started in onCreate are already queued here.
        ShadowPausedAsyncTask.overrideExecutor(background);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        // Only the server from the latest serve call is kept and stopped. The field is null when
        // the test served nothing.
        if (server != null) {
            server.stop();
        }
    }

    protected void serve(String json) throws Exception {
        File data = folder.newFile();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(data);
        server.useAsProxy();
    }

    protected void runBackground() {
        background.runAll();
        // runAll runs doInBackground, while onPostExecute is posted to the main looper, so the
        // looper must idle before the list changes.
        shadowOf(getMainLooper()).idle();
    }

    /** The row at position, made and bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Makes a new holder on each call, not the one on screen. getItemViewType keeps the right
        // layout for adapters with several row types.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of the view textId in every row of the list. */
    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Throws if a row lacks textId or that view is not a TextView.
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
