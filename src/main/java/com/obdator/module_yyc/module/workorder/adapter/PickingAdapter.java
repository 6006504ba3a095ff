/*
 * A list of material pick and return orders. Each row shows an order's number, status, car,
 * customer, model and completion time. setNewData installs an empty-state view the first time an
 * empty or null list arrives. convert compares the item's useStatus with
 * PickingFragment.PickingEnum codes to decide which of three action buttons are shown. Taps on
 * those buttons go to the owner through the child-click mechanism.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obdator.basejava.util.TxtUtils;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.model.bean.PickingBean;
import com.obdator.module_yyc.module.workorder.view.PickingFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc : 领退料列表页
 */

public class PickingAdapter extends BaseQuickAdapter<PickingBean.PickingListBean, BaseViewHolder> {

    public PickingAdapter() {
        super(R.layout.yyc_item_picking);
    }

    @Override
    public void setNewData(@Nullable List<PickingBean.PickingListBean> data) {
        super.setNewData(data);
        // The getEmptyViewCount check means the empty view is built and set only once. Later empty
        // loads reuse it.
        if ((data == null || data.size() == 0) && getEmptyViewCount() == 0) {
            this.setEmptyView(getNoMSgView());
        }
    }

    private View getNoMSgView() {
        // Inflates the shared empty layout with no parent and sets its message to "no data yet".
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.base_adapter_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_msg)).setText("暂无数据");
        return emptyView;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickingBean.PickingListBean item) {
        helper.setText(R.id.tv_orderId, "单号：" + item.maintainBillNo);
        helper.setText(R.id.tv_status, item.useStatusName);
        helper.setText(R.id.tv_1, "车牌号：" + item.carNo);
        // The customer name and phone are separated by two tabs. The phone goes through
        // TxtUtils.empty.
        helper.setText(R.id.tv_2, "客户信息：" + item.naCustomer + "\t\t" + TxtUtils.empty(item.cellPhone));
        helper.setText(R.id.tv_3_content, item.carModel);
        helper.setText(R.id.tv_5, "完工时间：" + item.finishWorkTime);
        // setGone shows the view when the condition holds and removes it otherwise. tv_ok shows
        // for the NO and ING statuses.
        helper.setGone(R.id.tv_ok, TextUtils.equals(PickingFragment.PickingEnum.NO.getCode(), item.useStatus) ||
                TextUtils.equals(PickingFragment.PickingEnum.ING.getCode(), item.useStatus));
        // tv_back shows for the ING and OK statuses, so an ING row shows all three buttons.
        helper.setGone(R.id.tv_back, TextUtils.equals(PickingFragment.PickingEnum.ING.getCode(), item.useStatus) ||
                TextUtils.equals(PickingFragment.PickingEnum.OK.getCode(), item.useStatus));
        // tv_scan_ok uses the same statuses as tv_ok.
        helper.setGone(R.id.tv_scan_ok, TextUtils.equals(PickingFragment.PickingEnum.NO.getCode(), item.useStatus) ||
                TextUtils.equals(PickingFragment.PickingEnum.ING.getCode(), item.useStatus));
        helper.addOnClickListener(R.id.tv_back);
        helper.addOnClickListener(R.id.tv_ok);
        helper.addOnClickListener(R.id.tv_scan_ok);
    }
}
