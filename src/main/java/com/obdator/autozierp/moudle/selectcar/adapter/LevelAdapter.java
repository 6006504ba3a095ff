/*
 * Builds one text row per LevelBean.Item for a list-style view: the item's name, plus a bracketed
 * pair of its service and stuff discounts when either of them is non-empty. Callers fill it
 * through replaceData, which replaces the whole backing list and tells the attached view to
 * redraw.
 */
package com.obdator.autozierp.moudle.selectcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.selectcar.bean.LevelBean;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends BaseAdapter {

    /**
     * The adapter's own list. replaceData copies the entries into it, so later changes to the
     * caller's list are not seen until replaceData runs again.
     */
    private List<LevelBean.Item> mData = new ArrayList<>();
    private final Context mContext;

    public LevelAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public LevelBean.Item getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View view = View.inflate(mContext, R.layout.adapter_dailog_item, null);
        TextView mTvContent = (TextView) view.findViewById(R.id.content);
        LevelBean.Item item = getItem(i);
        String text = "";
        // Both discounts are joined into the suffix even when only one is non-empty, and Java
        // string concatenation prints a null one as null.
        if (!TextUtils.isEmpty(item.serviceDiscount) || !TextUtils.isEmpty(item.stuffDiscount))
            text = "(项目:" + item.serviceDiscount + ")(材料:" + item.stuffDiscount + ")";
        mTvContent.setText(item.name + text);
        return view;
    }

    public void replaceData(List<LevelBean.Item> data) {
        mData.clear();
        mData.addAll(data);
        // Without this call the view keeps showing the old row count and contents.
        notifyDataSetChanged();
    }

}
