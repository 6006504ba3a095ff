/*
 * Binds brand entries to cells showing the brand name and a logo loaded from logoUrl; each call to
 * convert starts a fresh image load into the recycled row's image view.
 */
package com.daltatix.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.BrandListBean;
import com.jalnoren.b2bautozimall.R;

public class PartTagNewAdapter extends BaseQuickAdapter<BrandListBean, BaseViewHolder> {
    private String queryFlag;

    public PartTagNewAdapter() {
        super(R.layout.mall_adapter_brands);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListBean item) {
        helper.setText(R.id.tv_name, item.name);

        ImageView imageView = helper.getView(R.id.iv_logo);

        // Set as a placeholder only, so image_default shows while the logo loads, and a failed
        // load has no separate error image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.image_default);
        Glide.with(mContext).load(item.logoUrl).apply(options).into(imageView);
    }

    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }
}
