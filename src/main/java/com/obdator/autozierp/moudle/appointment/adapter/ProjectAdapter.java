/*
 * Lists the chosen service projects with their name and their hour price prefixed by "￥". Taps on
 * each row's iv_del view are reported to the adapter's item-child click listener.
 */
package com.obdator.autozierp.moudle.appointment.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<WorkOrderDetailBean.WorkProject,BaseViewHolder>{

    public ProjectAdapter(@Nullable List<WorkOrderDetailBean.WorkProject> data) {
        super(R.layout.adapter_appointment_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.WorkProject item) {
        helper.setText(R.id.tv_name, item.serviceName);
        helper.setText(R.id.tv_price, "￥" + item.workHourPrice);
        helper.addOnClickListener(R.id.iv_del);
    }
}
