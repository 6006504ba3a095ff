/*
 * Binds each receipt detail item to one row of a list: the product picture loaded through Glide,
 * the display name, an OE line shown only when an OE value exists, and the received quantity. The
 * adapter is given its list at construction and fills rows from it through the base adapter's
 * convert callback.
 */
package com.obdator.autozierp.moudle.good.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.good.model.ReceiveGoodBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReceiveGoodAdapter extends BaseQuickAdapter<ReceiveGoodBean.ReceiveGoodDetail, BaseViewHolder> {

    /**
     * Shared by every row, so a missing or failed picture shows the default image both while
     * loading and on error.
     */
    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.image_default).error(R.drawable.image_default);

    public ReceiveGoodAdapter(@Nullable List<ReceiveGoodBean.ReceiveGoodDetail> data) {
        super(R.layout.adapter_receive_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveGoodBean.ReceiveGoodDetail item) {

        final ImageView iv_good = helper.getView(R.id.iv_good);
        Glide.with(mContext).load(item.picUrl).apply(requestOptions).into(iv_good);
        helper.setText(R.id.tv_good_name, item.partShowName);
        helper.setText(R.id.tv_oe, TextUtils.isEmpty(item.oe) ? "" : "OE：" + item.oe);
        helper.setText(R.id.tv_number, "数量：" + item.receiptCount);
    }

}
