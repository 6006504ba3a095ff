/*
 * Backs a list view with a list of material beans. Count, item lookup and item id all read the
 * list given to the constructor. Each row is inflated from one item layout, and no bean data is
 * bound into it.
 */
package com.obdator.autozierp.moudle.price.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.price.model.PriceDetailMaterialBean;

import java.util.ArrayList;

public class PriceDetailMaterialAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument and keeps that same reference, so
     * a null argument makes getCount throw on its first call.
     */
    private ArrayList<PriceDetailMaterialBean> mMaterialBeans = new ArrayList<>();

    public PriceDetailMaterialAdapter(Context context, ArrayList<PriceDetailMaterialBean> beans) {
        this.mContext = context;
        this.mMaterialBeans = beans;
    }

    @Override
    public int getCount() {
        return mMaterialBeans.size();
    }

    @Override
    public PriceDetailMaterialBean getItem(int i) {
        return mMaterialBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the id, so an id follows its position rather than its bean
        // when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call, and the view passed in for reuse is ignored;
        // inflating with a null parent means the item layout's root layout parameters are not
        // applied.
        return View.inflate(viewGroup.getContext(), R.layout.adapter_price_detail_material_item, null);
    }

    class ViewHolder {

    }
}
