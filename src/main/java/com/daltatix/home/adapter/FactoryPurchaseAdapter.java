/*
 * Fills shop rows with a name, optional brand and parts lines, a logo and an enter button. Taps on
 * the enter button reach the host through the adapter's child click listener.
 */
package com.daltatix.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.FactoryPurchaseBean;
import com.jalnoren.b2bautozimall.R;

public class FactoryPurchaseAdapter extends BaseQuickAdapter<FactoryPurchaseBean, BaseViewHolder> {

    public FactoryPurchaseAdapter() {
        super(R.layout.item_factory_purchase_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryPurchaseBean item) {
        helper.setText(R.id.tv_title, item.name);
        // A null or empty brand hides the line as GONE so it takes no space; otherwise the line is
        // shown with a label prefix, and the parts line below follows the same rule.
        if (TextUtils.isEmpty(item.mainBrand)) {
            helper.setGone(R.id.tv_brand, false);
        } else {
            helper.setGone(R.id.tv_brand,true);
            helper.setText(R.id.tv_brand, "主营品牌：" + item.mainBrand);
        }
        if (TextUtils.isEmpty(item.mainParts)) {
            helper.setGone(R.id.tv_part, false);
        } else {
            helper.setGone(R.id.tv_part,true);
            helper.setText(R.id.tv_part, "主营配件：" + item.mainParts);
        }
        helper.setText(R.id.tv_into, "进店");

        ImageView imageView = helper.getView(R.id.iv_logo);
        // Registering this child id makes the adapter report taps on the enter button to its item
        // child click callback, together with the row position.
        helper.addOnClickListener(R.id.tv_into);

        // Only an error drawable is set, so image_default appears when the logo fails to load.
        RequestOptions options = new RequestOptions().error(R.drawable.image_default);
        Glide.with(mContext).load(item.imgurl).apply(options).into(imageView);
    }

}
