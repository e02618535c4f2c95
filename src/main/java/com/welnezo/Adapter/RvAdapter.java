/*
 * Lists users with a money amount, a name and a profile image loaded by Glide. Each call to
 * onCreateViewHolder creates a new interstitial ad, sets its unit ID from resources and starts
 * loading it. It then stores the ad in the shared field, replacing the previous one. Tapping a
 * profile image calls I_AD, which shows the most recently created ad only if it has finished
 * loading. Closing a shown ad requests a fresh one, so a later tap can show again.
 */
package com.welnezo.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welnezo.Model.HomeModel;
import com.welnezo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RvAdapter.MyViewHolder> {

    private Context mContext;
    private List<HomeModel> userList;
    /**
     * Overwritten on every holder creation, so only the ad made for the latest holder is ever
     * shown or reloaded.
     */
    private InterstitialAd mInterstitialAd;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtrupees, txtname;
        public ImageView overflow, imgperson;

        public MyViewHolder(View view) {
            super(view);
            txtrupees = view.findViewById(R.id.txtrupees);
            txtname = view.findViewById(R.id.txtname);
            imgperson = view.findViewById(R.id.imgperson);

        }
    }

    public RvAdapter(Context mContext, List<HomeModel> userList) {
        this.mContext = mContext;
        this.userList = userList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_home_item, parent, false);
        // Any ad created by an earlier holder is dropped here, even if it had already loaded.
        mInterstitialAd = new InterstitialAd(mContext);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(mContext.getResources().getString(R.string.InterstitialAD));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RvAdapter.MyViewHolder holder, int position) {
        HomeModel homeModels = userList.get(position);
        holder.txtrupees.setText(homeModels.getMoney());
        holder.txtname.setText(homeModels.getUsername());
        System.out.println("imgpage=" + homeModels.getThumbnail());
        Glide.with(mContext).load(homeModels.getUserimage()).into(holder.imgperson);

        // All rows share the one interstitial field, so which row was tapped makes no difference
        // to the ad shown.
        holder.imgperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I_AD();
            }
        });


    }

    /**
     * Requires at least one onCreateViewHolder call first, since mInterstitialAd is null until
     * then.
     */
    public void I_AD() {
        // If the ad is still loading or failed, this tap shows nothing and there is no retry
        // beyond the existing request.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // The listener is attached after the show check; closing the ad loads the next one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }


            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {

            }


            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }
}
