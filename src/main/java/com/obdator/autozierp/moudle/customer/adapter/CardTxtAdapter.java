package com.obdator.autozierp.moudle.customer.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;

/**
 * A customer's member cards as one line each: card name and type, and the balance of a
 * stored-value card.
 */
public class CardTxtAdapter extends BaseQuickAdapter<MemberCardListBean.ItemsBean, BaseViewHolder> {

    public CardTxtAdapter(Context context) {
        super(R.layout.erp_item_txt);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardListBean.ItemsBean item) {
        MemberCardListBean.ItemsBean.MemberEntityBean card = item.memberEntity;
        if (card == null) return;
        helper.setText(R.id.tv_name, card.name + "（" + card.cardTypeName + "）")
                .setText(R.id.tv_value, "CZK".equals(card.cardType) ? "余额 ￥" + card.amount : card.memberCardNo);
    }
}
