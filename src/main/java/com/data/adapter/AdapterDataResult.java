/*
 * Binds product result records to list rows, using a layout with a price line for TYPE0 and one
 * without it otherwise. Each row builds a title from brand and goods name and appends the oe value
 * only when productType is "30". Each labelled detail line is hidden when its source field is
 * empty.
 */
package com.data.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdator.autozierp.utils.TxtUtils;
import com.common.util.ViewHolder;
import com.data.model.DataResultListBean;
import com.data.type.AdapterType;
import com.jalnoren.b2bautozimall.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDataResult extends BaseAdapter {
    private Context context;
    private List<DataResultListBean.DataBean> data;
    private AdapterType type;

    public AdapterDataResult(Context context, List<DataResultListBean.DataBean> data, AdapterType type) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (data == null) data = new ArrayList<>();
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public DataResultListBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if (type == AdapterType.TYPE0)
                convertView = View.inflate(context, R.layout.adapter_data_result_item, null);
            else
                convertView = View.inflate(context, R.layout.adapter_data_result_item2, null);
        }

        DataResultListBean.DataBean item = getItem(position);

        if (type == AdapterType.TYPE0) {
            TextView tvInfo = ViewHolder.get(convertView, R.id.tv_goodInfo);
            TextView tvSpec = ViewHolder.get(convertView, R.id.tv_goodSpec);
            TextView tvCode = ViewHolder.get(convertView, R.id.tv_goodCode);
            TextView tvPrice = ViewHolder.get(convertView, R.id.tv_goodPrice);
            TextView tvNote = ViewHolder.get(convertView, R.id.tv_goodNote);
            // Null brandName and oe become empty text, but goodsName is joined as is, so a null
            // prints as "null". Example: brand null, goods "Filter", oe "A1" gives " Filter A1"
            // with a leading space.
            if ("30".equals(item.productType)) {
                tvInfo.setText((item.brandName == null ? "" : item.brandName) + " " + item.goodsName + " " + (item.oe == null ? "" : item.oe));
            } else {
                tvInfo.setText((item.brandName == null ? "" : item.brandName) + " " + item.goodsName);
            }
            // The label is written even for a null field (it reads "...null"), but the visibility
            // lines below hide that line, since they test the raw field.
            tvSpec.setText("规格型号：" + item.goodsStyle);
            tvCode.setText("出厂编码：" + item.serialNumber);
            // The price is prefixed with a yen sign, while its visibility below depends on the raw
            // item.price, not on the TxtUtils result.
            tvPrice.setText("4s店参考价格：\u00a5" + TxtUtils.empty(item.price));
            tvNote.setText("备注：" + item.remark);
            // Visibility is set on every bind because rows are recycled; without it a line hidden
            // for one item would stay hidden for the next.
            tvSpec.setVisibility(TextUtils.isEmpty(item.goodsStyle) ? View.GONE : View.VISIBLE);
            tvCode.setVisibility(TextUtils.isEmpty(item.serialNumber) ? View.GONE : View.VISIBLE);
            tvPrice.setVisibility(TextUtils.isEmpty(item.price) ? View.GONE : View.VISIBLE);
            tvNote.setVisibility(TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE);
        } else {
            // Same binding as the TYPE0 branch, minus the price line that this layout lacks.
            TextView tvInfo = ViewHolder.get(convertView, R.id.tv_goodInfo);
            TextView tvSpec = ViewHolder.get(convertView, R.id.tv_goodSpec);
            TextView tvCode = ViewHolder.get(convertView, R.id.tv_goodCode);
            TextView tvNote = ViewHolder.get(convertView, R.id.tv_goodNote);
            if ("30".equals(item.productType)) {
                tvInfo.setText((item.brandName == null ? "" : item.brandName) + " " + item.goodsName + " " + (item.oe == null ? "" : item.oe));
            } else {
                tvInfo.setText((item.brandName == null ? "" : item.brandName) + " " + item.goodsName);
            }
            tvSpec.setText("规格型号：" + item.goodsStyle);
            tvCode.setText("出厂编码：" + item.serialNumber);
            tvNote.setText("备注：" + item.remark);
            tvSpec.setVisibility(TextUtils.isEmpty(item.goodsStyle) ? View.GONE : View.VISIBLE);
            tvCode.setVisibility(TextUtils.isEmpty(item.serialNumber) ? View.GONE : View.VISIBLE);
            tvNote.setVisibility(TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }
}
