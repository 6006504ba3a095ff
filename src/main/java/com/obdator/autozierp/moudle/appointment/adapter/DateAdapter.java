/*
 * Binds one card per day with the weekday, date and status text. Cards for days that aren't
 * bookable are repainted with a fixed colour and the rect_radius_gry_gry background. To undo this,
 * the view's own background and text colours are saved once in a view tag before each bind and
 * restored for bookable days. Without that restore, a recycled card that once showed a closed day
 * would keep its repainted look.
 */
package com.obdator.autozierp.moudle.appointment.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentDateInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<AppointmentDateInfoBean, BaseViewHolder> {

    public DateAdapter(@Nullable List<AppointmentDateInfoBean> data) {
        super(R.layout.adapter_date_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentDateInfoBean item) {
        helper.setText(R.id.tv_date, item.bespeakRecord.weekTxt + " " + item.bespeakRecord.bespeakDateTxt);
        helper.setText(R.id.tv_isUse, item.bespeakRecord.bespeakStatusTxt);
        // This must run before any repainting in this call, so the tag captures the layout's own
        // look and not the repainted one.
        saveDefaultLook(helper);
        // Same rule as the slot adapters: a day is bookable only when isExpire is 0 and leftNumber
        // is positive.
        if (item.bespeakRecord.isExpire == 0 && item.bespeakRecord.leftNumber > 0) {
            restoreDefaultLook(helper);
            // The three views share the selected flag so that their selector resources highlight
            // together.
            helper.getView(R.id.tv_date).setSelected(item.bespeakRecord.isSelect);
            helper.getView(R.id.tv_isUse).setSelected(item.bespeakRecord.isSelect);
            helper.getView(R.id.layout_date).setSelected(item.bespeakRecord.isSelect);
        } else {
            ((TextView) helper.getView(R.id.tv_date)).setTextColor(Color.parseColor("#DDDDDD"));
            ((TextView) helper.getView(R.id.tv_isUse)).setTextColor(Color.parseColor("#DDDDDD"));
            helper.getView(R.id.layout_date).setBackgroundResource(R.drawable.rect_radius_gry_gry);
        }
    }

    /**
     * Stores the background and both text colour lists as one array in the tag keyed by
     * R.id.layout_date. The null check keeps the first capture, so later calls on a recycled,
     * repainted view do not overwrite it.
     */
    private static void saveDefaultLook(BaseViewHolder helper) {
        View layout = helper.getView(R.id.layout_date);
        if (layout.getTag(R.id.layout_date) == null) {
            layout.setTag(R.id.layout_date, new Object[]{layout.getBackground(),
                    ((TextView) helper.getView(R.id.tv_date)).getTextColors(),
                    ((TextView) helper.getView(R.id.tv_isUse)).getTextColors()});
        }
    }

    @SuppressWarnings("deprecation")
    private static void restoreDefaultLook(BaseViewHolder helper) {
        View layout = helper.getView(R.id.layout_date);
        Object[] look = (Object[]) layout.getTag(R.id.layout_date);
        layout.setBackgroundDrawable((Drawable) look[0]);
        ((TextView) helper.getView(R.id.tv_date)).setTextColor((ColorStateList) look[1]);
        ((TextView) helper.getView(R.id.tv_isUse)).setTextColor((ColorStateList) look[2]);
    }
}
