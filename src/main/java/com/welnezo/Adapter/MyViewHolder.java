/*
 * Holds the category text view and thumbnail image view of a cell_data_item row, looked up once
 * per holder so binding avoids repeated view lookups.
 */
package com.welnezo.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.R;

class MyViewHolder extends RecyclerView.ViewHolder{

    final TextView tvVideoSubcat;
    final ImageView iv_video;

    MyViewHolder(View itemView) {
        super(itemView);
        tvVideoSubcat = itemView.findViewById(R.id.tv_video_subcat);
        iv_video = itemView.findViewById(R.id.iv_video);
    }
}
