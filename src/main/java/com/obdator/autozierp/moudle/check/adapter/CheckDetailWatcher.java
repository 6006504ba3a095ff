/*
 * Keeps one row of a shared count list in step with one edit field as the user types. Each
 * instance handles one field kind. On every change it reads the row index from the edited view's
 * tag, stores the parsed value in that row, and for price or quantity edits refreshes the amount
 * views in the same holder. The tag must hold an Integer before any text change arrives, because
 * the cast unboxes it.
 */
package com.obdator.autozierp.moudle.check.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.model.CheckDetailBean;
import com.obdator.autozierp.utils.RMB;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class CheckDetailWatcher implements TextWatcher {

    public static final String PRICE = "price";
    public static final String AMOUNT = "amount";
    public static final String REASON = "reason";

    /**
     * Must be one of the three constants above: any other value makes every edit a no-op, and null
     * throws when the switch runs.
     */
    String type;
    /**
     * Reread from the view tag on each edit rather than set in the constructor, so the watcher
     * follows whichever row the holder is currently bound to.
     */
    int position;
    BaseViewHolder helper;
    List<CheckDetailBean.CollateDetailBean> checkBeans;

    public CheckDetailWatcher(String type, List<CheckDetailBean.CollateDetailBean> checkBeans, BaseViewHolder helper) {
        this.type = type;
        this.helper = helper;
        this.checkBeans = checkBeans;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case PRICE:
                position = (int) helper.getView(R.id.et_stockAvgPrice).getTag();
                CheckDetailBean.CollateDetailBean beanPrice = checkBeans.get(position);
                // Empty or unparsable text, such as a lone "-" while typing, stores 0.
                if (TextUtils.isEmpty(s.toString()))
                    beanPrice.setStockAvgPrice(0);
                else
                    try {
                        beanPrice.setStockAvgPrice(Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {
                        beanPrice.setStockAvgPrice(0);
                    }

                ((TextView) helper.getView(R.id.tv_stockPrice)).setText(RMB.formatPrice(beanPrice.getStockAvgPrice() * beanPrice.getStockNumber()));           //系统库存金额
                ((TextView) helper.getView(R.id.tv_realPrice)).setText(RMB.formatPrice(beanPrice.getStockAvgPrice() * beanPrice.getNumber()));                 //盘点金额
                break;
            case AMOUNT:
                position = (int) helper.getView(R.id.et_number).getTag();
                CheckDetailBean.CollateDetailBean beanAmount = checkBeans.get(position);
                if (TextUtils.isEmpty(s.toString()))
                    beanAmount.setNumber(0);
                else
                    try {
                        beanAmount.setNumber(Double.parseDouble(s.toString()));
                    } catch (NumberFormatException e) {
                        beanAmount.setNumber(0);
                    }
                ((TextView) helper.getView(R.id.tv_realPrice)).setText(RMB.formatPrice(beanAmount.getStockAvgPrice() * beanAmount.getNumber()));                 //盘点金额
                break;
            case REASON:
                position = (int) helper.getView(R.id.et_reason).getTag();
                CheckDetailBean.CollateDetailBean beanReason = checkBeans.get(position);
                // Stored exactly as typed, empty text included.
                beanReason.setReason(s.toString());
                break;
        }
    }
}
