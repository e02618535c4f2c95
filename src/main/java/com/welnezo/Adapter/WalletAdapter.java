/*
 * Shows wallet rows with a drawable, a points value, a rupee value and a "get" text from a
 * WalletModel list. As in the other ad-backed list, each onCreateViewHolder call creates a new
 * interstitial ad and starts loading it. That ad replaces the one stored in the shared field.
 * Tapping a row image calls I_AD, which shows the current ad if it has loaded. Once that ad is
 * closed, a new request is made.
 */
package com.welnezo.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.Model.WalletModel;
import com.welnezo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {
    private List<WalletModel> list;

    ImageView img;
    private Context mCtx;
    /**
     * Shared by all rows and replaced on each holder creation, so only the latest ad is ever
     * shown.
     */
    private InterstitialAd mInterstitialAd;

    public WalletAdapter(List<WalletModel> list, Context mCtx) {
        this.list = list;
        this.mCtx = mCtx;
    }

    @Override
    public WalletAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_wallet, parent, false);
        // An ad created for an earlier holder is discarded here, even if it had already loaded.
        mInterstitialAd = new InterstitialAd(mCtx);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(mCtx.getResources().getString(R.string.InterstitialAD));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WalletModel md = list.get(position);
        System.out.println("Image" + md.getImage());
        // getImage supplies a drawable resource ID, since setImageResource takes a resource ID.
        holder.img_ad.setImageResource(md.getImage());
        holder.txt_point.setText(md.getAdpoint());
        holder.txt_rs.setText(md.getAdrupee());
        holder.txt_get.setText(md.getAdget());

        holder.img_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I_AD();
            }
        });

    }

    /**
     * Needs onCreateViewHolder to have run at least once, because mInterstitialAd is null before
     * that.
     */
    public void I_AD() {
        // An ad that has not finished loading is skipped silently, so some taps show nothing.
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
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_point, txt_rs, txt_get;
        public ImageView img_ad;

        public ViewHolder(View view) {
            super(view);
            txt_point = view.findViewById(R.id.txt_point);
            txt_rs = view.findViewById(R.id.txt_rs);
            txt_get = view.findViewById(R.id.txt_get);
            img_ad = view.findViewById(R.id.img_ad);
        }
    }
}
