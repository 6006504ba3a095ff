/*
 * Binds navigation entries to icon-and-name cells; an entry without a navigation id becomes an add
 * cell with a fixed icon and label. An entry whose image URL is the literal none instead gets a
 * bundled icon, chosen by matching the navigation name against five category names.
 */
package com.daltatix.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltatix.home.model.HomeBean;
import com.jalnoren.b2bautozimall.R;

public class PartModelAdapter extends BaseQuickAdapter<HomeBean.Navigation, BaseViewHolder> {

    public PartModelAdapter() {
        super(R.layout.mall_adapter_part_model);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.Navigation item) {
        // A null or empty navigationId marks the add cell, whose icon comes from a mipmap resource
        // instead of the network.
        if (!TextUtils.isEmpty(item.navigationId)) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.image_default);
            Glide.with(mContext).load(item.imgUrl).apply(options).into((ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_name, item.navigationName);
        } else {
            helper.setText(R.id.tv_name, "添加");
            helper.setImageResource(R.id.iv_img, R.mipmap.ic_home_add);
        }

        // This check runs after the branch above and overrides its image, loading a local drawable
        // instead of treating none as a URL.
        if ("none".equals(item.imgUrl)) {
            // Example: the name 油品 with imgUrl none selects icon_nav_oil.
            int imgId = 0;
            if ("油品".equals(item.navigationName)) {
                imgId = R.drawable.icon_nav_oil;
            } else if ("蓄电池".equals(item.navigationName)) {
                imgId = R.drawable.icon_nav_ev;
            } else if ("轮胎".equals(item.navigationName)) {
                imgId = R.drawable.icon_nav_tyre;
            } else if ("滤清器".equals(item.navigationName)) {
                imgId = R.drawable.icon_nav_filter;
            } else if ("化学品".equals(item.navigationName)) {
                imgId = R.drawable.icon_nav_chemical;
            }
            RequestOptions options = new RequestOptions().placeholder(R.drawable.image_default);
            Glide.with(mContext).load(imgId).apply(options).into((ImageView) helper.getView(R.id.iv_img));
        }
    }
}
