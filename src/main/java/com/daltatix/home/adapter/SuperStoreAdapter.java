/*
 * Binds shop entries to rows with a name, a logo, optional main brand and parts lines, and an
 * enter button whose taps reach the host through the adapter's child click listener.
 */
package com.daltatix.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.store.model.StoreListBean;

public class SuperStoreAdapter extends BaseQuickAdapter<StoreListBean.StoreBean, BaseViewHolder> {
    public SuperStoreAdapter() {
        super(R.layout.item_store_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean.StoreBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_check, "进店");
        // Text is set before visibility, so an empty brand still gets a label here, but the line
        // is then hidden.
        helper.setText(R.id.tv_major, "主营品牌：" + item.mainBrand);
        helper.setText(R.id.tv_parts, "主营配件：" + item.mainParts);
        // Each line is visible only when its value is non-empty; the setGone flag means shown when
        // true.
        helper.setGone(R.id.tv_major, !TextUtils.isEmpty(item.mainBrand));
        helper.setGone(R.id.tv_parts, !TextUtils.isEmpty(item.mainParts));

        ImageView imageView = helper.getView(R.id.iv_logo);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.image_default);
        Glide.with(mContext).load(item.logoUrl).apply(options).into(imageView);

        // The host receives enter taps through the item child click callback, together with the
        // row position.
        helper.addOnClickListener(R.id.tv_check);
    }
}
