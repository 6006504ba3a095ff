/*
 * Binds each TechCategoryBean to one row of the tech-category layout, writing only its name into
 * tv_tech; rows come through the base adapter's data methods.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.repair.model.TechCategoryBean;
import com.jalnoren.b2bautozimall.R;

public class TechCategoryAdapter extends BaseQuickAdapter<TechCategoryBean,BaseViewHolder> {

    public TechCategoryAdapter() {
        super(R.layout.mall_adapter_tech_category);
    }


    @Override
    protected void convert(BaseViewHolder helper, TechCategoryBean item) {
        helper.setText(R.id.tv_tech, item.name);
    }
}
