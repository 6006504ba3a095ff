/*
 * First-level material class list. Each row shows a class name, and one row at a time is coloured
 * as chosen. The chosen index is the only state; setPosition stores it and redraws every row so
 * that the old and the new row both change colour.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.AddMaterialClassBean;

/**
 * First-level material classes. The chosen row (position) is highlighted.
 */
public class AddMaterialLeftAdapter extends BaseQuickAdapter<AddMaterialClassBean.ListBean, BaseViewHolder> {
    /**
     * -1 matches no data row, so nothing is highlighted until setPosition is called.
     */
    private int position = -1;

    public AddMaterialLeftAdapter() {
        super(R.layout.erp_item_class);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // Both the previously chosen row and the new one must be redrawn, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMaterialClassBean.ListBean item) {
        // The layout position counts header views, so they are subtracted to get the data index,
        // e.g. with one header the view at layout position 3 is item 2.
        boolean selected = helper.getLayoutPosition() - getHeaderLayoutCount() == position;
        helper.setText(R.id.tv_name, item.name)
                .setTextColor(R.id.tv_name, selected ? Color.parseColor("#2E8AF6") : Color.parseColor("#333333"))
                .setBackgroundColor(R.id.tv_name, selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
    }
}
