/*
 * Binds the afternoon time slots of the date picker with the same rules and row layout as
 * AmAdapter. Each row mirrors isSelect as its selected state, and getInfo chooses the text style
 * from isExpire, leftNumber and isSelect.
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

public class PmAdapter extends BaseQuickAdapter<AppointmentDateInfoBean.BespeakRecordListPM, BaseViewHolder> {

    public PmAdapter(@Nullable List<AppointmentDateInfoBean.BespeakRecordListPM> data) {
        super(R.layout.adapter_date_am_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentDateInfoBean.BespeakRecordListPM item) {
        helper.setText(R.id.tv_info, getInfo(item));
        helper.getView(R.id.layout_hour).setSelected(item.isSelect);
    }

    private SpannableStringBuilder getInfo(AppointmentDateInfoBean.BespeakRecordListPM bean) {
        // A slot is not bookable when isExpire isn't 0 or leftNumber isn't positive. Its whole
        // text is then drawn in the fixed #DDDDDD colour, with "(满)" when leftNumber is 0 and the
        // count otherwise; for example, -1 left shows timeSlot + "剩(-1)".
        if (!(bean.isExpire == 0 && bean.leftNumber > 0)) {
            return SpannableStringUtils.getBuilder(bean.timeSlot + (bean.leftNumber == 0 ? "(满)" : "剩(" + bean.leftNumber + ")"))
                    .setForegroundColor(Color.parseColor("#DDDDDD"))
                    .create();
        }
        // A slot that is selected and bookable shows its whole label and count in the orange
        // button colour.
        if (bean.isSelect) {
            return SpannableStringUtils.getBuilder(bean.timeSlot + ("剩(" + bean.leftNumber + ")"))
                    .setForegroundColor(mContext.getResources().getColor(R.color.orange_button))
                    .create();
        }
        // A slot that is bookable but not selected gets two spans: the label in the normal text
        // colour and the count in orange. For example, 4 left gives timeSlot followed by "剩(4)".
        return SpannableStringUtils.getBuilder(bean.timeSlot)
                .setForegroundColor(mContext.getResources().getColor(R.color.text_normal))
                .append("剩(" + bean.leftNumber + ")")
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_button))
                .create();
    }
}
