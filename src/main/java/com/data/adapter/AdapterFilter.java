/*
 * A fixed three-option menu for filtering by product type: all, one type with id "40" and one with
 * id "30". A row is shown selected when its id equals the productType given to the constructor.
 */
package com.data.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.util.ViewHolder;
import com.data.menu.DataFilterBean;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterFilter extends BaseAdapter {
    private List<DataFilterBean> mData = new ArrayList<>();

    private Context context;
    private String productType;

    public AdapterFilter(Context context, String productType) {
        this.context = context;
        this.productType = productType;
        // The first option has an empty id. TextUtils.equals treats null and "" as different, so a
        // null productType selects no row.
        mData.add(new DataFilterBean("", "全部"));
        mData.add(new DataFilterBean("40", "品牌件"));
        mData.add(new DataFilterBean("30", "原厂件"));
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public DataFilterBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.adapter_filter_menu, null);
        }

        DataFilterBean item = getItem(i);
        TextView tvName = ViewHolder.get(view, R.id.tv_name);
        RelativeLayout layoutItem = ViewHolder.get(view, R.id.layout_item);
        tvName.setText(item.name);
        // Selection is reapplied on every bind, so recycled rows do not keep a stale selected
        // state.
        layoutItem.setSelected(TextUtils.equals(item.id, productType));
        return view;
    }
}
