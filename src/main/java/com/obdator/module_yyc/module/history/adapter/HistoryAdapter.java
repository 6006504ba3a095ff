/*
 * Renders a vehicle's repair history as a two-type list. Type 1 rows show the vehicle header from
 * a HistoryBean, and type 2 rows show one repair order from a HistoryBean.ListBean. The item type
 * decides which cast runs, so each MultipleItem's type must match the class of its data.
 */
package com.obdator.module_yyc.module.history.adapter;

import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.HistoryBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistoryAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public HistoryAdapter() {
        // Starts with no data; rows are supplied later through the base adapter.
        super(null);
        addItemType(1, R.layout.yyc_adapter_history_header);
        addItemType(2, R.layout.yyc_adapter_history_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // Only types 1 and 2 are registered, and any other type binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                HistoryBean bean = (HistoryBean) item.getData();
                helper.setText(R.id.tv_carNo, "车牌号：" + bean.carLicense);
                helper.setText(R.id.tv_vin, "VIN码：" + bean.carVin);
                helper.setText(R.id.tv_carModel, "车型：" + bean.carModelName);

                break;
            case 2:
                HistoryBean.ListBean contentBean = (HistoryBean.ListBean) item.getData();
                helper.setText(R.id.tv_orderId, "单号：" + contentBean.repairOrderCode);
                helper.setText(R.id.tv_partyName, "服务门店：" + contentBean.plantName);
                helper.setText(R.id.tv_entryFactoryTime, "进场时间：" + contentBean.entryFactoryTime);
                helper.setText(R.id.tv_jobTypeName, "工单类型：" + contentBean.jobTypeName);
                helper.setText(R.id.tv_repairTypeName, "维修类型：" + contentBean.repairTypeName);
                helper.setText(R.id.tv_mileage, "进场里程：" + TxtUtils.empty(contentBean.mileage) + "KM");
                helper.setText(R.id.tv_lastMileage, "上次进场里程：" + TxtUtils.empty(contentBean.lastMileage) + "KM");
                helper.setText(R.id.tv_lastMaintenanceMileage, "上次保养里程：" + TxtUtils.empty(contentBean.lastMaintenanceMileage) + "KM");
                // Only order rows report clicks, through the host's child-click listener with the
                // row position.
                helper.addOnClickListener(R.id.layout_history);
                break;
        }
    }
}
