/*
 * Fills the row layout InformationAdapter also uses, one row per Promotion; tv_time shows endTime
 * after the 截止 prefix, so a value X reads "截止 X".
 */
package com.melnolio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.melnolio.model.PromotionBean;

/**
 * 促销活动：标题与截止时间
 */
public class PromotionAdapter extends BaseQuickAdapter<PromotionBean.Promotion, BaseViewHolder> {

    public PromotionAdapter() {
        super(R.layout.manuals_adapter_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionBean.Promotion item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_time, "截止 " + item.endTime);
    }
}
