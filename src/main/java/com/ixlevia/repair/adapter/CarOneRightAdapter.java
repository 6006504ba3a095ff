/*
 * Shows CarBrandList series names in the same row layout as CarOneAdapter but always
 * unhighlighted: normal text colour, line1 hidden, line2 removed from layout and a white
 * background.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.repair.model.CarLogoOneBean;
import com.jalnoren.b2bautozimall.R;

public class CarOneRightAdapter extends BaseQuickAdapter<CarLogoOneBean.CarBrandList, BaseViewHolder> {

    public CarOneRightAdapter() {
        super(R.layout.mall_adapter_car_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLogoOneBean.CarBrandList carBrandList) {
        helper.setText(R.id.tv_brand, carBrandList.seriesName);
        helper.setTextColor(R.id.tv_brand, mContext.getResources().getColor(R.color.text_normal));
        helper.setVisible(R.id.line1, false);
        helper.setGone(R.id.line2, true);
        helper.setBackgroundColor(R.id.layout_foot, mContext.getResources().getColor(R.color.white));
    }

}
