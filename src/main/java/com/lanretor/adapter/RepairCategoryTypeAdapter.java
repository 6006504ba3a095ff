/*
 * Shows repair-data categories as cells that are built in code, with an image above a label, and
 * no layout resource is used. onCreateDefViewHolder creates the cell, and convert later fills it
 * by child index, so both methods must agree on the child order.
 */
package com.lanretor.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanretor.model.RepairInquiryBean;

import java.util.List;

/**
 * 维修资料分类：图标在上，名称在下
 */
public class RepairCategoryTypeAdapter extends BaseQuickAdapter<RepairInquiryBean, BaseViewHolder> {

    public RepairCategoryTypeAdapter(List<RepairInquiryBean> data) {
        // No layout id is passed here, so the cell view has to come from the onCreateDefViewHolder
        // override.
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Child 0 is the ImageView and child 1 is the TextView, and convert depends on these
        // indices.
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.addView(new ImageView(parent.getContext()));
        cell.addView(new TextView(parent.getContext()));
        return createBaseViewHolder(cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairInquiryBean item) {
        // The cell is the holder's root view, so its children are read by position instead of by
        // view id.
        LinearLayout cell = (LinearLayout) helper.itemView;
        ((ImageView) cell.getChildAt(0)).setImageResource(item.logoResId);
        ((TextView) cell.getChildAt(1)).setText(item.categoryName);
    }
}
