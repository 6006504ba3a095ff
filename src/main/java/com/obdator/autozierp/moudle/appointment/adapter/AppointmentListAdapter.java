/*
 * Binds appointment order rows: customer, car, date, time slot, source and bill number, plus an
 * optional cancel reason and three action buttons. Taps on the buttons go to the item-child click
 * listener set by AppointmentOrderListFragment.
 */
package com.obdator.autozierp.moudle.appointment.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AppointmentListAdapter extends BaseQuickAdapter<AppointmentListBean.AppointmentBean, BaseViewHolder> {

    public AppointmentListAdapter(@Nullable List<AppointmentListBean.AppointmentBean> data) {
        super(R.layout.adapter_appointment_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentListBean.AppointmentBean item) {
        helper.setText(R.id.tv_customer_name, item.naCustomer)
                .setText(R.id.tv_car_no, item.carNo)
                .setText(R.id.tv_time, item.reservationDate)
                .setText(R.id.tv_time_period, item.timeSlot)
                .setText(R.id.tv_type, item.reservationSource)
                .setText(R.id.tv_order_code, "单号：" + item.billNo);

        helper.setText(R.id.tv_reason, item.cancelReason);
        // The reason block is shown only when cancelReason is non-empty, so a null or empty reason
        // hides it.
        helper.setGone(R.id.layout_reason, !TextUtils.isEmpty(item.cancelReason));
        // Registering these IDs is what routes their taps to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_fix);
        helper.addOnClickListener(R.id.tv_car);
        // The cancel, edit and car buttons are shown only when billStatus is exactly "9000"; any
        // other status, or null, hides them.
        helper.setGone(R.id.tv_cancel,"9000".equals(item.billStatus));
        helper.setGone(R.id.tv_fix,"9000".equals(item.billStatus));
        helper.setGone(R.id.tv_car,"9000".equals(item.billStatus));
    }
}
