/*
 * Supplies ViewPager pages, each a single image from a HomeModel list. The value from
 * getsecondvw_img goes through Integer.valueOf, so Glide receives an Integer, which it loads as a
 * resource ID. Each page's root view also serves as the page key object. That lets
 * isViewFromObject compare the two directly and destroyItem remove the view as given. No paging
 * state is saved or restored.
 */
package com.welnezo.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welnezo.Model.HomeModel;
import com.welnezo.R;

import java.util.List;

public class SlidingImage_Adapter extends PagerAdapter {
    private Context context;

    private LayoutInflater inflater;
    private List<HomeModel> IMAGES;

    public SlidingImage_Adapter(Context context, List<HomeModel> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.imgsilder_item, view, false);
        final HomeModel md = IMAGES.get(position);

        ImageView imgpage = imageLayout.findViewById(R.id.imgpage);
        System.out.println("imgpage=" + md.getsecondvw_img());


        Glide.with(context).load(Integer.valueOf(md.getsecondvw_img())).into(imgpage);


        // Inserted at the front of the container; ViewPager places pages by their position, not
        // their child order.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the page's own root view, which instantiateItem returned as the key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means there is no saved state, so restoreState gets nothing to apply.
        return null;
    }
}
