/*
 * Shows FilterBean entries as tag rows and keeps an optional bound view visible only while the
 * list has entries. The list is kept by reference, so callers change it in place and then call
 * notifyDataSetChanged, which redraws the rows and updates the bound view.
 */
package com.store.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.store.model.FilterBean;
import com.yy.common.util.YYLog;

import java.util.ArrayList;

public class FilterAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<FilterBean> filterList;

    private View filterView;

    public FilterAdapter(Context context, ArrayList<FilterBean> filterList) {
        mContext = context;
        this.filterList = filterList;
    }

    @Override
    public int getCount() {
        return filterList.size();
    }

    @Override
    public FilterBean getItem(int posion) {
        return filterList.get(posion);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the text and tag below are set again on every call rather than
        // only when a view is inflated.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.mall_adapter_good_tag, null);
        }
        FilterBean jsonItem = getItem(position);

        TextView tagView = (TextView) convertView.findViewById(R.id.tv_tag);
        TextView mFilterReset = (TextView) convertView.findViewById(R.id.tv_reset);
        LinearLayout layoutFilter = (LinearLayout) convertView.findViewById(R.id.layout_filter);

        tagView.setText(jsonItem.name);
        YYLog.i("jsonItem:" + jsonItem);
        // The bean is kept as the tag so a click handler can read the FilterBean straight from the
        // view.
        tagView.setTag(jsonItem);
        return convertView;
    }

    public void bindView(View filterView) {
        this.filterView = filterView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (filterView != null) {
            // A null list and an empty list both hide the view: two entries give VISIBLE, zero
            // give GONE.
            filterView.setVisibility((filterList != null && filterList.size() != 0) ? View.VISIBLE : View.GONE);
        }
    }

}
