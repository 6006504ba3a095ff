package com.elnelin.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnelin.order.logistics.UserOrderTraceActivity;
import com.elnelin.order.model.CancelResultBean;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYBaseActivity;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An order header (the "orderData" JSON, or just an "orderId"): number, state, goods rows, and
 * the cancel (cancelFlag "1") and trace buttons. A cancel sets RESULT_OK so the list reloads.
 */
public class OrderHeaderDetailActivity extends YYBaseActivity {
    public TextView textOrderHeaderId;
    public TextView textOrderTime;
    public TextView textOrderCancel;
    public TextView textOrderPay;
    public TextView textOrderPayLoan;
    public View viewOredrOpterat;
    public ListView listView;

    protected JSONObject mData;

    protected int layoutId() {
        return R.layout.activity_user_cancel_header_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        textOrderHeaderId = findViewById(R.id.textview_order_header_id);
        textOrderTime = findViewById(R.id.textview_order_header_status);
        textOrderCancel = findViewById(R.id.textview_cancel_header);
        textOrderPay = findViewById(R.id.textview_pay_header);
        textOrderPayLoan = findViewById(R.id.textview_pay_loan_header);
        viewOredrOpterat = findViewById(R.id.layout_order_operate);
        listView = findViewById(R.id.listview);
        String json = getIntent().getStringExtra("orderData");
        mData = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        if (TextUtils.isEmpty(mData.stringForKey("orderHeaderId")) && getIntent().hasExtra("orderId")) {
            mData.put("orderHeaderId", getIntent().getStringExtra("orderId"));
        }
        showOrder();
    }

    protected void showOrder() {
        textOrderHeaderId.setText(getString(R.string.order_id, mData.stringForKey("orderHeaderId")));
        textOrderTime.setText(mData.stringForKey("orderHeaderStatusName"));
        List<String> rows = new ArrayList<>();
        JSONArray goods = mData.arrayForKey("orderList");
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject g = goods.getJSONObject(i);
            rows.add(g.stringForKey("goodsInfo") + "  ¥" + g.stringForKey("unitPrice") + " x" + g.stringForKey("orderingQuantity"));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        boolean canCancel = "1".equals(mData.stringForKey("cancelFlag"));
        textOrderCancel.setText("取消订单");
        textOrderCancel.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        textOrderCancel.setOnClickListener(v -> cancelOrder());
        textOrderPay.setText("查看物流");
        textOrderPay.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserOrderTraceActivity.class);
            intent.putExtra(UserOrderTraceActivity.Extra.kIn_orderId, mData.stringForKey("orderHeaderId"));
            startActivity(intent);
        });
        textOrderPayLoan.setVisibility(View.GONE);
    }

    protected void cancelOrder() {
        HttpRequest.MObdatorOrderCancelOrderHeader(HttpParams.paramMObdatorOrderCancelOrderHeader(mData.stringForKey("orderHeaderId"), "不想买了"))
                .subscribe(new ProgressSubscriber<CancelResultBean>(this) {
                    @Override
                    public void onNext(CancelResultBean bean) {
                        showToast("订单已取消");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
