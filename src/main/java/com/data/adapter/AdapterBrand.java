/*
 * A list adapter that shows brand entries in one of two row layouts, chosen once by the
 * AdapterType passed to the constructor. TYPE0 rows mark the brand whose id equals brandId with a
 * check icon and a highlight colour. Rows of the other type mark the brand whose id equals
 * currentId through the label's selected state. The setters only store the id, so the mark changes
 * when rows are next bound, for example after notifyDataSetChanged.
 */
package com.data.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.ViewHolder;
import com.data.model.DataResultListBean;
import com.data.type.AdapterType;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;

public class AdapterBrand extends BaseAdapter {

    private String brandId;
    private final Context context;
    private ArrayList<DataResultListBean.BrandListBean> data;
    private AdapterType type;

    public AdapterBrand(Context context, ArrayList<DataResultListBean.BrandListBean> data, AdapterType type) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (data == null) data = new ArrayList<>();
        this.context = context;
        this.data = data;
        this.type = type;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public DataResultListBean.BrandListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is picked only on inflation; a recycled view is reused as is, which holds
        // because type is fixed for the adapter's life.
        if (convertView == null) {
            if(type == AdapterType.TYPE0)
                convertView = View.inflate(context, R.layout.adapter_data_brand_item, null);
            else
                convertView = View.inflate(context, R.layout.adapter_data_brand_item2, null);
        }

        DataResultListBean.BrandListBean item = getItem(position);

        if(type == AdapterType.TYPE0) {
            ImageView ivAvator = ViewHolder.get(convertView, R.id.imageview_avator);
            TextView tvLabel = ViewHolder.get(convertView, com.obdator.autozierp.R.id.textview_label);
            View ivChecked = ViewHolder.get(convertView, R.id.iv_checked);
            // A null or empty brandId leaves every row unchecked, and both branches reset the icon
            // and colour so recycled rows lose an old mark.
            if (!TextUtils.isEmpty(brandId) && brandId.equals(item.id)) {
                ivChecked.setVisibility(View.VISIBLE);
                tvLabel.setTextColor(ContextCompat.getColor(parent.getContext(), com.example.news.R.color.text_org));
            } else {
                ivChecked.setVisibility(View.GONE);
                tvLabel.setTextColor(ContextCompat.getColor(parent.getContext(), com.example.news.R.color.text_normal));
            }
            // The avatar is hidden on every TYPE0 row.
            ivAvator.setVisibility(View.GONE);
            tvLabel.setText(item.name);
        }else {
            TextView tvBrandName = ViewHolder.get(convertView, R.id.tv_brandName);
            tvBrandName.setText(item.name);
            // TextUtils.equals is null-safe, so a null item id never throws here.
            tvBrandName.setSelected(TextUtils.equals(item.id,currentId));
        }

        return convertView;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    private String currentId = "";
}
