/*
 * Binds each work-order row of the on-hand vehicle list to the adapter_handercar_item layout
 * through BaseQuickAdapter, which calls convert for every row as it is bound or recycled. convert
 * copies display fields straight into the row's text views, then passes the status view and the
 * raw status code to changeBg, which picks a text colour and a rounded background drawable for
 * each of six known codes.
 */
package com.obdator.autozierp.moudle.onhandcar.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.onhandcar.model.HanderCarListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HanderCarAdapter extends BaseQuickAdapter<HanderCarListBean.ItemsBean, BaseViewHolder> {


    public HanderCarAdapter(@Nullable List<HanderCarListBean.ItemsBean> data) {
        super(R.layout.adapter_handercar_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HanderCarListBean.ItemsBean item) {
        helper.setText(R.id.tv_billtype_name, item.billTypeName);
        helper.setText(R.id.tv_status_text, item.billStatusTxt);
        // BaseViewHolder.setGone shows the view when its flag is true, so the status label is
        // VISIBLE only when billStatusTxt has text and GONE when it is null or empty.
        helper.setGone(R.id.tv_status_text, !TextUtils.isEmpty(item.billStatusTxt));
        helper.setText(R.id.tv_car_no, item.carNo);
        // String concatenation turns a null field into the text "null", so a row with no phone
        // shows the name followed by " null".
        helper.setText(R.id.tv_customer_name, item.customerName + " " + item.cellPhone);
        helper.setText(R.id.tv_delivery_time, "接车：" + item.creationtime);
        helper.setText(R.id.tv_car_series, item.carSeriesName);
        helper.setText(R.id.tv_service_name, item.serviceUserName);
        changeBg((TextView) helper.getView(R.id.tv_status_text), item.billStatus);
    }

    /**
     * A switch on a String throws NullPointerException when status is null, so every row reaching
     * convert needs a non-null billStatus. Codes not listed leave the colour and background the
     * view already had, which on a recycled row is whatever an earlier row set.
     */
    private void changeBg(TextView textStatus, String status) {
        switch (status) {
            case "2220":
                textStatus.setTextColor(Color.parseColor("#fc8540"));
                textStatus.setBackgroundResource(R.drawable.rect_radius_wait_hands);
                break;
            case "2230":
                textStatus.setTextColor(Color.parseColor("#ffe18d"));
                textStatus.setBackgroundResource(R.drawable.rect_radius_wait_offer);
                break;
            case "2240":
                textStatus.setTextColor(Color.parseColor("#fd5857"));
                textStatus.setBackgroundResource(R.drawable.rect_radius_wait_billing);
                break;
            case "2250":
                textStatus.setTextColor(Color.parseColor("#8bdb74"));
                textStatus.setBackgroundResource(R.drawable.rect_radius_wait_complete);
                break;
            case "2260":
                textStatus.setTextColor(Color.parseColor("#f99609"));
                textStatus.setBackgroundResource(R.drawable.rect_radius_wait_settlement);
                break;
            case "2280":
                textStatus.setTextColor(Color.parseColor("#ff6e27"));
                textStatus.setBackgroundResource(R.drawable.rect_radius_wait_getcar);
                break;
        }

    }
}
