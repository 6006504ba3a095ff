/*
 * Fills a plain list with the names of PartsBean items and gives the row at mCurrentPosition a
 * white background, leaving every other row transparent. The adapter keeps the caller's list
 * object rather than a copy, so the caller must notify the adapter after changing that list.
 * setmCurrentPosition both moves the highlight and redraws the rows.
 */
package com.lanretor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellalix.model.PartsListBean;

import java.util.List;

/**
 * 左侧分类菜单，当前项高亮
 */
public class LeftMenuAdapter<T extends PartsListBean.PartsBean> extends BaseAdapter {
    private final Context mContext;
    private final List<T> mList;
    /**
     * Starts at 0, so the first row is highlighted before any call to setmCurrentPosition.
     */
    private int mCurrentPosition;

    public LeftMenuAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setmCurrentPosition(int position) {
        this.mCurrentPosition = position;
        // Redraws every visible row so the old highlight is cleared and the new one is shown.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they come, which is why the next lines reset both the text
        // and the background on every call.
        TextView textView = convertView == null ? (TextView) View.inflate(mContext, android.R.layout.simple_list_item_1, null) : (TextView) convertView;
        textView.setText(getItem(position).name);
        // Both branches set a color so a recycled row that was highlighted loses its white
        // background.
        textView.setBackgroundColor(position == mCurrentPosition ? Color.WHITE : Color.TRANSPARENT);
        return textView;
    }
}
