/*
 * An editable list of an order's service projects, where labour hours and unit price can be
 * changed in place. Each edit writes back into the bound ProjectListBean. It then recomputes
 * totalMoney as hours times price, updates the fee label and calls the OnRefreshListener with 0.
 * The delete icon is reported through the adapter's child-click mechanism.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import android.text.Editable;

import com.obdator.basejava.widget.edittext.DecimalEditView;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.adapter.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectEditAdapter extends BaseQuickAdapter<OrderBean.ProjectListBean, BaseViewHolder> {

    private OnRefreshListener mListener;

    public ProjectEditAdapter(List<OrderBean.ProjectListBean> data) {
        // The given list becomes the adapter's data, so edits to its beans are visible to whoever
        // passed the list in.
        super(R.layout.yyc_adapter_order_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean.ProjectListBean item) {
        final BaseViewHolder holder = helper;
        helper.setText(R.id.tv_name, item.serviceProjectName);
        final DecimalEditView mTime = helper.getView(R.id.ed_time);
        final DecimalEditView mUnitPrice = helper.getView(R.id.ed_unit_price);
        // Watchers left from a recycled row's previous item are removed before the new values are
        // filled in. Otherwise setText would write into the old bean.
        if (mTime.getWatcherCount() > 0)
            mTime.removeTextChangedListener();
        if (mUnitPrice.getWatcherCount() > 0)
            mUnitPrice.removeTextChangedListener();
        // Both fields are enabled only when canEdit is 1. The watchers below are still added in
        // every case.
        mTime.setEnabled(item.canEdit == 1);
        mUnitPrice.setEnabled(item.canEdit == 1);
        // The texts are filled before the new watchers are attached, so binding alone does not
        // recompute anything or call the listener.
        mTime.setText(item.manHour + "");
        mUnitPrice.setText(item.unitPrice + "");
        helper.setText(R.id.tv_dollor, "工时费(¥)：" + item.totalMoney);
        mTime.addTextChangedListener(new AfterTextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.manHour = mTime.getDoublePrice();
                // The total uses the stored unit price with the new hours. For example, 1.5 hours
                // at 80 gives 120.0.
                item.totalMoney = item.manHour * item.unitPrice;
                holder.setText(R.id.tv_dollor, "工时费(¥)：" + item.totalMoney);
                if (null != mListener)
                    mListener.refreshPrice(0);
            }
        });
        mUnitPrice.addTextChangedListener(new AfterTextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // This does the mirror step, taking the new price with the stored hours. Either
                // field's edit alone keeps totalMoney consistent.
                item.unitPrice = mUnitPrice.getDoublePrice();
                item.totalMoney = item.manHour * item.unitPrice;
                holder.setText(R.id.tv_dollor, "工时费(¥)：" + item.totalMoney);
                if (null != mListener)
                    mListener.refreshPrice(0);
            }
        });
        helper.addOnClickListener(R.id.iv_delete);
    }

    public void setListener(OnRefreshListener mListener) {
        this.mListener = mListener;
    }
}
