/*
 * Asks the server for the payment data of one or more order headers, then opens the pay-tool
 * choice with that data as a JSON string and closes itself. Nothing is shown here except the
 * progress of the request, and the back button closes the screen.
 */
package com.elnelin.order.orderpay;

import android.content.Intent;
import android.os.Bundle;

import com.elnelin.order.model.PayOrderBean;
import com.elnelin.order.pay.OrderPayChooseActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYNavActivity;

/**
 * 合并支付: asks the payment for the order headers ("orderIds" or "orderId") and goes on to the
 * pay-tool choice.
 */
public class MallOrderSubmitPayForOrdersActivity extends YYNavActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navBar.setTitle("订单支付");
        // "orderIds" wins when present; otherwise the single "orderId" extra is used, so both
        // callers can share this screen.
        String ids = getIntent().hasExtra("orderIds") ? getIntent().getStringExtra("orderIds") : getIntent().getStringExtra("orderId");
        HttpRequest.MObdatorPayPayForOrderHeaders(HttpParams.paramMObdatorPayPayForOrderHeaders(ids, ""))
                .subscribe(new ProgressSubscriber<PayOrderBean>(this) {
                    @Override
                    public void onNext(PayOrderBean bean) {
                        // The payment answer is converted into the bean the choice screen reads
                        // and passed as its string form.
                        Intent intent = new Intent(getContext(), OrderPayChooseActivity.class);
                        intent.putExtra("SubmitOrderResultBean", bean.convertToSubmitOrderResultBean().toString());
                        startActivity(intent);
                        // Closing here means pressing back on the choice screen skips this empty
                        // screen.
                        finish();
                    }
                });
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        finish();
    }
}
