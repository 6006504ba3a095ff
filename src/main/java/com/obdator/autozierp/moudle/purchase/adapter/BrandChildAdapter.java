/*
 * Binds each brand of one group to a row showing its name and a logo loaded by Glide from its
 * image URL.
 */
package com.obdator.autozierp.moudle.purchase.adapter;

import android.widget.ImageView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.model.BrandBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BrandChildAdapter extends BaseQuickAdapter<BrandBean.ValueBean, BaseViewHolder>{

    public BrandChildAdapter() {
        super(R.layout.dialog_item_brand_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean.ValueBean item) {
        helper.setText(R.id.tv, item.brandName);
        ImageView iv = helper.getView(R.id.iv);
        // The default image is shown both while the logo loads and when loading fails, so a
        // recycled row shows it instead of the previous brand's logo until its own arrives.
        Glide.with(mContext)
                .load(item.brandImgDomainUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_default)
                ).into(iv);
    }


}
