/*
 * Shows CarModelList model names in the shared car row layout with one fixed look: normal text
 * colour, line1 hidden, line2 removed from layout and a white background.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.repair.model.CarModelBean;
import com.jalnoren.b2bautozimall.R;

public class CarTwoRightAdapter extends BaseQuickAdapter<CarModelBean.CarModelList, BaseViewHolder> {

    public CarTwoRightAdapter() {
        super(R.layout.mall_adapter_car_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelBean.CarModelList carModelList) {
        helper.setText(R.id.tv_brand, carModelList.modelName);
        helper.setTextColor(R.id.tv_brand, mContext.getResources().getColor(R.color.text_normal));
        helper.setVisible(R.id.line1, false);
        helper.setGone(R.id.line2, true);
        helper.setBackgroundColor(R.id.layout_foot, mContext.getResources().getColor(R.color.white));
    }
}
