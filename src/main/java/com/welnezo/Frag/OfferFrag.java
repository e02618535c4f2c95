/*
 * Builds a fixed list of three offers when the view is created. Each offer is a HomeModel of an
 * icon from img, a title and two web addresses. The list goes to OFAdapter on the list from the
 * shared recycler layout, and onViewCreated then sets the activity title.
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

import com.welnezo.Adapter.OFAdapter;
import com.welnezo.Model.HomeModel;
import com.welnezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers screen listing offers built in code. Each one's icon and link are on the earn server.
 */
public class OfferFrag extends Fragment {
    /**
     * Read by index in loadRecyclerViewItem, so each offer added there needs an entry here.
     * Reading img[3] from this three-entry array would throw ArrayIndexOutOfBoundsException.
     */
    public static int[] img = {
        R.drawable.ic_offer,
        R.drawable.ic_offer,
        R.drawable.ic_offer
    };

    private List<HomeModel> list;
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
        // Must run after recyclerView and list are assigned, since it fills the list and then sets
        // the adapter on the view.
        loadRecyclerViewItem();
        return v;
    }

    private void loadRecyclerViewItem() {
        list.add(new HomeModel(img[0], "Shopping App", "http://earnserver.example/icons/shopping.png", "http://earnserver.example/offers/shopping"));
        list.add(new HomeModel(img[1], "Music App", "http://earnserver.example/icons/music.png", "http://earnserver.example/offers/music"));
        list.add(new HomeModel(img[2], "News App", "http://earnserver.example/icons/news.png", "http://earnserver.example/offers/news"));

        // List order is row order, so row 1 is the music offer.
        adapter = new OFAdapter(list, getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Offers");
    }
}
