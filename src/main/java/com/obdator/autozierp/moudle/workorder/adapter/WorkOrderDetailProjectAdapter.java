/*
 * Binds each service project of a work order detail to a row with its name, member icon, subtotal
 * and a line describing the staff assigned to it. The subtotal is filled into the rmb_text string
 * resource. The staff line joins the employees in list order, separated by |.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkOrderDetailProjectAdapter extends BaseQuickAdapter<WorkOrderDetailBean.WorkProject, BaseViewHolder> {

    public WorkOrderDetailProjectAdapter(@Nullable List<WorkOrderDetailBean.WorkProject> data) {
        super(R.layout.adapter_workorder_detail_project, data);
    }

    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.WorkProject item) {
        helper.setText(R.id.tv_serviceName, item.serviceName);
        // The member icon shows only when isMember equals 1; null or any other value hides it.
        helper.setGone(R.id.iv_vip, "1".equals(item.isMember));
        helper.setText(R.id.tv_workHourPrice, String.format(mContext.getResources().getString(R.string.rmb_text), item.subtotal));
        StringBuilder sb = new StringBuilder();
        // A null employee list skips the loop, which leaves sb empty.
        if (item.employeeList != null)
        for (WorkOrderDetailBean.Employee employee : item.employeeList) {
            sb.append(employee.employeeName);
            sb.append("（");
            // %.0f rounds the share half-up to a whole number, so scale 33.5 with ifMajor 1
            // appears as name（34%）主修人.
            sb.append(String.format("%.0f", employee.getEmployeeScale()));
            sb.append("%");
            sb.append("）");
            sb.append("1".equals(employee.ifMajor) ? "主修人" : "");
            sb.append("|");
        }
        // An empty employee list clears tv_des. Otherwise the substring drops the
        // trailing "|".
        helper.setText(R.id.tv_des, sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
    }
}
