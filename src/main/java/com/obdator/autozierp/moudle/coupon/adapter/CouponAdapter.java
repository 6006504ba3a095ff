/*
 * Binds each CouponBean to a coupon row layout, styling it from the adapter-wide type and, when
 * type is 1, from the coupon's own couponType. The owner sets type once through setType. convert
 * reads it on every bind, so all rows share one style branch. After styling, convert fills the
 * text fields, and joinRemark turns the remark list into one line.
 */
package com.obdator.autozierp.moudle.coupon.adapter;

import android.support.annotation.Nullable;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.customer.model.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import rx.Observable;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Shared by all rows and starts at 0, which matches none of the styling branches in convert,
     * so setType has to be called before rows are bound.
     */
    private int type;//优惠券状态

    public CouponAdapter(@Nullable List<CouponBean> data) {
        super(R.layout.layout_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // setGone takes a visible flag, so type 1 hides layout_tag, while types 2 and 3 show it
        // with a gray look that differs only in the iv_tag image.
        if (type == 1) {
            helper.setGone(R.id.layout_tag, false);
            switch (item.couponType) {
                case "1":
                    helper.setImageResource(R.id.iv_left, R.mipmap.icon_coupon_item_left_blue);
                    helper.setBackgroundColor(R.id.layout_left, mContext.getResources().getColor(R.color.color_6DC8CA));
                    helper.setBackgroundRes(R.id.tv_flag, R.drawable.rect_radius_6dc8ca);
                    break;
                case "2":
                    helper.setImageResource(R.id.iv_left, R.mipmap.icon_coupon_item_left_yellow);
                    helper.setBackgroundColor(R.id.layout_left, mContext.getResources().getColor(R.color.color_DFAC66));
                    helper.setBackgroundRes(R.id.tv_flag, R.drawable.rect_radius_dfac66);
                    break;
                case "3":
                    helper.setImageResource(R.id.iv_left, R.mipmap.icon_coupon_item_left_red);
                    helper.setBackgroundColor(R.id.layout_left, mContext.getResources().getColor(R.color.color_FB4D4D));
                    helper.setBackgroundRes(R.id.tv_flag, R.drawable.rect_radius_org1);
                    break;
                // couponType "4" uses the same red image, color and flag background as "3".
                case "4":
                    helper.setImageResource(R.id.iv_left, R.mipmap.icon_coupon_item_left_red);
                    helper.setBackgroundColor(R.id.layout_left, mContext.getResources().getColor(R.color.color_FB4D4D));
                    helper.setBackgroundRes(R.id.tv_flag, R.drawable.rect_radius_org1);
                    break;
            }
        } else if (type == 2) {
            helper.setGone(R.id.layout_tag, true);
            helper.setImageResource(R.id.iv_left, R.mipmap.icon_coupon_item_left_gray);
            helper.setBackgroundColor(R.id.layout_left, mContext.getResources().getColor(R.color.color_E4E4E4));
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_coupon_complete);
            helper.setBackgroundRes(R.id.tv_flag, R.drawable.rect_radius_e4e4e4);
        } else if (type == 3) {
            helper.setGone(R.id.layout_tag, true);
            helper.setImageResource(R.id.iv_left, R.mipmap.icon_coupon_item_left_gray);
            helper.setBackgroundColor(R.id.layout_left, mContext.getResources().getColor(R.color.color_E4E4E4));
            helper.setImageResource(R.id.iv_tag, R.mipmap.icon_coupon_over_date);
            helper.setBackgroundRes(R.id.tv_flag, R.drawable.rect_radius_e4e4e4);
        }
        // The text fields are set for every type, including rows where no styling branch ran.
        helper.setText(R.id.tv_coupon_price, item.couponValue);
        helper.setText(R.id.tv_coupon_introduce, item.remarkStr);
        helper.setText(R.id.tv_couponName, item.couponName);
        helper.setText(R.id.tv_flag, item.couponTypeName);
        helper.setText(R.id.tv_date, item.startDate + "到" + item.endDate);
        helper.setText(R.id.tv_remark, joinRemark(item.remark));
    }

    /**
     * Joins the remarks with "、" by appending each item followed by the separator and then cutting
     * off the last character, so ["A", "B"] builds "A、B、" and returns "A、B". A null or empty list
     * returns "" before the builder is used, which keeps the final replace from getting a negative
     * start index.
     */
    private String joinRemark(List<String> rmarks) {
        StringBuilder builder = new StringBuilder();
        if (rmarks == null || rmarks.size() <= 0)
            return "";
        // With no scheduler given, Observable.from delivers every item during subscribe, so the
        // builder is complete before the return below.
        Observable.from(rmarks)
                .subscribe(s -> {
                    builder.append(s);
                    builder.append("、");
                });
        return builder.replace(builder.length() - 1, builder.length(), "").toString();
    }

    public void setType(int type) {
        this.type = type;
    }
}
