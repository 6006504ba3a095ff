/*
 * Binds the horizontal row of car photos. An ImgBean with an empty URL is the add slot; any other
 * is a loaded photo with an optional delete button. The editable flag decides whether add and
 * delete taps reach the host's child-click listener, while taps on the photo itself always do.
 */
package com.obdator.autozierp.moudle.car.register.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.register.model.ImgBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * description: 车辆图片轮播
 */
public class ImgAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {
    private boolean editable = true;

    public ImgAdapter(@Nullable ArrayList<ImgBean> data) {
        super(R.layout.item_car_register, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.fileDomainUrl).into(imageView);
        helper.setVisible(R.id.iv_add, TextUtils.isEmpty(item.fileDomainUrl));
        helper.setVisible(R.id.iv_img, !TextUtils.isEmpty(item.fileDomainUrl));
        // Delete shows only for a real photo while the list is editable; a read-only list never
        // shows it.
        if (editable) {
            helper.setVisible(R.id.iv_del, !TextUtils.isEmpty(item.fileDomainUrl));
        } else {
            helper.setVisible(R.id.iv_del, false);
        }
        if (editable) {
            helper.addOnClickListener(R.id.iv_add);
            helper.addOnClickListener(R.id.iv_del);
        } else {
            // Clearing the listeners matters because a recycled row may still hold the ones
            // registered while the list was editable.
            helper.getView(R.id.iv_add).setOnClickListener(null);
            helper.getView(R.id.iv_del).setOnClickListener(null);
        }
        helper.addOnClickListener(R.id.iv_img);
    }

    public void setEditable(boolean able) {
        editable = able;
    }
}
