/*
 * Confirms that a loan application was submitted. It adds a single padded text with the "orderId"
 * extra into the nav content area, and the back button closes the screen.
 */
package com.elnelin.order.orderpay;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

/**
 * 贷款申请已提交: confirms the loan application for the order ("orderId").
 */
public class LoanSubmitSuccessActivity extends YYNavActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("申请贷款");
        TextView text = new TextView(this);
        // Converts 16dp to pixels; at density 3.0 that is 48px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("贷款申请已提交，订单号：" + getIntent().getStringExtra("orderId"));
        ((ViewGroup) findViewById(R.id.yy_nav_content_parent)).addView(text);
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        finish();
    }
}
