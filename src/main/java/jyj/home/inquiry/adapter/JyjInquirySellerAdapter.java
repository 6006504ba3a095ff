/*
 * Renders seller filter rows through BaseQuickAdapter, which supplies the item data and the
 * context. Each row shows the seller's name; a selected seller also shows a check icon, orange
 * text and a light orange background.
 */
package jyj.home.inquiry.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;

import jyj.home.inquiry.model.SellerBean;

/**
 * Description：商家筛选adpater
 */
public class JyjInquirySellerAdapter extends BaseQuickAdapter<SellerBean.Seller, BaseViewHolder> {
    public JyjInquirySellerAdapter() {
        super(R.layout.mall_adapter_jyj_inquiry_seller);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerBean.Seller item) {
        helper.setText(R.id.tv_name, item.name);
        // The check icon is visible when isSelected is true and gone otherwise.
        helper.setGone(R.id.iv_checked, item.isSelected);
        // Both branches set the text colour and background, so a recycled row never keeps the
        // colours of the seller it showed before.
        if (item.isSelected) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.orange_ff5534));
            helper.setBackgroundColor(R.id.layout_root, mContext.getResources().getColor(R.color.orange_fff4f3));
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_1a1a1a));
            helper.setBackgroundColor(R.id.layout_root, mContext.getResources().getColor(base.lib.R.color.white));
        }
    }
}
