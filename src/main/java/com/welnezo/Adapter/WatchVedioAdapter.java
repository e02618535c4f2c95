/*
 * Lists watch-video entries, each with a drawable and an ad name from a WatchVedioModel list.
 * Tapping a row's image adds 5 points to the BaseApplication total and opens VideoActivity. The
 * points are added at the tap, before the activity starts, so every tap credits them again. No
 * item data is passed to the activity.
 */
package com.welnezo.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.Activty.VideoActivity;
import com.welnezo.BaseApplication;
import com.welnezo.Model.WatchVedioModel;
import com.welnezo.R;

import java.util.List;

public class WatchVedioAdapter extends RecyclerView.Adapter<WatchVedioAdapter.ViewHolder> {
    private List<WatchVedioModel> list;

    ImageView img;
    private Context mCtx;

    public WatchVedioAdapter(List<WatchVedioModel> list, Context mCtx) {
        this.list = list;
        this.mCtx = mCtx;
    }

    @Override
    public WatchVedioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.watchvideo, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The model is only read during binding; the click handler below does not use it.
        final WatchVedioModel md = list.get(position);
        System.out.println("Image" + md.getImage());
        holder.img_ad.setImageResource(md.getImage());
        holder.txt_ad.setText(md.getAdname());

        holder.img_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Credited at the tap itself, before VideoActivity starts, whether or not a video
                // is then watched.
                BaseApplication.setPoint(BaseApplication.getPoint() + 5);

                // The intent carries no extras, so VideoActivity is opened the same way for every
                // row.
                Intent int_video = new Intent(mCtx, VideoActivity.class);
                // No task flags are added, so mCtx needs to be an Activity context for this start
                // to succeed.
                mCtx.startActivity(int_video);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_ad, txt_price;
        public ImageView img_ad;

        /**
         * txt_price is declared but not looked up here, so it stays null for this layout.
         */
        public ViewHolder(View view) {
            super(view);
            txt_ad = view.findViewById(R.id.txt_ad);
            img_ad = view.findViewById(R.id.img_ad);
        }
    }
}
