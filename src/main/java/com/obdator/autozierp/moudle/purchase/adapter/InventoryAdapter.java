/*
 * Binds stock search results to rows showing part name, purchase price, average stock price, stock
 * count and a source tag, and routes taps on the barcode and add icons to the adapter's
 * child-click listener.
 */
package com.obdator.autozierp.moudle.purchase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.model.InStockBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Description: 搜索库存列表适配器
 */
public class InventoryAdapter extends BaseQuickAdapter<InStockBean.RecordsBean,BaseViewHolder> {

    public InventoryAdapter() {
        super(R.layout.listview_item_inventory);
    }

    @Override
    protected void convert(BaseViewHolder helper, InStockBean.RecordsBean item) {
        helper.setText(R.id.tv_title,item.partShowName);
        helper.setText(R.id.tv_price,"采购价："+item.purchasePrice);
        helper.setText(R.id.tv_stock_price,"库存均价："+item.avgPrice);
        helper.setText(R.id.tv_in_stock,"库存:"+ item.stockNumber);
        // The tag is visible only when partProperty is not "0": "1" shows 商城, "2" shows 平台, and
        // any other value stays visible with empty text.
        helper.setGone(R.id.tv_flag,!TextUtils.equals(item.partProperty,"0"));
        helper.setText(R.id.tv_flag,getFlag(item.partProperty));

        helper.addOnClickListener(R.id.iv_barcode);
        helper.addOnClickListener(R.id.iv_add);
    }

    /**
     * Maps the source code to its label; a null code makes the string switch throw
     * NullPointerException.
     */
    private String getFlag(String parts){
        switch (parts){
            case "0":
                return "本地";
            case "1":
                return "商城";
            case "2":
                return "平台";
            default:
                break;
        }
        return "";
    }

    /**
     * Builds a message view from adapter_empty_view, inflated with the current activity, showing
     * 暂无数据.
     */
    private View getNoMSgView(){
        View  view= LayoutInflater.from(ActivityManager.getCurrentActivity()).inflate(R.layout.adapter_empty_view,null);
        TextView tv=view.findViewById(R.id.tv_msg);
        tv.setText("暂无数据");
        return view;
    }
}
