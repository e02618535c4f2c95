/*
 * Shows offer rows, each with an icon loaded by Glide and an app name, from a HomeModel list.
 * Tapping a row's price text builds a new dialog with the same icon and a fixed description
 * string. Pressing that dialog's OK button adds 10 points to the BaseApplication total and sets
 * MainAct.pos to 1. It then opens the item's link through an ACTION_VIEW intent and closes the
 * dialog. The dialog is built again on every tap, and the listener is replaced on every bind.
 */
package com.welnezo.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welnezo.Activty.MainAct;
import com.welnezo.BaseApplication;
import com.welnezo.Model.HomeModel;
import com.welnezo.R;

import java.util.List;

public class OFAdapter extends RecyclerView.Adapter<OFAdapter.ViewHolder> {
    private List<HomeModel> list;
    ImageView img;
    Button button;
    private Context mCtx;
    /**
     * Reassigned each time a dialog is built, so it holds the description view of the most recent
     * dialog only.
     */
    TextView desc;

    public OFAdapter(List<HomeModel> list, Context mCtx) {
        this.list = list;
        this.mCtx = mCtx;
    }

    @Override
    public OFAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offer, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final HomeModel md = list.get(position);
        Glide.with(mCtx).load(list.get(position).getIcon()).into(holder.img_ad);
        holder.txt_ad.setText(md.getApp_Name());

        // Rebinding a recycled holder replaces this listener, so each tap acts on the item most
        // recently bound to that row.
        holder.txt_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(mCtx);
                dialog.setContentView(R.layout.custom);
                TextView headtext = dialog.findViewById(R.id.text);
                headtext.setText("Best Offer For You");

                ImageView closeText = dialog.findViewById(R.id.image);
                Glide.with(mCtx).load(list.get(position).getIcon()).into(closeText);


                desc = dialog.findViewById(R.id.txt_desc);
                String message = mCtx.getResources().getString(R.string.description_dialog);
                desc.setText(message);

                Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Points are credited on every OK press, before the browser opens,
                        // whatever happens to the link afterwards.
                        BaseApplication.setPoint(BaseApplication.getPoint() + 10);
                        MainAct.pos = 1;
                        // ACTION_VIEW hands the parsed link to whichever installed app handles
                        // that URI scheme.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getLink()));
                        mCtx.startActivity(browserIntent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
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

        public ViewHolder(View view) {
            super(view);
            txt_ad = view.findViewById(R.id.txt_ad);
            txt_price = view.findViewById(R.id.txt_price);
            img_ad = view.findViewById(R.id.img_ad);
        }
    }
}
