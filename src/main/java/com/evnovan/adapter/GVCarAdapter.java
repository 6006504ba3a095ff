/*
 * Grid adapter that always reports eight cells and fills each one with the same default image at a
 * fixed 60dp height. getItem returns null because no data backs the cells.
 */
package com.evnovan.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Cells of a car-brand page like the other store-home pages: two rows of four placeholder images, no data yet.
 */
public class GVCarAdapter extends BaseAdapter {

    private Activity mActivity;

    public GVCarAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public int getCount() {
        // A fixed count, independent of any data set.
        return 8;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is returned unchanged, since every cell looks the same.
        if (view == null) {
            ImageView imageView = new ImageView(mActivity);
            // Converts 60dp to pixels; e.g. density 2.0 gives a height of 120 px, and the width
            // fills the column.
            int size = (int) (60 * mActivity.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(com.obdator.netlib.R.drawable.image_default);
            view = imageView;
        }
        return view;
    }
}
