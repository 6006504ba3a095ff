/*
 * Turns one order's base data into a title-and-content row. The title joins licence and model with
 * a space, and the content stacks one labelled line per field.
 */
package com.obdator.module_yyc.module.history.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.basejava.util.StringUtils;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;

import java.util.List;

/**
 * 基本信息 of a repair order: car and owner, then one line per base field.
 */
public class HistoryCustomerAdapter extends BaseQuickAdapter<OrderBean.OrderBaseBean, BaseViewHolder> {

    /**
     * Uses yyc_adapter_title_content, the same layout as the other history adapters, so only
     * tv_title and tv_content are filled.
     */
    public HistoryCustomerAdapter(List<OrderBean.OrderBaseBean> data) {
        super(R.layout.yyc_adapter_title_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderBaseBean item) {
        helper.setText(R.id.tv_title, StringUtils.null2Length0(item.carLicense) + " " + StringUtils.null2Length0(item.carModelName));
        // Each value passes through TxtUtils.empty or StringUtils.null2Length0 before
        // concatenation. The mileage line appends "km" to whatever that helper returns, and the
        // owner and sender lines join name and phone with one space.
        helper.setText(R.id.tv_content, "工单号：" + TxtUtils.empty(item.code)
                + "\n车主：" + StringUtils.null2Length0(item.userName) + " " + StringUtils.null2Length0(item.userPhone)
                + "\n工单类型：" + TxtUtils.empty(item.jobTypeName)
                + "\n维修类别：" + TxtUtils.empty(item.repairTypeName)
                + "\n进厂时间：" + TxtUtils.empty(item.entryFactoryTime)
                + "\n进厂里程：" + TxtUtils.empty(item.mileage) + "km"
                + "\n服务顾问：" + TxtUtils.empty(item.serviceAdvisorUserName)
                + "\n服务技师：" + TxtUtils.empty(item.repairManName)
                + "\n保险公司：" + TxtUtils.empty(item.insurerName)
                + "\n送修人：" + StringUtils.null2Length0(item.sendPeopleName) + " " + StringUtils.null2Length0(item.sendPeoplePhone)
                + "\n备注：" + TxtUtils.empty(item.note));
    }
}
