/*
 * Binds each StockBean.StockSearch row to the item_stock_search layout. Text fields are filled in,
 * and the category, own-code, price and total views are shown only when their raw field is
 * non-empty.
 */
package com.stock.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.stock.model.StockBean;

public class StockAdapter extends BaseQuickAdapter<StockBean.StockSearch, BaseViewHolder> {
    public StockAdapter() {
        super(R.layout.item_stock_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockBean.StockSearch item) {
        helper.setText(R.id.tv_goodsName, item.goodsInfo);
        helper.setText(R.id.tv_categoryProductName, item.getCategoryProductName());
        helper.setText(R.id.tv_ownCode, item.getOwnCode());
        // The visibility test reads the raw fields, not the getters used for the displayed text,
        // so an empty field hides its view whatever that getter returns.
        helper.setGone(R.id.tv_categoryProductName, !TextUtils.isEmpty(item.categoryProductName));
        helper.setGone(R.id.tv_ownCode, !TextUtils.isEmpty(item.ownCode));
        // This price view id comes from the com.obdator.autozierp R class, not the app's own R.
        helper.setGone(com.obdator.autozierp.R.id.tv_single_price, !TextUtils.isEmpty(item.cost));
        helper.setGone(R.id.tv_total_money, !TextUtils.isEmpty(item.totalAmount));

        // Stock counts are bound straight from their fields and are never tested for emptiness, so
        // these views always stay visible.
        helper.setText(R.id.tv_actualStock, item.actualStock);
        helper.setText(R.id.tv_availableStock, item.availableStock);
        helper.setText(R.id.tv_lockedStock, item.lockedStock);
        helper.setText(R.id.tv_imperfectionStock, item.imperfectionStock);
        helper.setText(R.id.tv_safetyStock, item.safetyStock);

        helper.setText(com.obdator.autozierp.R.id.tv_single_price, item.getCost());
        helper.setText(R.id.tv_total_money, item.getTotalAmount());
    }
}
