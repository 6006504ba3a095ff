/*
 * Shows one row per merchant with its name and address, and marks a row with the check image only
 * when the merchant's id is in the selected-id list set from outside.
 */
package com.obdator.module_inquiry.function.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.ApplyListBean;

import java.util.List;

/**
 * 指定商家列表，选中的商家显示勾选
 */
public class ApplyAdapter extends BaseQuickAdapter<ApplyListBean.ApplyBean, BaseViewHolder> {
    /**
     * Ids of the selected merchants; null means no row is checked. The list is kept by reference,
     * so changes made to it show when rows are next bound.
     */
    private List<String> mSelectData;

    public ApplyAdapter() {
        super(R.layout.inquiry_item_apply);
    }

    /**
     * Does not refresh the list; the caller must notify the adapter for visible rows to change.
     */
    public void setSelectData(List<String> selectData) {
        mSelectData = selectData;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyListBean.ApplyBean item) {
        // setVisible uses INVISIBLE for unselected rows, so the check keeps its space.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_address, item.address)
                .setVisible(R.id.iv_checked, mSelectData != null && mSelectData.contains(item.id));
    }
}
