/*
 * Binds stocktaking bills into erp_item_check with number, status text, warehouse and date; the
 * action button's label depends on the bill status, and taps on it go to the host's child-click
 * listener.
 */
package com.obdator.autozierp.moudle.check.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.model.CheckBean;

import java.util.List;

/**
 * Stocktaking bills. An unfinished bill ("6400") opens for counting, the others for their
 * differences (tv_check).
 */
public class CheckListAdapter extends BaseQuickAdapter<CheckBean, BaseViewHolder> {

    public CheckListAdapter(List<CheckBean> data) {
        super(R.layout.erp_item_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckBean item) {
        helper.setText(R.id.tv_billNo, item.getBillNo())
                .setText(R.id.tv_status, item.getBillStatusTxt())
                .setText(R.id.tv_storeName, "仓库：" + item.getStoreName())
                .setText(R.id.tv_billDate, "盘点日期：" + item.getBillDate())
                .setText(R.id.tv_check, "6400".equals(item.getBillStatus()) ? "继续盘点" : "查看差异")
                .addOnClickListener(R.id.tv_check);
    }
}
