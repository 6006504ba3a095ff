/*
 * Shows each part whose counted number differs from stock in erp_item_check_diff, with stock,
 * counted number, difference and reason. setType picks the difference label, and it only reaches
 * rows bound after the call, since it does not refresh the list.
 */
package com.obdator.autozierp.moudle.check.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.model.CheckDiffBean;

import java.util.List;

/**
 * Parts whose counted number differs from the stock, on the loss page or the gain page.
 */
public class CheckDiffAdapter extends BaseQuickAdapter<CheckDiffBean.StuffBean, BaseViewHolder> {
    private String mType;

    public CheckDiffAdapter(List<CheckDiffBean.StuffBean> data) {
        super(R.layout.erp_item_check_diff, data);
    }

    /**
     * Any value other than "loss", including null before the first call, labels the difference as
     * a gain.
     */
    public void setType(String type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckDiffBean.StuffBean item) {
        // A null reason shows as nothing after its label rather than as the word null.
        helper.setText(R.id.tv_partShowName, item.getPartShowName())
                .setText(R.id.tv_stockNumber, "库存数量：" + item.getStockNumber())
                .setText(R.id.tv_number, "盘点数量：" + item.getNumber())
                .setText(R.id.tv_difference, ("loss".equals(mType) ? "盘亏：" : "盘盈：") + item.getDifferenceNumberTxt())
                .setText(R.id.tv_reason, "原因：" + (item.getReason() == null ? "" : item.getReason()));
    }
}
