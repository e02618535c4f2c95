/*
 * Shows a fixed list of point-to-rupee redemption offers in a vertical RecyclerView. onCreateView
 * inflates the layout, sets up the list with a linear layout manager and calls
 * loadRecyclerViewItem. That method builds the WalletModel entries in code and binds them through
 * WalletAdapter. The fragment also enables an options menu whose settings item shows a toast, and
 * it sets the activity title once the view exists.
 */
package com.welnezo.Frag;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.welnezo.Adapter.CustomVideoListAdapter;
import com.welnezo.Adapter.WalletAdapter;
import com.welnezo.Model.HomeVideoViewModel;
import com.welnezo.Model.WalletModel;
import com.welnezo.Model.categoryGetSet;
import com.welnezo.R;

import java.util.ArrayList;
import java.util.List;

public class My_WalletFrag extends Fragment {
    /**
     * Drawable for each offer, read by index in loadRecyclerViewItem, which uses indices 0 to 7;
     * every entry is the same logo.
     */
    public static int[] img = {
        R.drawable.paytm_logo,
        R.drawable.paytm_logo,
        R.drawable.paytm_logo,
        R.drawable.paytm_logo,
        R.drawable.paytm_logo,
        R.drawable.paytm_logo,
        R.drawable.paytm_logo,
        R.drawable.paytm_logo,
        R.drawable.paytm_logo
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.watchvideo_recyclerview, container, false);
        // Lets the fragment receive onOptionsItemSelected callbacks from the activity's menu.
        setHasOptionsMenu(true);
        recyclerView = v.findViewById(R.id.list_videos);
        // Fixed size lets the RecyclerView skip re-measuring itself when its content changes; this
        // list is filled once and not changed afterwards.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // The list must exist before loadRecyclerViewItem runs, because it appends to this list.
        list = new ArrayList<>();
        loadRecyclerViewItem();

        return v;
    }

    private List<WalletModel> list;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    private void loadRecyclerViewItem() {
        // Each entry pairs a logo, a points amount, its rupee value and a button label; for
        // example, 500 points map to 100 rupees and 50000 points to 10000.
        WalletModel w1 = new WalletModel(img[0], "500-Points", "100/- Rupee","GET");
        list.add(w1);
        WalletModel w2 = new WalletModel(img[1], "1000-Points", "200/- Rupee","GET");
        list.add(w2);
        WalletModel w3 = new WalletModel(img[2], "2000-Points", "300/- Rupee","GET");
        list.add(w3);
        WalletModel w4 = new WalletModel(img[3], "5000-Points", "500/- Rupee","GET");
        list.add(w4);
        WalletModel w5 = new WalletModel(img[4], "10000-Points", "1000/- Rupee","GET");
        list.add(w5);
        WalletModel w6 = new WalletModel(img[5], "15000-Points", "2000/- Rupee","GET");
        list.add(w6);
        WalletModel w7 = new WalletModel(img[6], "30000-Points", "5000/- Rupee","GET");
        list.add(w7);
        WalletModel w8 = new WalletModel(img[7], "50000-Points", "10000/- Rupee","GET");
        list.add(w8);


        // The adapter is created only after all eight entries are added, so it is bound to the
        // complete list.
        adapter = new WalletAdapter(list,getActivity());

        recyclerView.setAdapter(adapter);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here; any other id is passed to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Toast.makeText(getActivity(), "Setting", Toast.LENGTH_LONG).show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private DrawerLayout drawer;
    private ListView list_sliderMenu;

    private EditText edt_search_text;
    private ImageView iv_clear_text, iv_back;

    private RecyclerView list_videos;
    private CustomVideoListAdapter verticalAdapter;
    private String search = "";

    private LinearLayout mainView;
    private View searchView;
    private ArrayList<categoryGetSet> categoryGetSets;
    private List<Object> dataCombined;
    private HomeVideoViewModel homeVideoViewModel;
    private String categoryString,subCategoryString;

    private int pageNumber,numberOfRecords;

    private ProgressBar progressBar;

    private static Boolean isSearch = false, isLoadMore = false;


    public static final String prefName = "VideoStatus";

    public static String VideoPath;



    public static Typeface tf_main_bold, tf_main_medium;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the activity title each time this fragment's view is created, replacing the title
        // set by whichever screen was shown before.
        getActivity().setTitle("My Wallet");
    }
}
