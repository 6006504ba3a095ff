/*
 * An editable list of order goods lines in which the quantity and, for some lines, the unit price
 * can be changed in place. Each edit is written straight back into the bound GoodsListBean. It
 * then recomputes that line's totalMoney, updates the amount label and calls the OnRefreshListener
 * with 1 so the owner can refresh its totals. The delete icon is reported through the adapter's
 * child-click mechanism.
 */
package com.obdator.module_yyc.module.workorder.adapter;

import android.text.Editable;
import android.text.TextUtils;

import com.obdator.basejava.util.StringUtils;
import com.obdator.basejava.widget.edittext.DecimalEditView;
import com.obdator.basejava.widget.edittext.WatcherEditText;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.model.bean.OrderBean;
import com.obdator.module_yyc.module.workorder.adapter.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsEditAdapter extends BaseQuickAdapter<OrderBean.GoodsListBean, BaseViewHolder> {

    private OnRefreshListener mListener;

    public GoodsEditAdapter() {
        super(R.layout.yyc_adapter_order_stuff);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean.GoodsListBean item) {
        // Final copies let the anonymous watchers below update this row after convert returns.
        final BaseViewHolder holder = helper;
        final WatcherEditText mCount = helper.getView(R.id.ed_count);
        final DecimalEditView mUnitPrice = helper.getView(R.id.ed_unit_price);
        // A recycled row still carries watchers bound to its previous item. They are removed first
        // so the setText calls below cannot write into that old bean.
        if (mCount.getWatcherCount() > 0)
            mCount.removeTextChangedListener();
        if (mUnitPrice.getWatcherCount() > 0)
            mUnitPrice.removeTextChangedListener();
        // The unit price is editable only when purchaseType is 10. A price watcher is added only
        // in that case too.
        mUnitPrice.setEnabled(item.purchaseType == 10);
        helper.setText(R.id.tv_name, item.goodsName);
        // The texts are set before any new watcher is attached, so filling the row does not
        // trigger a recalculation or a refresh callback.
        mCount.setText(item.quantity + "");
        mUnitPrice.setText(item.unitPrice + "");
        helper.setText(R.id.tv_standard, "规格型号：" + item.goodsStyle);
        helper.setText(R.id.tv_des, item.purchaseTypeCN);
        helper.setText(R.id.tv_brand, "品牌：" + StringUtils.null2Length0(item.brandName));
        helper.setVisible(R.id.tv_coding, !TextUtils.isEmpty(item.serialNumber));
        helper.setText(R.id.tv_coding, "出厂编码：" + item.serialNumber);
        helper.setText(R.id.tv_dollor, "金额：¥" + item.totalMoney);
        mCount.addTextChangedListener(new AfterTextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as quantity 0. The total becomes quantity times unitPrice;
                // for example, 3 × 25.5 gives 76.5.
                int count = TextUtils.isEmpty(s.toString()) ? 0 : Integer.parseInt(s.toString());
                item.quantity = count;
                item.totalMoney = item.quantity * item.unitPrice;
                holder.setText(R.id.tv_dollor, "金额(¥)：" + item.totalMoney);
                if (null != mListener)
                    mListener.refreshPrice(1);
            }
        });
        if (item.purchaseType == 10)
            mUnitPrice.addTextChangedListener(new AfterTextChangeWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Takes the price from the field's parsed double and recomputes the total with
                    // the current quantity.
                    item.unitPrice = mUnitPrice.getDoublePrice();
                    item.totalMoney = item.quantity * item.unitPrice;
                    holder.setText(R.id.tv_dollor, "金额(¥)：" + item.totalMoney);
                    if (null != mListener)
                        mListener.refreshPrice(1);
                }
            });
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * The listener may be left unset. Both watchers skip the callback while it is null.
     */
    public void setListener(OnRefreshListener mListener) {
        this.mListener = mListener;
    }
}
