/*
 * Lists the services that come with a new member card in the shared erp_item_txt row: the name in
 * tv_name and the count after a multiplication sign in tv_value, so a count of 3 shows as ×3.
 */
package com.obdator.autozierp.moudle.customer.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;

/**
 * Services given with the new card, each with its count.
 */
public class MemberOpenProjectAdapter extends BaseQuickAdapter<PrejectListBean.Items, BaseViewHolder> {

    public MemberOpenProjectAdapter(Context context) {
        super(R.layout.erp_item_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrejectListBean.Items item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_value, "×" + item.count);
    }
}
