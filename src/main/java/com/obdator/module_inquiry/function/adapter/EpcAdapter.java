/*
 * Shows EPC groups or keyword search results in grid cells, with the label as text and the image
 * at imagePath loaded by Glide.
 */
package com.obdator.module_inquiry.function.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.EPCListBean;

/**
 * EPC分组（或搜索结果）网格
 */
public class EpcAdapter extends BaseQuickAdapter<EPCListBean.EPCBean, BaseViewHolder> {

    public EpcAdapter() {
        super(R.layout.inquiry_item_epc);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPCListBean.EPCBean item) {
        // Reads label here, while EPCImageAdapter reads name for the same item layout.
        helper.setText(R.id.tv_name, item.label);
        Glide.with(mContext).load(item.imagePath).into((ImageView) helper.getView(R.id.iv_image));
    }
}
