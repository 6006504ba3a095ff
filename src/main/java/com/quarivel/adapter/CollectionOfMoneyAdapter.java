/*
 * Binds each CollectionOfMoneyListBean to an item_collection_money row. A row shows the arrival
 * time, the withdraw status tinted by getStatusColor and four labelled amount lines, with a click
 * listener on the detail view. setNewData installs a no-data view the first time it receives a
 * null or empty list.
 */
package com.quarivel.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import base.lib.util.ActivityManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.quarivel.model.CollectionOfMoneyBean;

import java.util.List;

public class CollectionOfMoneyAdapter extends BaseQuickAdapter<CollectionOfMoneyBean.CollectionOfMoneyListBean, BaseViewHolder> {
    private String partName;

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public CollectionOfMoneyAdapter() {
        super(R.layout.item_collection_money);
    }

    //设置初始化空界面
    @Override
    public void setNewData(@Nullable List<CollectionOfMoneyBean.CollectionOfMoneyListBean> data) {
        super.setNewData(data);
        // Example: setNewData(null) twice makes the first call set the empty view; the second call
        // sees getEmptyViewCount() as 1 and inflates nothing more.
        if (data == null || data.size() == 0) {
            if (getEmptyViewCount() == 0) {
                setEmptyView(getNoDataView());
            }
        }
    }

    private View getNoDataView() {
        // Uses the activity from ActivityManager as the context and a null parent, so the inflater
        // does not apply the root layout's XML layout parameters.
        return LayoutInflater.from(ActivityManager.getActivity()).inflate(R.layout.layout_empty, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionOfMoneyBean.CollectionOfMoneyListBean item) {
        helper.setText(R.id.tv_name_send, item.arriveAccountTime);
        helper.setText(R.id.tv_status, item.withdrawStatus);
        helper.setTextColor(R.id.tv_status, getStatusColor(item.withdrawStatus));
        helper.setText(R.id.tv_1, String.format("代收货款金额(元)：%s", item.receivableGoodsAmount));
        // "%%" prints a literal percent sign, so a poundageFeeRate of "0.6" renders as
        // "手续费率(%)：0.6".
        helper.setText(R.id.tv_2, String.format("手续费率(%%)：%s", item.poundageFeeRate));
        helper.setText(R.id.tv_3, String.format("实际货款金额(元)：%s", item.actualGoodsAmount));
        helper.setText(R.id.tv_4, String.format("手续费用(元)：%s", item.poundageFee));
        // Taps on tv_detail reach the adapter's item-child click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.tv_detail);
    }

    private int getStatusColor(String status) {
        int color;
        int i;
        // The hash case narrows the match and equals confirms it. A string that shares the hash
        // but is not equal falls through to default and gets -1. status must be non-null, or
        // hashCode throws NullPointerException.
        switch (status.hashCode()) {
            case 23933778:
                if (status.equals("已提现")) {
                    i = 0;
                    break;
                }
            default:
                i = -1;
        }
        // Only "已提现" (i = 0) gets 0xff53a8ff. Every other status, for example an empty string,
        // gets 0xffff4e00; both are fully opaque ARGB values.
        switch (i) {
            case 0:
                color = 0xff53a8ff;
                break;
            default:
                color = 0xffff4e00;
                break;
        }
        return color;
    }

}
