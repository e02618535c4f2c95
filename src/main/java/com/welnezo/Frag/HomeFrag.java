/*
 * Shows the home screen: four tiles and a text view that each request an interstitial ad, plus a
 * single-row horizontal list of users. Each tile also stores a number in MainAct.pos and launches
 * MainAct. onCreateView wires the clicks, sets up the RecyclerView with spacing, then starts
 * UserServices. UserServices fetches a JSON array over HTTP off the main thread, fills userList,
 * and on completion binds it through RvAdapter. The spacing decoration and dp conversion only
 * serve the list layout.
 */
package com.welnezo.Frag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnezo.Activty.MainAct;
import com.welnezo.Adapter.RvAdapter;
import com.welnezo.HTTPURLConnection;
import com.welnezo.Model.HomeModel;
import com.welnezo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFrag extends Fragment {
    /**
     * Rebuilt from scratch by UserServices.doInBackground on each fetch and handed to RvAdapter in
     * onPostExecute.
     */
    List<HomeModel> userList;
    RecyclerView recyclerView;
    RvAdapter adapter;
    /**
     * Created in onCreateView before UserServices starts, because doInBackground calls it to fetch
     * the user data.
     */
    private HTTPURLConnection service;
    /**
     * Replaced by a new instance on every I_AD call; the listener reads this field when the ad
     * finishes loading.
     */
    private InterstitialAd mInterstitialAd;
    Fragment fragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.home, container, false);
        service = new HTTPURLConnection();
        LinearLayout linoffer = v.findViewById(R.id.linoffer);
        LinearLayout linvideo = v.findViewById(R.id.linvideo);
        LinearLayout linEarn = v.findViewById(R.id.linEarn);
        LinearLayout linRate = v.findViewById(R.id.linRate);
        TextView txttemp = v.findViewById(R.id.txttemp);
        linoffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tile requests an ad, then immediately launches MainAct after storing 1 to 4
                // in the static MainAct.pos to record which tile was tapped; the ad loads in the
                // background and shows when ready.
                I_AD();
                MainAct.pos = 1;
                Intent i = new Intent(getActivity(),MainAct.class);
                startActivity(i);
            }
        });
        // The text view only requests an ad and does not navigate.
        txttemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                I_AD();
            }
        });

        linvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                I_AD();
                MainAct.pos = 2;
                Intent i = new Intent(getActivity(),MainAct.class);
                startActivity(i);
            }
        });
        linEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                I_AD();
                MainAct.pos = 3;
                Intent i = new Intent(getActivity(),MainAct.class);
                startActivity(i);
            }
        });
        linRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                I_AD();
                MainAct.pos = 4;
                Intent i = new Intent(getActivity(),MainAct.class);
                startActivity(i);
            }
        });

        recyclerView = v.findViewById(R.id.recycler_view);
        // A span count of 1 with horizontal orientation lays the items out in a single row that
        // scrolls sideways.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // With spanCount 1 every item falls in column 0, so the decoration gives it the full 10dp
        // on left, right and bottom, and 10dp on top only at position 0.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Started last, after recyclerView is assigned, because onPostExecute sets the adapter on
        // it.
        new UserServices().execute();
        return v;
    }

    /**
     * Builds and requests a new interstitial on each call, and shows it once it has loaded.
     */
    public void I_AD() {
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.InterstitialAD));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // Only onAdLoaded acts: it shows the ad once loading finishes; failures, opens and closes
        // are ignored.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Columns are counted as position modulo spanCount; with spanCount 3, the item at
            // position 4 is in column 1.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Edge mode splits the spacing so one item's right plus the next item's left
                // equals spacing. With spanCount 3 and spacing 30, column 0 gets left 30 and right
                // 10, and column 1 gets left 30-10=20 and right 2*30/3=20. Integer division
                // truncates.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top inset; later rows rely on the bottom inset of the
                // row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get no inset: with spanCount 3 and spacing 30,
                // column 0 gets left 0 and right 30-10=20.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row but the first gets a top inset, so nothing is added above the first
                // row or below the last.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // applyDimension scales by screen density, so at a density of 2.0 the 10dp passed from
        // onCreateView becomes 20 px; Math.round picks the nearest whole pixel.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the host activity's title each time this fragment's view is created.
        getActivity().setTitle("Home");
    }

    /**
     * Fetches users on a background thread and binds the result on the main thread. It shares the
     * outer fields service, userList, adapter and recyclerView with the fragment.
     */
    public class UserServices extends AsyncTask<Void, Void, Void> {
        String response = "";
        private JSONArray jsonArr;
        List<HomeModel> categories;
        String username, userimage, money;
        int sucess;
        String token;
        ProgressDialog pd;
        String url = "http://earnserver.example/users.php";
        HashMap<String, String> postDataParams;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            postDataParams = new HashMap<>();
            // Sends an empty parameter map to the fixed URL; the reply is parsed as a JSON array
            // of objects.
            response = service.ServerData(url, postDataParams);
            System.out.println("");
            try {
                // The list is assigned before parsing, so when parsing throws JSONException,
                // onPostExecute still gets a list rather than the previous value.
                userList = new ArrayList<>();
                jsonArr = new JSONArray(response);
                System.out.println("Arrproduct_list" + jsonArr);
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject resultObj = jsonArr.getJSONObject(i);
                    // getString throws JSONException if a key is missing, which ends the loop;
                    // entries added before that stay in userList.
                    username = resultObj.getString("username");
                    userimage = resultObj.getString("userimage");
                    money = resultObj.getString("money");
                    userList.add(new HomeModel(
                            username,
                            userimage,
                            money));
                }
            } catch (final JSONException e) {
                e.printStackTrace();
                System.out.println("error=" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result){
            super.onPostExecute(result);
                // Runs on the main thread, so it can touch recyclerView; a new RvAdapter replaces
                // any earlier one.
                adapter = new RvAdapter(getActivity(), userList);
                recyclerView.setAdapter(adapter);
            }
    }
}
