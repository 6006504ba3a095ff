/*
 * Adapts a customer's rights list into two row layouts chosen by item type. FIRST rows get the
 * header layout with a title, a value and an optional arrow; SECOND rows get the value layout with
 * a title and a value. The adapter starts empty, and rows arrive through the base adapter's data
 * methods.
 */
package com.obdator.autozierp.moudle.selectcar.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.selectcar.bean.CustomerRightBean;

import java.util.ArrayList;

/**
 * Member cards, coupons and the WeChat flag of a customer: type 1 header rows (a click on them is
 * a child click), type 2 value rows.
 */
public class MemberAdapter extends BaseMultiItemQuickAdapter<MultipleItem<CustomerRightBean>, BaseViewHolder> {

    public MemberAdapter() {
        super(new ArrayList<>());
        addItemType(MultipleItem.FIRST, R.layout.erp_item_member_header);
        addItemType(MultipleItem.SECOND, R.layout.erp_item_member_value);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem<CustomerRightBean> item) {
        CustomerRightBean bean = item.getData();
        if (item.getItemType() == MultipleItem.FIRST) {
            helper.setText(R.id.tv_title, bean.headerItem1)
                    .setText(R.id.tv_value, bean.headerItem2)
                    .setVisible(R.id.iv_arrow, bean.showArrow);
            // Registers the header container as a child view, so taps on a header reach the
            // adapter's child click listener rather than the item click listener; value rows
            // register nothing.
            helper.addOnClickListener(R.id.layout_header);
        } else {
            helper.setText(R.id.tv_title, bean.item1)
                    .setText(R.id.tv_value, bean.item2);
        }
    }
}
