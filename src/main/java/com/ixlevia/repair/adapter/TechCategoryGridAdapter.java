/*
 * Shows technical categories as tappable labels and highlights each one whose selected flag is
 * set. addFirstData empties the adapter's list and refills it with five fixed, unselected
 * categories.
 */
package com.ixlevia.repair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevia.repair.model.TechBean;
import com.jalnoren.b2bautozimall.R;

public class TechCategoryGridAdapter extends BaseQuickAdapter<TechBean, BaseViewHolder> {

    public TechCategoryGridAdapter() {
        super(R.layout.mall_adapter_document_tech_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechBean item) {
        helper.setText(R.id.tv_category, item.name);

        // Both the text color and the background are set on every bind, whether the item is
        // selected or not. This keeps a recycled view from carrying over the highlight of a
        // previously bound item.
        helper.setTextColor(R.id.tv_category, item.selected ? mContext.getResources().getColor(R.color.color_ef603b) : mContext.getResources().getColor(R.color.text_normal));
        helper.setBackgroundRes(R.id.tv_category, item.selected ? R.drawable.rect_radius_org_faedea : R.drawable.rect_radius_gray_f6f6f6);
    }

    public void addFirstData() {
        // The backing list is cleared before the adds, so calling this twice still leaves exactly
        // five entries, not ten.
        getData().clear();
        addData(new TechBean("1", "诊断", "", "", 0, 2, false));
        addData(new TechBean("3", "维修拆装", "", "", 0, 3, false));
        addData(new TechBean("5", "钣金", "", "", 0, 2, false));
        addData(new TechBean("4", "电路图", "", "", 0, 3, false));
        addData(new TechBean("2", "故障码", "", "", 0, 2, false));
    }
}
