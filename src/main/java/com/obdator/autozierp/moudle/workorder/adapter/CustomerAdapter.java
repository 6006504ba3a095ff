/*
 * Binds each maintenance entry of a customer to adapter_customer_project, showing a 1-based
 * running number followed by "、", then the entry's name and its remark.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.CustomerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerBean.Maintain,BaseViewHolder> {
    public CustomerAdapter(@Nullable List<CustomerBean.Maintain> data) {
        super(R.layout.adapter_customer_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean.Maintain item) {
        // Evaluation runs left to right, so 1 is added as an integer before "、" is appended:
        // position 0 shows "1、", not "01、".
        helper.setText(R.id.tv_no,helper.getAdapterPosition()+1+"、");
        helper.setText(R.id.tv_name,item.name);
        helper.setText(R.id.tv_remark,item.remark);
    }
}
