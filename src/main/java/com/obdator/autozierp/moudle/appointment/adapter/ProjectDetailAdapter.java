/*
 * Lists service projects with their name and a price prefixed by "￥"; the row whose name is "合计"
 * is drawn in bold.
 */
package com.obdator.autozierp.moudle.appointment.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectDetailAdapter extends BaseQuickAdapter<WorkOrderDetailBean.WorkProject, BaseViewHolder> {

    public ProjectDetailAdapter(@Nullable List<WorkOrderDetailBean.WorkProject> data) {
        super(R.layout.adapter_appointment_detail_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.WorkProject item) {
        helper.setText(R.id.tv_name, item.serviceName);
        helper.setText(R.id.tv_price, "￥" + item.workHourPrice);
        // serviceName must be non-null, or equals throws. Both branches set the typeface because
        // recycled row views keep the last one, so a row that once showed the total would
        // otherwise stay bold.
        if (item.serviceName.equals("合计")) {
            ((TextView)helper.getView(R.id.tv_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView)helper.getView(R.id.tv_price)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            ((TextView)helper.getView(R.id.tv_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView)helper.getView(R.id.tv_price)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
