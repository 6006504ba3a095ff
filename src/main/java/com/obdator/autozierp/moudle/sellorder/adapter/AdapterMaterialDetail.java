/*
 * Binds each sell order material to one detail row: the name, a quantity-times-price line and the
 * warehouse.
 */
package com.obdator.autozierp.moudle.sellorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.sellorder.bean.SellOrderBean;
import com.obdator.autozierp.utils.RMB;

/**
 * Materials of a sell order as shown on its detail page.
 */
public class AdapterMaterialDetail extends BaseQuickAdapter<SellOrderBean.MaterialBean, BaseViewHolder> {

    public AdapterMaterialDetail() {
        super(R.layout.erp_item_material_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellOrderBean.MaterialBean item) {
        // For number 2 and price "15.5" the middle line reads "2 × ￥15.5 = ￥" followed by the
        // amount as RMB.formatPrice renders it; price is shown as stored while amount is
        // formatted.
        helper.setText(R.id.tv_material_name, item.partShowName)
                .setText(R.id.tv_material_count, item.number + " × ￥" + item.price + " = ￥" + RMB.formatPrice(item.amount))
                .setText(R.id.tv_material_warehouse, item.storeName);
    }
}
