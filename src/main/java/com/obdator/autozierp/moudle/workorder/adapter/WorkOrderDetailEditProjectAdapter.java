/*
 * Binds a work order's service items into rows where work hours and hourly price can be entered,
 * and keeps each item's subtotal and the view model's project total current. convert first
 * installs a do-nothing DecimalEditView listener on both inputs, then sets the texts and builds
 * the dispatch summary from the employee list. It then installs listeners that recompute hours ×
 * price into the subtotal. Completed items and member items lock both inputs, and completed items
 * also hide the delete button.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailEditViewModel;
import com.obdator.autozierp.utils.RMB;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.DecimalEditView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkOrderDetailEditProjectAdapter extends BaseQuickAdapter<WorkOrderDetailBean.WorkProject, BaseViewHolder> {


    /**
     * Scratch value shared by all rows, used within one listener call.
     */
    private double itemTotalMoney;
    /**
     * The recompute calls skip a null view model, but the delete handler calls it directly.
     */
    private final WorkOrderDetailEditViewModel mVM;

    public WorkOrderDetailEditProjectAdapter(@Nullable List<WorkOrderDetailBean.WorkProject> data, WorkOrderDetailEditViewModel vm) {
        super(R.layout.adapter_workorder_detail_edit_project, data);
        this.mVM = vm;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkOrderDetailBean.WorkProject item) {
        // A recycled row still holds the previous item's listeners; detach them before filling in texts.
        DecimalEditView.OnDecimalEditListener idleListener = new DecimalEditView.OnDecimalEditListener() {
            @Override
            public void onDecimalTextChange(String s) {
            }
        };
        ((DecimalEditView) helper.getView(R.id.et_project_work_hour)).setListener(idleListener);
        ((DecimalEditView) helper.getView(R.id.et_project_price_single)).setListener(idleListener);
        // The subtotal shown here is the stored one; it is recomputed only when an input changes.
        helper.setText(R.id.project_name, item.serviceName)
                .setText(R.id.et_project_work_hour, item.workHour)
                .setText(R.id.et_project_price_single, item.workHourPrice)
                .setText(R.id.tv_project_work_bill, RMB.formatPrice(TxtUtils.s2Double(item.subtotal)));

        // Builds one entry per employee as name(scale%), adds 主修人 for the main repairer, and ends
        // each entry with "|". %.0f rounds away the decimals, e.g. 33.3 shows as 33.
        StringBuilder builder = new StringBuilder();
        if (item.employeeList != null) {
            for (WorkOrderDetailBean.Employee employee : item.employeeList) {
                builder.append(employee.employeeName).append("（").append(String.format("%.0f", employee.getEmployeeScale())).append("%").append("）").append("1".equals(employee.ifMajor) ? "主修人" : "").append("|");
            }
        }
        // substring drops the trailing "|". The text is set only when at least one employee
        // exists; otherwise the hidden label keeps older text.
        if (builder.length() > 0) {
            helper.setText(R.id.tv_dispatch_text, builder.substring(0, builder.length() - 1).toString());
        }
        // With employees, the summary and the flag show and tv_dispatch is hidden; without them,
        // only tv_dispatch shows. Hidden views keep their space.
        helper.setVisible(R.id.tv_dispatch_text, builder.length() > 0);
        helper.setVisible(R.id.tv_dispatch, builder.length() <= 0);
        helper.setVisible(R.id.iv_flag, builder.length() > 0);

        TextView tv_work_hour = (TextView) helper.getView(R.id.et_project_work_hour);
        TextView tv_price_single = (TextView) helper.getView(R.id.et_project_price_single);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((DecimalEditView) helper.getView(R.id.et_project_work_hour)).setListener(new DecimalEditView.OnDecimalEditListener() {
            @Override
            public void onDecimalTextChange(String s) {
                // Copies both texts into the item, then sets subtotal = hours × price, e.g. 1.5 ×
                // 80 = 120, or 0 for TCK and JCK cards, and asks the view model for a new project
                // total. Clearing the field leaves the item unchanged.
                if (s.toString().length() > 0) {
                    item.workHourPrice = tv_price_single.getText().toString();
                    item.workHour = tv_work_hour.getText().toString();
                    itemTotalMoney = TxtUtils.s2Double(tv_work_hour.getText().toString()) * TxtUtils.s2Double(tv_price_single.getText().toString());

                    if ("TCK".equals(item.cardType) || "JCK".equals(item.cardType)) itemTotalMoney = 0;

                    item.subtotal = RMB.formatPrice(itemTotalMoney);
                    // Updating the bill text keeps the row's display matching the stored subtotal
                    // without a rebind.
                    helper.setText(R.id.tv_project_work_bill, RMB.formatPrice(itemTotalMoney));
                    if (mVM != null)
                        mVM.computeProjectTotalMoney();
                }
            }
        });
        ((DecimalEditView) helper.getView(R.id.et_project_price_single)).setListener(new DecimalEditView.OnDecimalEditListener() {
            @Override
            public void onDecimalTextChange(String s) {
                // Runs the same steps as the work-hour listener, so an edit to either field yields
                // the same subtotal.
                if (s.toString().length() > 0) {
                    item.workHourPrice = tv_price_single.getText().toString();
                    item.workHour = tv_work_hour.getText().toString();
                    itemTotalMoney = TxtUtils.s2Double(tv_work_hour.getText().toString()) * TxtUtils.s2Double(tv_price_single.getText().toString());

                    if ("TCK".equals(item.cardType) || "JCK".equals(item.cardType)) itemTotalMoney = 0;
                    item.subtotal = RMB.formatPrice(itemTotalMoney);
                    helper.setText(R.id.tv_project_work_bill, RMB.formatPrice(itemTotalMoney));
                    if (mVM != null)
                        mVM.computeProjectTotalMoney();
                }
            }
        });

        // The view model must be non-null here. Deletion is possible whenever the button is
        // visible.
        helper.getView(R.id.project_del).setOnClickListener(v -> mVM.removeProjectItem(item));

        // Member items show the VIP flag, and the delete button is hidden once completionStatus is
        // "2".
        helper.setGone(R.id.iv_vip_flag,"1".equals(item.isMember));
        helper.setGone(R.id.project_del,!TextUtils.equals(item.completionStatus, "2"));
        // Each branch sets the enabled state explicitly so a recycled row never keeps another
        // item's lock. Completed or member items are read-only.
        if (TextUtils.equals(item.completionStatus, "2")) {
            helper.getView(R.id.et_project_work_hour).setEnabled(false);
            helper.getView(R.id.et_project_price_single).setEnabled(false);
        } else {
            if("1".equals(item.isMember)){
                helper.getView(R.id.et_project_work_hour).setEnabled(false);
                helper.getView(R.id.et_project_price_single).setEnabled(false);
            }else{
                helper.getView(R.id.et_project_work_hour).setEnabled(true);
                helper.getView(R.id.et_project_price_single).setEnabled(true);
            }
        }
    }

    /**
     * Refreshes rows only; notifyData also recomputes the project total.
     */
    public void notifyNewData() {
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
        if (mVM != null)
            mVM.computeProjectTotalMoney();
    }
}
