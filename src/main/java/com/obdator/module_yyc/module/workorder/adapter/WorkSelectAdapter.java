/*
 * Shows one line of text for each picker entry, and all three view types share the same text
 * layout. convert picks the label field from the item's view type and, for type 1, from the
 * runtime class of its data. Type 1 covers repair types, departments and insurers, type 2 covers
 * department users, and type 3 covers staff.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.model.bean.StaffBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorkSelectAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    public WorkSelectAdapter() {
        // Starts with no items. Entries are supplied later through the base adapter's data
        // methods.
        super(null);
        addItemType(1, R.layout.yyc_adapter_text);
        addItemType(2, R.layout.yyc_adapter_text);
        addItemType(3, R.layout.yyc_adapter_text);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultipleItem multipleItem) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // Type 1 is shared by three bean classes, so instanceof chooses the label field.
                // Any data that is neither a repair type nor a department is cast as an insurer
                // entry.
                if (multipleItem.getData() instanceof OrderBean.RepairTypeArrayBean) {
                    baseViewHolder.setText(R.id.tv_text, ((OrderBean.RepairTypeArrayBean) multipleItem.getData()).repairTypeName);
                } else if (multipleItem.getData() instanceof OrderBean.DeptArrayBean) {
                    baseViewHolder.setText(R.id.tv_text, ((OrderBean.DeptArrayBean) multipleItem.getData()).deptName);
                }else {
                    baseViewHolder.setText(R.id.tv_text, ((OrderBean.InsurerArrayBean) multipleItem.getData()).insurerName);
                }
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_text, ((OrderBean.DeptUserArrayBean) multipleItem.getData()).deptUserName);
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_text, ((StaffBean.ItemsBean) multipleItem.getData()).name);
                break;
        }
    }
}
