/*
 * Binds the morning time slots of the date picker. Each row shows the slot label with its
 * remaining capacity and mirrors the item's isSelect flag as the row's selected state. getInfo
 * picks one of three text styles from isExpire, leftNumber and isSelect.
 */
package com.obdator.autozierp.moudle.appointment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;

import base.lib.util.SpannableStringUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentDateInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AmAdapter extends BaseQuickAdapter<AppointmentDateInfoBean.BespeakRecordListAM, BaseViewHolder> {

    public AmAdapter(@Nullable List<AppointmentDateInfoBean.BespeakRecordListAM> data) {
        super(R.layout.adapter_date_am_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentDateInfoBean.BespeakRecordListAM item) {
        helper.setText(R.id.tv_info, getInfo(item));
        // The selected state lets the layout's selector resources highlight the chosen slot.
        helper.getView(R.id.layout_hour).setSelected(item.isSelect);
    }

    private SpannableStringBuilder getInfo(AppointmentDateInfoBean.BespeakRecordListAM bean) {
        // A slot is bookable only when isExpire is 0 and leftNumber is positive. Anything else,
        // including a negative count, is drawn entirely in the fixed #DDDDDD colour: with "(满)"
        // when leftNumber is exactly 0, and with the count otherwise. For example, an expired slot
        // with 2 left shows timeSlot + "剩(2)".
        if (!(bean.isExpire == 0 && bean.leftNumber > 0)) {
            return SpannableStringUtils.getBuilder(bean.timeSlot + (bean.leftNumber == 0 ? "(满)" : "剩(" + bean.leftNumber + ")"))
                    .setForegroundColor(Color.parseColor("#DDDDDD"))
                    .create();
        }
        // A bookable slot that is selected is drawn wholly in the orange button colour.
        if (bean.isSelect) {
            return SpannableStringUtils.getBuilder(bean.timeSlot + ("剩(" + bean.leftNumber + ")"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.orange_button))
                    .create();
        }
        // A bookable slot that is not selected keeps its label in the normal text colour and only
        // the count in orange. For example, 3 left gives timeSlot in the normal colour followed by
        // "剩(3)" in orange.
        return SpannableStringUtils.getBuilder(bean.timeSlot).setForegroundColor(mContext.getResources().getColor(R.color.text_normal))
                .append("剩(" + bean.leftNumber + ")")
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_button))
                .create();
    }
}
