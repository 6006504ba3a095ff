/*
 * After-sale detail for a return or cancel order, built on the shared header detail screen. Once
 * the base onCreate has run, it finds the title, back and supplier views. It sets the title by the
 * "isFudou" extra (false when absent) and shows the supplier from the inherited mData.
 */
package com.elnelin.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

/**
 * 售后订单详情: the header of a return/cancel order (also fudou ones, "isFudou"), with its supplier.
 */
public class UserCancelHeaderInfoActivity extends OrderHeaderDetailActivity {
    public TextView textWareHouseName;
    public TextView textService;
    public ImageView mIvBack;
    public TextView mTvTitle;
    public TextView textSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textWareHouseName = findViewById(R.id.tv_wareHouse_name);
        mIvBack = findViewById(com.obdator.module_yyc.R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText(getIntent().getBooleanExtra("isFudou", false) ? "福豆售后详情" : "售后详情");
        // Reads the inherited mData, so it must stay after super.onCreate.
        textWareHouseName.setText(mData.stringForKey("supplierName"));
        mIvBack.setOnClickListener(v -> finish());
    }
}
