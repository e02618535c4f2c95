/*
 * Loads videos page by page. onCreate starts page 1, and each onLoadMore call from the adapter
 * raises pageNumber and starts the next page. Each VideoServices task posts the page number in the
 * background and parses a JSON array into videoListGetSet items. On the main thread it appends
 * them to dataCombined, the list the adapter shows, and refreshes the adapter. A tap reads the
 * item at that position and sends a view intent for its file.
 */
package com.welnezo.Activty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnezo.Adapter.CustomVideoListAdapter;
import com.welnezo.Config;
import com.welnezo.HTTPURLConnection;
import com.welnezo.Model.videoListGetSet;
import com.welnezo.OnLoadListeners;
import com.welnezo.R;
import com.welnezo.onVideoListClickFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the media host's videos a page at a time, loading the next page when the list is
 * scrolled to its end, and opens a clicked video in a player.
 */
public class VideoActivity extends Activity implements onVideoListClickFile, OnLoadListeners {
    private RecyclerView list_videos;
    private CustomVideoListAdapter verticalAdapter;
    /**
     * Passed to the adapter at construction, and this class changes it only in onPostExecute,
     * which runs on the main thread.
     */
    private List<Object> dataCombined;
    private HTTPURLConnection service;
    /**
     * Counts pages from 1. It rises on every onLoadMore, even after a page came back empty.
     */
    private int pageNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watchvideo_recyclerview);
        service = new HTTPURLConnection();
        list_videos = findViewById(R.id.list_videos);
        list_videos.setLayoutManager(new LinearLayoutManager(this));
        dataCombined = new ArrayList<>();
        verticalAdapter = new CustomVideoListAdapter(dataCombined, this, this, list_videos);
        verticalAdapter.setOnLoadMoreListener(this);
        list_videos.setAdapter(verticalAdapter);
        pageNumber = 1;
        new VideoServices().execute(pageNumber);
    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        new VideoServices().execute(pageNumber);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The cast assumes the clicked entry is a videoListGetSet, which holds for every entry
        // that onPostExecute adds.
        videoListGetSet video = (videoListGetSet) dataCombined.get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file name is appended to Config.APLINK, so v7.mp4 plays from Config.APLINK plus
        // v7.mp4. The MIME type lets the system offer video players.
        intent.setDataAndType(Uri.parse(Config.APLINK + video.getVideo_file()), "video/*");
        startActivity(intent);
    }

    /**
     * Fetches one page of videos off the main thread and appends it to the list.
     */
    public class VideoServices extends AsyncTask<Integer, Void, List<videoListGetSet>> {
        String url = Config.APLINK + "videos.php";

        @Override
        protected List<videoListGetSet> doInBackground(Integer... page) {
            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("page", String.valueOf(page[0]));
            // Gives an empty string on any network failure, which the JSONArray below rejects, so
            // a failed page becomes an empty list.
            String response = service.ServerData(url, postDataParams);
            List<videoListGetSet> videos = new ArrayList<>();
            // A missing key or a body that is not an array throws here. Entries parsed before the
            // bad one are kept, so a page whose third object lacks video_file yields its first
            // two.
            try {
                JSONArray jsonArr = new JSONArray(response);
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject resultObj = jsonArr.getJSONObject(i);
                    videos.add(new videoListGetSet(
                            resultObj.getString("video_category"),
                            resultObj.getString("video_subcategory"),
                            resultObj.getString("video_image"),
                            resultObj.getString("video_file")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return videos;
        }

        @Override
        protected void onPostExecute(List<videoListGetSet> videos) {
            // An empty page leaves the adapter loading, so no further page is asked for.
            if (!videos.isEmpty()) {
                dataCombined.addAll(videos);
                verticalAdapter.notifyDataSetChanged();
                CustomVideoListAdapter.setLoaded(false);
            }
        }
    }
}
