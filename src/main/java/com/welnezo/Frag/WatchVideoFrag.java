/*
 * Fills a list with three fixed WatchVedioModel rows, each the video icon and a numbered title,
 * and gives it to WatchVedioAdapter on the shared recycler layout. onViewCreated then sets the
 * host activity's title.
 */
package com.welnezo.Frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnezo.Adapter.WatchVedioAdapter;
import com.welnezo.Model.WatchVedioModel;
import com.welnezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Watch video screen: each row, when its image is tapped, adds points and opens VideoActivity.
 */
public class WatchVideoFrag extends Fragment {
    private List<WatchVedioModel> list;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.watchvideo_recyclerview, container, false);
        recyclerView = v.findViewById(R.id.list_videos);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = new ArrayList<>();
        // Needs recyclerView and list set above, since it appends to the list and then attaches
        // the adapter to the view.
        loadRecyclerViewItem();
        return v;
    }

    private void loadRecyclerViewItem() {
        // Rows appear in this order, so position 0 is Watch Video 1.
        list.add(new WatchVedioModel(R.drawable.ic_video, "Watch Video 1"));
        list.add(new WatchVedioModel(R.drawable.ic_video, "Watch Video 2"));
        list.add(new WatchVedioModel(R.drawable.ic_video, "Watch Video 3"));

        adapter = new WatchVedioAdapter(list, getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title belongs to the host activity, so each section overwrites it when shown.
        // MainActTest expects this text while this fragment is in the frame.
        getActivity().setTitle("Watch Video");
    }
}
