/*
 * Shows each goods row of an order, with its name as the title and brand, model, quantity, price
 * and amount as the content.
 */
package com.obdator.module_yyc.module.history.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.basejava.util.StringUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;

import java.util.List;

/**
 * 维修材料 of a repair order: brand and model, quantity × unit price = amount.
 */
public class HistoryGoodsAdapter extends BaseQuickAdapter<OrderBean.GoodsListBean, BaseViewHolder> {

    public HistoryGoodsAdapter(List<OrderBean.GoodsListBean> data) {
        super(R.layout.yyc_adapter_title_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.GoodsListBean item) {
        helper.setText(R.id.tv_title, item.goodsName);
        // The doubles use Java's default formatting, so a price of 10 shows as ¥10.0 and 25.5 as
        // ¥25.5. The amount is the stored totalMoney and is not recomputed here.
        helper.setText(R.id.tv_content, "品牌：" + StringUtils.null2Length0(item.brandName) + "  规格型号：" + StringUtils.null2Length0(item.goodsStyle)
                + "\n数量：" + item.quantity + "  单价：¥" + item.unitPrice + "  金额：¥" + item.totalMoney);
    }
}
