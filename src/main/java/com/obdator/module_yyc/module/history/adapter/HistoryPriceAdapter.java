/*
 * Shows an order's four additional fees in a single row under a fixed 附加费用 title.
 */
package com.obdator.module_yyc.module.history.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;

import java.util.List;

/**
 * Additional fees of a repair order.
 */
public class HistoryPriceAdapter extends BaseQuickAdapter<OrderBean.OtherPriceBean, BaseViewHolder> {

    public HistoryPriceAdapter(List<OrderBean.OtherPriceBean> data) {
        super(R.layout.yyc_adapter_title_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OtherPriceBean item) {
        helper.setText(R.id.tv_title, "附加费用");
        // The fees are doubles in default formatting, so an unset fee shows as ¥0.0. The row shows
        // each fee but never adds them up.
        helper.setText(R.id.tv_content, "代办费：¥" + item.agencyFee + "  检测费：¥" + item.testingFee
                + "\n拖车费：¥" + item.towingFee + "  其他费用：¥" + item.otherFee);
    }
}
