/*
 * Shows project material beans as rows of one item layout through the quick adapter base. convert
 * sets nothing, so rows show the layout unchanged.
 */
package com.obdator.autozierp.moudle.price.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.price.model.PriceProjectMaterialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceProjectMaterialAdapter extends BaseQuickAdapter<PriceProjectMaterialBean, BaseViewHolder> {

    public PriceProjectMaterialAdapter(@Nullable List<PriceProjectMaterialBean> data) {
        super(R.layout.adapter_price_project_material_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceProjectMaterialBean item) {

    }
}
