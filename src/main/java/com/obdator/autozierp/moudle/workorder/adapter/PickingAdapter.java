/*
 * Binds picking orders into item_picking rows. It shows an inflated empty-state view when a null
 * or empty list is supplied. convert fills each row's labels from the entry and chooses which
 * action buttons show by comparing useStatus with the PickingFragment.PickingEnum codes. Taps on
 * those buttons go through the base adapter's child-click mechanism, so the host screen handles
 * them.
 */
package com.obdator.autozierp.moudle.workorder.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.PickingBean;
import com.obdator.autozierp.moudle.workorder.view.PickingFragment;
import com.obdator.autozierp.utils.TxtUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description 领料adapter
 */
public class PickingAdapter extends BaseQuickAdapter<PickingBean.PickingListBean, BaseViewHolder> {
    public PickingAdapter() {
        super(R.layout.item_picking);
    }

    /**
     * super runs first so the data is already replaced when the check happens. The empty view is
     * installed only while the adapter reports none, so repeated empty loads don't inflate a new
     * view each time.
     */
    @Override
    public void setNewData(@Nullable List<PickingBean.PickingListBean> data) {
        super.setNewData(data);
        if (data == null || data.size() == 0) {
            if (getEmptyViewCount() == 0) {
                setEmptyView(getNoMSgView());
            }
        }
    }

    /**
     * Inflates the empty-state layout without a parent and sets its message text.
     */
    private View getNoMSgView() {
        View errorView = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_view, null);
        ((TextView) errorView.findViewById(R.id.tv_msg)).setText("暂无数据");
        return errorView;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickingBean.PickingListBean item) {
        helper.setText(R.id.tv_orderId, "单号：" + item.maintainBillNo);
        helper.setText(R.id.tv_status, item.useStatusName);
        helper.setText(R.id.tv_1, "车牌号：" + item.carNo);
        helper.setText(R.id.tv_2, "客户信息：" + item.naCustomer + "\t\t" + TxtUtils.empty(item.cellPhone));
        helper.setText(R.id.tv_3_content, item.carModel);
        // setGone shows the VIN line only when vin is non-empty, so an entry without one never
        // displays the prefix alone.
        helper.setGone(R.id.tv_4, !TextUtils.isEmpty(item.vin));
        helper.setText(R.id.tv_4, "VIN：" + item.vin);

        helper.setText(R.id.tv_5, "预计交车：" + item.deliveryTime);
        helper.setText(R.id.tv_6, "服务类型：" + item.billTypeName);
        helper.setText(R.id.tv_7, "进厂里程：" + item.mileage + "KM");

        // tv_ok and tv_scan_ok show for NO and ING, and tv_back shows for ING and OK. An ING entry
        // therefore shows all three buttons, OK shows only tv_back, and any other code hides them
        // all.
        helper.setGone(R.id.tv_ok, TextUtils.equals(PickingFragment.PickingEnum.NO.getCode(), item.useStatus) || TextUtils.equals(PickingFragment.PickingEnum.ING.getCode(), item.useStatus));
        helper.setGone(R.id.tv_scan_ok, TextUtils.equals(PickingFragment.PickingEnum.NO.getCode(), item.useStatus) || TextUtils.equals(PickingFragment.PickingEnum.ING.getCode(), item.useStatus));
        helper.setGone(R.id.tv_back, TextUtils.equals(PickingFragment.PickingEnum.ING.getCode(), item.useStatus) || TextUtils.equals(PickingFragment.PickingEnum.OK.getCode(), item.useStatus));
        // Registering these ids routes their taps to the base adapter's child-click listener,
        // which receives the row position.
        helper.addOnClickListener(R.id.tv_back);
        helper.addOnClickListener(R.id.tv_ok);
        helper.addOnClickListener(R.id.tv_scan_ok);

    }
}
