/*
 * Binds a selectable list of wash discounts of three kinds. Type 1 and type 3 are coupons from two
 * different bean classes drawn with the same coupon layout, and type 2 is a member card whose
 * service items appear in a nested list. Each row shows a checked or unchecked icon from the
 * bean's isSelected flag. Each row also registers its outer layout for child clicks, so selection
 * is changed by the adapter's click listener, after which the row is bound again.
 */
package com.obdator.autozierp.moudle.washcar.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.washcar.bean.WashCardBean;
import com.obdator.autozierp.moudle.washcar.bean.WashCouponBean;
import com.obdator.autozierp.moudle.workorder.model.BalanceBean;
import com.obdator.autozierp.utils.TxtUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WashAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public WashAdapter(List<MultipleItem> data) {
        super(data);
        // Types 1 and 3 share one layout. Each item's data must be the bean class its case casts
        // to, or the cast fails at bind time.
        addItemType(1, R.layout.adapter_fast_wash_coupon);
        addItemType(2, R.layout.adapter_fast_wash_card);
        addItemType(3, R.layout.adapter_fast_wash_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                WashCouponBean couponBean = (WashCouponBean) item.getData();
                ImageView iv_selected_1 = helper.getView(R.id.iv_selected);
                helper.setText(R.id.tv_coupomName, couponBean.couponName);
                // The double is concatenated as is, so a value of 10 shows as "10.0".
                helper.setText(R.id.tv_couponValue, "" + couponBean.couponValue);
                helper.setText(R.id.tv_couponDays, couponBean.couponPeriodDayStr + "过期");
                helper.setText(R.id.tv_ruleType, couponBean.getCouponRuleType());
                helper.setText(R.id.tv_couponType, couponBean.getCouponType());
                if (couponBean.isSelected) {
                    iv_selected_1.setImageResource(R.mipmap.cb_selected);
                } else {
                    iv_selected_1.setImageResource(R.mipmap.cb_none);
                }
                helper.addOnClickListener(R.id.flayout_coupon);
                break;
            case 2:
                WashCardBean cardBean = (WashCardBean) item.getData();
                ImageView iv_selected_2 = helper.getView(R.id.iv_selected);
                // Card rows use the same checked and unchecked icons as coupon rows.
                if (cardBean.isSelected) {
                    iv_selected_2.setImageResource(R.mipmap.cb_selected);
                } else {
                    iv_selected_2.setImageResource(R.mipmap.cb_none);
                }
                helper.setText(R.id.tv_card, cardBean.memberEntity.name + " " + cardBean.memberEntity.pkId);
                RecyclerView recyclerView = helper.getView(R.id.rv_wash_item);
                // A new inner adapter and layout manager are made on every bind, so a recycled
                // card row always shows the current card's memberEntityDetailList.
                WashItemAdapter adapter = new WashItemAdapter(cardBean.memberEntityDetailList);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                helper.setText(R.id.tv_end_time, "有效期：" + TxtUtils.empty(cardBean.memberEntity.endDate));
                // Card rows report clicks from their outer layout, while coupon rows use
                // flayout_coupon.
                helper.addOnClickListener(R.id.llayout_card);
                break;
            case 3:
                // Same bindings as type 1, but read from BalanceBean.CouponBean, which supplies
                // matching fields and label getters.
                BalanceBean.CouponBean coupon = (BalanceBean.CouponBean) item.getData();
                ImageView iv_selected = helper.getView(R.id.iv_selected);
                helper.setText(R.id.tv_coupomName, coupon.couponName);
                helper.setText(R.id.tv_couponValue, "" + coupon.couponValue);
                helper.setText(R.id.tv_couponDays, coupon.couponPeriodDayStr + "过期");
                helper.setText(R.id.tv_ruleType, coupon.getCouponRuleType());
                helper.setText(R.id.tv_couponType, coupon.getCouponType());
                if (coupon.isSelected) {
                    iv_selected.setImageResource(R.mipmap.cb_selected);
                } else {
                    iv_selected.setImageResource(R.mipmap.cb_none);
                }
                helper.addOnClickListener(R.id.flayout_coupon);
                break;
        }
    }
}
