/*
 * Lists warehouses in erp_item_store and colours the chosen one with R.color.org and the rest with
 * R.color.text_normal; setSelectStore changes the choice and redraws every row.
 */
package com.obdator.autozierp.moudle.check.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.model.StoreBean;

/**
 * Warehouses to count in; the chosen one is shown in the app colour.
 */
public class StoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
    private StoreBean mSelect;

    public StoreAdapter() {
        super(R.layout.erp_item_store);
    }

    public void setSelectStore(StoreBean store) {
        mSelect = store;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean item) {
        // Rows match by pkId, so a different StoreBean object with the same id counts as chosen;
        // with no choice set, none is highlighted.
        boolean selected = mSelect != null && item.getPkId().equals(mSelect.getPkId());
        helper.setText(R.id.tv_storeName, item.getName())
                .setTextColor(R.id.tv_storeName, mContext.getResources().getColor(selected ? R.color.org : R.color.text_normal));
    }
}
