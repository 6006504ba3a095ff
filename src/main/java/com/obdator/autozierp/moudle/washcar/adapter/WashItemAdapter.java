/*
 * Fills one row per service item of a member card, showing its name and its used and unused
 * counts.
 */
package com.obdator.autozierp.moudle.washcar.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.bean.WashCardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WashItemAdapter extends BaseQuickAdapter<WashCardBean.ServiceItem, BaseViewHolder> {
    public WashItemAdapter(@Nullable List<WashCardBean.ServiceItem> data) {
        super(R.layout.adapter_fast_wash_card_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCardBean.ServiceItem item) {
        helper.setText(R.id.tv_item_name, item.serviceName);
        helper.setText(R.id.tv_item_used, item.usedNumber);
        helper.setText(R.id.tv_item_no_used, item.unusedNumber);
        // A row whose serviceName is exactly "项目名称" is drawn as the column header in the normal
        // text color, and every other row uses a fixed teal RGB color. Both branches set all three
        // colors because a recycled row otherwise keeps the previous row's color.
        if(!item.serviceName.equals("项目名称")){
            helper.setTextColor(R.id.tv_item_name, Color.rgb(93,189,186));
            helper.setTextColor(R.id.tv_item_used, Color.rgb(93,189,186));
            helper.setTextColor(R.id.tv_item_no_used, Color.rgb(93,189,186));
        }else{
            helper.setTextColor(R.id.tv_item_name, mContext.getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_item_used, mContext.getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_item_no_used, mContext.getResources().getColor(R.color.text_normal));
        }

    }
}
