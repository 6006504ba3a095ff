/*
 * Binds each WaybillOperateVoListBean to an item_track row with the operate time, type and
 * content. The row at adapter position 0 gets drawable_track_en and every other row gets
 * drawable_track_un.
 */
package com.quarivel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.quarivel.model.WayBillDetailBean;

/**
 * 物流跟踪
 */
public class TrackAdapter extends BaseQuickAdapter<WayBillDetailBean.WaybillOperateVoListBean, BaseViewHolder> {
    public TrackAdapter() {
        super(R.layout.item_track);
    }

    @Override
    protected void convert(BaseViewHolder helper, WayBillDetailBean.WaybillOperateVoListBean item) {
        helper.setText(R.id.tv_time, item.operateTime);
        helper.setText(R.id.tv_content_1, item.operateType);
        helper.setText(R.id.tv_content_2, item.operate);
        // Both branches set the image, so a recycled holder that once showed position 0 does not
        // keep the first-row image.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.iv, R.drawable.drawable_track_en);
        } else {
            helper.setImageResource(R.id.iv, R.drawable.drawable_track_un);
        }
    }

}
