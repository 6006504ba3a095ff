/*
 * Sectioned list of the order's services that member equity may pay for. The section header
 * carries a select-all icon drawn from allSelected, and each service row carries its own icon
 * drawn from its selected flag. Taps on either icon go to the adapter's child click listener.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderVerificationBean;
import com.obdator.autozierp.moudle.workorder.model.WorkSectionEntity;

import java.util.ArrayList;

/**
 * Services of the order that member equity may pay for; the header's icon (iv_all) selects all,
 * a row's icon (iv_content) one.
 */
public class WorkOrderServiceAdapter extends BaseSectionQuickAdapter<WorkSectionEntity, BaseViewHolder> {
    /**
     * Only the header icon reads this flag. setAllSelected neither changes any row's selected flag
     * nor refreshes the view, so a caller that changes it must also update the rows and refresh
     * for the icons to match.
     */
    private boolean allSelected;

    public WorkOrderServiceAdapter() {
        super(R.layout.erp_item_verification_content, R.layout.erp_item_verification_header, new ArrayList<>());
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, WorkSectionEntity item) {
        // The header title is fixed, so every header row drawn by this adapter reads the same.
        helper.setText(R.id.tv_title, "服务项目")
                .setImageResource(R.id.iv_all, allSelected ? R.mipmap.ic_select_blue : R.mipmap.ic_select_gray);
        helper.addOnClickListener(R.id.iv_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkSectionEntity item) {
        // Every non-header entry must carry a WorkOrderService in t; any other type fails here
        // with a ClassCastException.
        WorkOrderVerificationBean.WorkOrderService service = (WorkOrderVerificationBean.WorkOrderService) item.t;
        helper.setText(R.id.tv_name, service.serviceName)
                .setText(R.id.tv_count, "")
                .setImageResource(R.id.iv_content, service.selected ? R.mipmap.ic_select_blue : R.mipmap.ic_select_gray);
        helper.addOnClickListener(R.id.iv_content);
    }
}
