/*
 * Binds contract entries to item_contract rows, showing the creation time and a title made by
 * joining title and code directly, e.g. title "Order" and code "A12" give "OrderA12".
 */
package com.daltatix.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.ContractBean;
import com.jalnoren.b2bautozimall.R;

public class ContractAdapter extends BaseQuickAdapter<ContractBean.Contract, BaseViewHolder> {
    public ContractAdapter() {
        super(R.layout.item_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean.Contract item) {
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_title, item.title + item.code);
    }
}
