/*
 * Binds each SecondCarLogoBean to one row of the inquiry car-logo layout, showing only its
 * brandName; SecondCarFragment supplies the rows through setNewData.
 */
package com.ixlevia.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.inquiry.model.SecondCarLogoBean;
import com.jalnoren.b2bautozimall.R;

public class SecondCarlogoAdapter extends BaseQuickAdapter<SecondCarLogoBean,BaseViewHolder> {

    public SecondCarlogoAdapter(){
        super(R.layout.mall_adapter_inquiry_carlogo);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondCarLogoBean item) {
        helper.setText(R.id.tv_car_name,item.brandName);
    }
}
