/*
 * Lists warehouses by name and colors the row at the selected position with text_org, all others
 * with text_normal.
 */
package com.obdator.autozierp.moudle.purchase.adapter;

import android.support.v4.content.ContextCompat;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.model.WarehouseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WareHouseAdapter extends BaseQuickAdapter<WarehouseBean, BaseViewHolder> {

    /**
     * -1 selects no row; setPosition redraws every row so the old highlight is cleared while the
     * new one is drawn.
     */
    private int position = -1;
    public WareHouseAdapter() {
        super(R.layout.dialog_item_warehouse);
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseBean item) {
        helper.setText(R.id.tv,item.name);
        int color = position == helper.getAdapterPosition() ? R.color.text_org : R.color.text_normal;
        helper.setTextColor(R.id.tv, ContextCompat.getColor(mContext, color));
    }
}
