package com.obdator.commonwidget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter built like a list adapter: subclasses give each page from getView, which receives a
 * page view taken off screen earlier for reuse (or null). getCount is the size of the list given to
 * the constructor unless overridden.
 */
public abstract class AppViewPagerAdapter extends PagerAdapter {
    protected Context context;
    protected List list;
    private final List<View> mRecycled = new ArrayList<>();

    public AppViewPagerAdapter() {
    }

    public AppViewPagerAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = mRecycled.isEmpty() ? null : mRecycled.remove(mRecycled.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        mRecycled.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt when the data changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
