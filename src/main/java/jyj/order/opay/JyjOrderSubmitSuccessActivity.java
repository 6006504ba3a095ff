/*
 * Confirms a submitted order: it reads the order from the submitOrder JSON extra, shows its code
 * and amount, and offers a single button that goes to the order list.
 */
package jyj.order.opay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.utils.GsonUtil;
import com.yy.activity.base.YYNavActivity;

import jyj.order.JyjOrderListMainActivity;
import jyj.order.bean.JyjOrderList.OrderBean;

/**
 * 积压件订单生成支付单后的页面："submitOrder" 为订单（code 是支付单号，totalMoney 是应付金额）。
 */
public class JyjOrderSubmitSuccessActivity extends YYNavActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.mall_activity_order_submit_success_page);
        navBar.setTitle("提交成功");
        OrderBean order = GsonUtil.GsonToBean(getIntent().getStringExtra("submitOrder"), OrderBean.class);
        ((TextView) findViewById(R.id.textView_order_orderId)).setText("订单号:" + order.code);
        ((TextView) findViewById(R.id.tv_success_tips)).setText("订单已提交，请尽快付款");
        ((TextView) findViewById(R.id.tv_pay_money)).setText(getResources().getString(R.string.order_pay_money, order.totalMoney));
        TextView orders = (TextView) findViewById(R.id.button_commit1);
        orders.setText("查看订单");
        // The layout's second button is hidden, leaving 查看订单 as the only action on the page.
        findViewById(R.id.button_commit).setVisibility(View.GONE);
        setOnclickListener(orders);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button_commit1) {
            Intent intent = new Intent(getContext(), JyjOrderListMainActivity.class);
            // CLEAR_TOP reuses an order list already in the task and closes everything above it;
            // finish removes this page in case the list was started fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
