package com.obdator.autozierp.moudle.purchase.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.MultipleItem;

import java.util.List;

/**
 * Rows of a purchase demand's detail (a prototype: the rows carry no data yet).
 */
public class PurchaseDemandInfoAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public PurchaseDemandInfoAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(MultipleItem.THIRD, R.layout.adapter_purchase_demand);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
    }
}
