/*
 * Renders CarLogoOneBean brand rows where the selected flag drives the highlight: orange text,
 * line1 shown and a white background, versus normal text, no line1 and the app background.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.repair.model.CarLogoOneBean;
import com.jalnoren.b2bautozimall.R;

public class CarOneAdapter extends BaseQuickAdapter<CarLogoOneBean,BaseViewHolder> {

    public CarOneAdapter() {
        super(R.layout.mall_adapter_car_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLogoOneBean item) {
        helper.setText(R.id.tv_brand,item.carBrandName);
        helper.setTextColor(R.id.tv_brand,item.selected?mContext.getResources().getColor(R.color.orange_ff5534):mContext.getResources().getColor(R.color.text_normal));
        helper.setVisible(R.id.line1,item.selected);
        // line2 stays shown for every row, selected or not.
        helper.setGone(R.id.line2,false);
        helper.setBackgroundColor(R.id.layout_foot,item.selected?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.app_bg));
    }
}
