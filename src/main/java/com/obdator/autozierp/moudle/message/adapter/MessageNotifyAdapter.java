/*
 * Fills each row of erp_item_message_notify from one MessageNotify. BaseQuickAdapter creates the
 * rows from that layout and calls convert once for each bound item.
 */
package com.obdator.autozierp.moudle.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.message.bean.MessageNotifyListBean;

/**
 * Appointment reminders: customer, car, booked time; "提醒" (tv_notify) and the phone icon are
 * child clicks.
 */
public class MessageNotifyAdapter extends BaseQuickAdapter<MessageNotifyListBean.MessageNotify, BaseViewHolder> {

    public MessageNotifyAdapter() {
        super(R.layout.erp_item_message_notify);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotifyListBean.MessageNotify item) {
        // Shows name, phone, plate and booked time. setText returns the holder, which lets the
        // four calls chain.
        helper.setText(R.id.tv_username, item.naCustomer)
                .setText(R.id.tv_phone, item.cellPhone)
                .setText(R.id.tv_car_licence, item.carNo)
                .setText(R.id.tv_time_1, item.reservationDate);
        // Registers both views for the adapter's item-child click listener. The host tells the two
        // apart by view id.
        helper.addOnClickListener(R.id.tv_notify);
        helper.addOnClickListener(R.id.iv_phone);
    }
}
