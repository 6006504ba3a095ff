/*
 * Binds one customer record to a list row: the facade image goes into the avatar view, name and
 * phone fill their text views, and a flag label appears only for sale customers.
 */
package com.obdator.autozierp.moudle.sellorder.adapter;

import android.widget.ImageView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterCustomer extends BaseQuickAdapter<CarModelInfo.ItemBean, BaseViewHolder> {
    public AdapterCustomer(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelInfo.ItemBean item) {
        // One mipmap serves both as the placeholder while loading and as the error image, so the
        // avatar slot shows something even if the URL fails to load.
        Glide.with(mContext)
                .load(item.facadeImageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_adavar1)//加载成功之前占位图
                        .error(R.mipmap.ic_adavar1))
                .into((ImageView) helper.getView(R.id.iv_avatar));

        helper.setText(R.id.tv_customer_name, item.customerName);
        helper.setText(R.id.tv_customer_phone, item.cellPhone);
        // setGone shows the view only when its second argument is true, and "1".equals leaves a
        // null isSaleCustomer hidden.
        helper.setGone(R.id.tv_ls_flag, "1".equals(item.isSaleCustomer));
    }
}
