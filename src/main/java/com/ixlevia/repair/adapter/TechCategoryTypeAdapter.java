/*
 * Shows the five fixed repair-document types, each with its own icon for the selected and
 * unselected states. The constructor fills the list itself, so a new adapter already holds data
 * before it is attached.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.repair.model.TechCategoryTypeBean;
import com.jalnoren.b2bautozimall.R;

public class TechCategoryTypeAdapter extends BaseQuickAdapter<TechCategoryTypeBean, BaseViewHolder> {

    public TechCategoryTypeAdapter() {
        super(R.layout.mall_adapter_tech_category_type);

        // Arguments are id, label, an integer, selected icon, unselected icon and initial
        // selection. Only this first entry starts selected, so the first type is highlighted on
        // first display.
        addData(new TechCategoryTypeBean("1", "诊断", 2, R.mipmap.ic_zd_org, R.mipmap.ic_zd, true));
        addData(new TechCategoryTypeBean("3", "维修拆装", 3, R.mipmap.ic_wxcz_org, R.mipmap.ic_wxcz, false));
        addData(new TechCategoryTypeBean("5", "钣金", 2, R.mipmap.ic_bj_org, R.mipmap.ic_bj, false));
        addData(new TechCategoryTypeBean("4", "电路图", 3, R.mipmap.ic_dlt_org, R.mipmap.ic_dlt, false));
        addData(new TechCategoryTypeBean("2", "故障码", 2, R.mipmap.ic_gzm_org, R.mipmap.ic_gzm, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, TechCategoryTypeBean item) {

        helper.setText(R.id.tv_tech, item.name);
        helper.setTextColor(R.id.tv_tech, item.selected ? mContext.getResources().getColor(R.color.color_ff5428) : mContext.getResources().getColor(R.color.text_normal));
        // The icon is swapped between the two drawables, so every bind reflects the current flag.
        helper.setImageResource(R.id.iv_tech, item.selected ? item.res_selected : item.res_unselected);
        // The check-mark view is visible only for the selected item and gone for every other one.
        helper.setGone(R.id.iv_selected, item.selected);

    }
}
