package com.obdator.autozierp.moudle.customer.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;

/**
 * Member card templates of one card type; the selected one is opened. A stored-value card (CZK)
 * shows its prestored amount, the others their price.
 */
public class MemberOpenCardAdapter extends BaseQuickAdapter<MemberCardListBean.ItemsBean, BaseViewHolder> {

    public MemberOpenCardAdapter(Context context) {
        super(R.layout.erp_item_check_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardListBean.ItemsBean item) {
        MemberCardListBean.ItemsBean.MemberEntityBean card = item.memberEntity;
        helper.setImageResource(R.id.iv_check, card.isSelect ? R.mipmap.cb_selected : R.mipmap.cb_none)
                .setText(R.id.tv_name, card.name)
                .setText(R.id.tv_value, "¥" + ("CZK".equals(card.cardType) ? card.prestoreAmount : card.vipMoney));
    }
}
