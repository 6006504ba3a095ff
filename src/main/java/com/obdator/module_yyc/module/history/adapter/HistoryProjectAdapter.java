/*
 * Lists an order's service projects, each titled by its project name.
 */
package com.obdator.module_yyc.module.history.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;

import java.util.List;

/**
 * 维修项目 of a repair order: hours × unit price = labour fee.
 */
public class HistoryProjectAdapter extends BaseQuickAdapter<OrderBean.ProjectListBean, BaseViewHolder> {

    public HistoryProjectAdapter(List<OrderBean.ProjectListBean> data) {
        super(R.layout.yyc_adapter_title_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.ProjectListBean item) {
        helper.setText(R.id.tv_title, item.serviceProjectName);
        // Hours and price print as doubles, so 1.5 hours at 80 shows 工时：1.5 and 单价：¥80.0. The fee
        // shown is the row's stored totalMoney.
        helper.setText(R.id.tv_content, "工时：" + item.manHour + "  单价：¥" + item.unitPrice + "  工时费：¥" + item.totalMoney);
    }
}
