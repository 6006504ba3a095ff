/*
 * Binds each MyWaybillListBean to an item_my_waybill row. A row shows the sender name, the waybill
 * status tinted by getStatusColor, the order time, the type, the freight and the goods amount,
 * with a click listener on the cancel view. setNewData installs a text-only no-data view the first
 * time it receives a null or empty list.
 */
package com.quarivel.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.quarivel.model.MyWaybillBean;

import java.util.List;

public class MyWayBillAdapter extends BaseQuickAdapter<MyWaybillBean.MyWaybillListBean, BaseViewHolder> {
    private String partName;

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public MyWayBillAdapter() {
        super(R.layout.item_my_waybill);
    }

    //设置初始化空界面
    @Override
    public void setNewData(@Nullable List<MyWaybillBean.MyWaybillListBean> data) {
        super.setNewData(data);
        // The empty view is set only while none exists, so repeated empty loads do not inflate it
        // again.
        if (data == null || data.size() == 0) {
            if (getEmptyViewCount() == 0) {
                setEmptyView(getNoDataView());
            }
        }
    }

    private View getNoDataView() {
        // Hides the iv_nomsg image and replaces the tv_msg text, so this empty view shows only the
        // "暂无数据" message.
        View v = LayoutInflater.from(ActivityManager.getActivity()).inflate(R.layout.layout_empty, null);
        v.findViewById(R.id.iv_nomsg).setVisibility(View.GONE);
        ((TextView) v.findViewById(R.id.tv_msg)).setText("暂无数据");
        return v;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWaybillBean.MyWaybillListBean item) {
        helper.setText(R.id.tv_name_send, item.sendClientName);
        helper.setText(R.id.tv_status, item.waybillStatus);
        helper.setTextColor(R.id.tv_status, getStatusColor(item.waybillStatus));
        helper.setText(R.id.tv_time, "下单时间：" + item.createTime);
        helper.setText(R.id.tv_type, "运单类型：" + item.waybillClassify);
        // Values are joined after fixed labels with no number formatting, so the text shows
        // exactly what the bean holds.
        helper.setText(R.id.tv_freight, "运费：¥" + item.receivableFreight);
        helper.setText(R.id.tv_collection, "货款金额：¥" + item.receivableGoods);
        // Taps on tv_cancel reach the adapter's item-child click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.tv_cancel);

    }

    private int getStatusColor(String status) {
        int color;
        int i;
        // A String switch on a null status throws NullPointerException, so status must be set. Any
        // status not listed maps to -1.
        switch (status) {
            case "已装车":
                i = 0;
                break;
            case "待装车":
                i = 1;
                break;
            case "运输中":
                i = 2;
                break;
            default:
                i = -1;
        }
        // "已装车" and "待装车" share 0xffff4e00, and "运输中" gets 0xffff9600. Anything else falls to
        // 0xff24282e; for example "已签收" maps to i = -1 and then to that default.
        switch (i) {
            case 0:
            case 1:
                color = 0xffff4e00;
                break;
            case 2:
                color = 0xffff9600;
                break;
            default:
                color = 0xff24282e;
                break;
        }
        return color;
    }
}
