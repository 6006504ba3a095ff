/*
 * Shows the selectable payment types as rows with a name and a checkbox icon. The icon reflects
 * each row's isSelected flag, which the dialog changes. setData turns the JSON's paymentList into
 * rows and filters out some type codes.
 */
package com.elnelin.order.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {


    public PayTypeAdapter() {
        super(R.layout.mall_bottom_pay_type_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        helper.setText(R.id.tv_pay_name, item.paymentTypeName);
        // The icon follows isSelected, so the selection only shows after the dialog calls
        // notifyDataSetChanged.
        helper.setImageResource(R.id.iv_select, item.isSelected ? R.mipmap.cb_selected : R.mipmap.cb_none);
    }


    public void setData(JSONObject jsonObject) {

        // A missing or empty paymentList adds no rows, which makes the dialog show its fallback
        // text.
        JSONArray jsonArray = jsonObject.arrayForKey("paymentList");
        if (jsonArray != null && jsonArray.length() > 0) {
            String paymentType;
            for (int i = 0; i < jsonArray.length(); i++) {

                paymentType = jsonArray.getJSONObject(i).stringForKey("paymentType");
                // && binds tighter than ||, so "8" and "12" are always skipped, while "9" is
                // skipped only when lzPayFlag is false or absent; for example, "9" with lzPayFlag
                // true is kept.
                if (paymentType.equals("8")||paymentType.equals("9")&&!jsonObject.optBoolean("lzPayFlag",false)||"12".equals(paymentType)) {
                    continue;
                }

                PayTypeBean payTypeBean = new PayTypeBean();
                payTypeBean.paymentType = jsonArray.getJSONObject(i).stringForKey("paymentType");
                payTypeBean.paymentTypeName = jsonArray.getJSONObject(i).stringForKey("paymentTypeName");
                // addData appends, so calling setData again adds duplicate rows.
                addData(payTypeBean);
            }
        }
    }
}
