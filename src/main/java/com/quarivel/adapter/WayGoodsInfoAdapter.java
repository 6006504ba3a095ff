/*
 * Binds each WayBillMesseagesBean to an item_way_goods_info row, writing packageName into
 * tv_goods_info and packageQuantity into tv_goods_count, with no click handling or empty view.
 */
package com.quarivel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.quarivel.model.WayBillDetailBean;

public class WayGoodsInfoAdapter extends BaseQuickAdapter<WayBillDetailBean.WayBillMesseagesBean, BaseViewHolder> {
    public WayGoodsInfoAdapter() {
        super(R.layout.item_way_goods_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, WayBillDetailBean.WayBillMesseagesBean item) {
        helper.setText(R.id.tv_goods_info, item.packageName);
        helper.setText(R.id.tv_goods_count, item.packageQuantity);
    }
}
