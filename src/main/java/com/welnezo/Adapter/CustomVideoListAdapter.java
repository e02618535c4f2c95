/*
 * Binds a mixed list to RecyclerView rows and adds load-more paging. Every row is inflated from
 * the same cell layout, but only entries that are videoListGetSet get a category label and a
 * thumbnail. The constructor hooks a scroll listener onto the given RecyclerView. When the last
 * item comes into view, that listener calls onLoadMore and raises a static loading flag. The
 * caller must clear the flag with setLoaded(false) after appending data, or no further load-more
 * fires. Row clicks go to the onVideoListClickFile callback with the row's position.
 */
package com.welnezo.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnezo.Config;
import com.welnezo.Model.videoListGetSet;
import com.welnezo.OnLoadListeners;
import com.welnezo.R;
import com.welnezo.onVideoListClickFile;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List data;
    private final Context context;
    private final onVideoListClickFile onVideoListClick;
    private OnLoadListeners onLoadMoreListener;

    /**
     * Static, so one flag is shared by every instance of this adapter; each constructor call
     * resets it to false.
     */
    private static boolean isLoading;
    // we should judge difference item's view type by this two variable.
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int AD_VIEW_TYPE = 1;
    private final LinearLayoutManager linearLayoutManager;

    public CustomVideoListAdapter(final List data, final Context context,
                                  final onVideoListClickFile onVideoListClick,
                                  RecyclerView recyclerView) {
        super();

        this.data = data;
        this.context = context;
        this.onVideoListClick = onVideoListClick;

        isLoading = false;
        // This is null if the RecyclerView has no layout manager, and then the scroll check is
        // skipped; a layout manager of another type makes this cast throw.
        linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (linearLayoutManager != null) {
                    int visibleItemCount = linearLayoutManager
                            .getChildCount();
                    int totalItemCount = linearLayoutManager
                            .getItemCount();
                    int firstVisibleItem = linearLayoutManager
                            .findFirstVisibleItemPosition();
                    Log.e("CheckITEM", isLoading + "  Total Item Count " + totalItemCount +
                            "firstVisibleItem " + firstVisibleItem + "visible threshold " + visibleItemCount);
                    // The listener does not look at dy, so any onScrolled callback can trigger a
                    // load, whichever way the list moved.
                    if (!isLoading) {
                        // Triggers once the last item is visible: with 20 items, the first visible
                        // at 15 and 5 visible, 20 <= 15 + 5 holds, so it loads.
                        if (totalItemCount <= (firstVisibleItem + visibleItemCount)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is registered, which blocks further
                            // triggers until setLoaded clears it.
                            isLoading = true;
                        }
                    }
                }
            }
        });

    }

    public void setOnLoadMoreListener(OnLoadListeners onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types get this same layout and holder; ad-type rows simply receive no binding
        // in onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_data_item, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time, so it reflects where the row is now rather than
                // where it was when the holder was created.
                onVideoListClick.onItemClick(view, myViewHolder.getLayoutPosition());

            }
        });
        return myViewHolder;
    }

    /**
     * Static, so it affects every adapter instance; pass false once the loaded items are in the
     * list to re-enable paging.
     */
    public static void setLoaded(Boolean status) {
        isLoading = status;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != AD_VIEW_TYPE && holder instanceof MyViewHolder) {

            MyViewHolder videoHolder = (MyViewHolder) holder;
            String Sub_category = ((videoListGetSet) data.get(position))
                    .getVideo_category() + " : " + ((videoListGetSet) data.get(position))
                    .getVideo_subcategory();
            videoHolder.tvVideoSubcat.setText(Sub_category);

            // The thumbnail URL is Config.APLINK, then "images/thumbnail/", then the item's image
            // name.
            Picasso.get().load(Config.APLINK + "images/thumbnail/" + ((videoListGetSet) data.get(position))
                    .getVideoImage()).into(videoHolder.iv_video);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // return menuItem detail view type for each menuItem in vertical
        // menuItem list
        if (data.get(position) instanceof videoListGetSet) {
            return MENU_ITEM_VIEW_TYPE;
        } else {
            return AD_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so items the caller appends show up here after a notify
        // call.
        return data.size();
    }
}
