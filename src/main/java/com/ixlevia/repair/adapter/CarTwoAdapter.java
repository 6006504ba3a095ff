/*
 * Renders ModelGroupList rows by modelName in the shared car row layout; the selected flag
 * switches between orange text, visible line1 and white background, and normal text with the app
 * background.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.repair.model.CarLogoTwoBean;
import com.jalnoren.b2bautozimall.R;

public class CarTwoAdapter extends BaseQuickAdapter<CarLogoTwoBean.ModelGroupList,BaseViewHolder> {

    public CarTwoAdapter(){
        super(R.layout.mall_adapter_car_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLogoTwoBean.ModelGroupList item) {
        helper.setText(R.id.tv_brand,item.modelName);
        helper.setTextColor(R.id.tv_brand,item.selected?mContext.getResources().getColor(R.color.orange_ff5534):mContext.getResources().getColor(R.color.text_normal));
        helper.setVisible(R.id.line1,item.selected);
        // line2 is kept visible for every row.
        helper.setGone(R.id.line2,false);
        helper.setBackgroundColor(R.id.layout_foot,item.selected?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.app_bg));
    }

}
