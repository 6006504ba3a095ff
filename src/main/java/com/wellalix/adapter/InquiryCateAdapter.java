/*
 * Shows inquiry part categories in a grid cell; each item gets an orange border and red text when
 * its bean's isSelected flag is set, and a gray border with normal text otherwise.
 */
package com.wellalix.adapter;

import com.wellalix.model.PartsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;

/**
 * desc: 配件询价分类adapter
 */
public class InquiryCateAdapter extends BaseQuickAdapter<PartsListBean.PartsBean, BaseViewHolder> {

    public InquiryCateAdapter(ArrayList<PartsListBean.PartsBean> list) {
        super(R.layout.mall_bottom_inquiry_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsListBean.PartsBean item) {
        helper.setText(R.id.tv_cate, item.name);
        // The style is read from the flag on each bind, so a flag change appears only after the
        // item is notified.
        helper.setBackgroundRes(R.id.tv_cate, item.isSelected ? R.drawable.rect_radius_border_orange : R.drawable.rect_radius_border_gray);
        helper.setTextColor(R.id.tv_cate, item.isSelected ? mContext.getResources().getColor(base.lib.R.color.bg_button_red_normal) : mContext.getResources().getColor(com.example.news.R.color.text_normal));

    }
}
