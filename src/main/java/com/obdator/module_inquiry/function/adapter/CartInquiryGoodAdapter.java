/*
 * Shows the inquiry cart as one flat list of two row kinds. Type 1 rows show a car model name with
 * a checked state, and type 2 rows show a part's name and OE number. The whole car row and the
 * part's delete icon are registered as child clicks, which the caller's item-child click listener
 * handles.
 */
package com.obdator.module_inquiry.function.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.basejava.base_rv.MultipleItem;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.model.bean.InquiryCartGoodBean;

import java.util.ArrayList;

/**
 * 询价篮：类型1为车型行（可选中），类型2为其下的配件行（可删除）
 */
public class CartInquiryGoodAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public CartInquiryGoodAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.inquiry_item_cart_car);
        addItemType(2, R.layout.inquiry_item_cart_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // Every type other than 1 is treated as a part row, so an item's data must match its type
        // or the cast throws ClassCastException.
        if (item.getItemType() == 1) {
            InquiryCartGoodBean.InquiryCarInfo car = (InquiryCartGoodBean.InquiryCarInfo) item.getData();
            helper.setText(R.id.tv_car_name, car.carModelName)
                    .setChecked(R.id.iv_select, car.isSelect)
                    .addOnClickListener(R.id.layout_item);
        } else {
            InquiryCartGoodBean.InquiryGood good = (InquiryCartGoodBean.InquiryGood) item.getData();
            helper.setText(R.id.tv_name, good.name)
                    .setText(R.id.tv_oe, good.oe)
                    .addOnClickListener(R.id.iv_del);
        }
    }
}
