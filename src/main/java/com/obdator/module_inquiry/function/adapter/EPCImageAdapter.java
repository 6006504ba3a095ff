/*
 * Binds each diagram of a group to a grid cell, with its name as text and its image loaded by
 * Glide from imagePath into the cell's image view.
 */
package com.obdator.module_inquiry.function.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.EPCImageListBean;

/**
 * 分组下的结构图网格
 */
public class EPCImageAdapter extends BaseQuickAdapter<EPCImageListBean.EPCImageBean, BaseViewHolder> {

    public EPCImageAdapter() {
        super(R.layout.inquiry_item_epc);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCImageListBean.EPCImageBean item) {
        helper.setText(R.id.tv_name, item.name);
        // Glide ties the load to the adapter's context, and calling into on a recycled cell
        // replaces that cell's earlier request.
        Glide.with(mContext).load(item.imagePath).into((ImageView) helper.getView(R.id.iv_image));
    }
}
