/*
 * Shows a list of filter tags in one reused row layout. A row whose name equals the reset label
 * shows only the reset text, with the filter block hidden; every other row shows its name in the
 * filter block instead. Each bind stores the item on the tag view.
 */
package com.data.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.data.menu.DataFilterBean;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYLog;

import java.util.ArrayList;
import java.util.List;

public class AdapterFilterCondition extends BaseAdapter {
    private List<DataFilterBean> list ;
    private Context context;

    public AdapterFilterCondition(Context context, List<DataFilterBean> list) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (list == null) list = new ArrayList<>();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DataFilterBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers cannot tell rows apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.mall_adapter_good_tag, null);
        }

        DataFilterBean item = getItem(position);

        // Views are looked up on every bind, with no holder cache.
        TextView tvTag = (TextView) convertView.findViewById(R.id.tv_tag);
        TextView tvReset = (TextView) convertView.findViewById(R.id.tv_reset);
        LinearLayout layoutFilter = (LinearLayout) convertView.findViewById(R.id.layout_filter);

        // item.name must be non-null here, because equals is called on it.
        if (item.name.equals("重置")) {
            tvReset.setText(item.name);
            layoutFilter.setVisibility(View.GONE);
            tvReset.setVisibility(View.VISIBLE);
        } else {
            tvTag.setText(item.name);
            layoutFilter.setVisibility(View.VISIBLE);
            tvReset.setVisibility(View.GONE);
        }
        YYLog.i("jsonItem:"+item);
        // The tag is reset on every bind, so after recycling the view carries the item it now
        // shows.
        tvTag.setTag(item);
        return convertView;
    }

}
