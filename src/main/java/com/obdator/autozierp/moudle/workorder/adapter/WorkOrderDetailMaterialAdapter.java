/*
 * Binds each material of a work order detail to a read-only row, showing name, unit price,
 * quantity, subtotal and a unit label, and marking VIP and 自带 items.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WorkOrderDetailMaterialAdapter extends BaseQuickAdapter<WorkOrderDetailBean.WorkMaterial, BaseViewHolder> {

    public WorkOrderDetailMaterialAdapter(@Nullable List<WorkOrderDetailBean.WorkMaterial> data) {
        super(R.layout.adapter_workorder_detail_material, data);
    }

    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.WorkMaterial item) {
        // TextUtils.isEmpty also covers null, so a missing unit gives the label 数量: and a unit
        // such as 个 gives 数量(个):.
        String s = TextUtils.isEmpty(item.unit) ? ":" : "(" + item.unit + "):";
        // setGone shows the VIP flag only when isVip() is true and removes it from the layout
        // otherwise.
        helper.setGone(R.id.iv_vip_flag, item.isVip());
        helper.setText(R.id.tv_partName, item.partShowName);
        helper.setText(R.id.tv_price, item.price);
        helper.setText(R.id.tv_number, item.number);
        helper.setText(R.id.tv_subtotal, "¥" + item.subtotal);
        helper.setText(R.id.tv_unit, "数量" + s);
        // Only the exact string 1 shows 自带; any other value leaves the label empty.
        helper.setText(R.id.tv_bring, item.isBring.equals("1") ? "自带" : "");
    }
}
