/*
 * Shows one order header from JSON passed in the intent, falling back to an id-only object when
 * only orderId is given. onCreate finds the views in the layoutId layout, builds mData and calls
 * showOrder. showOrder fills the header, binds the goods list and wires the cancel and trace
 * buttons. layoutId, showOrder and cancelOrder are protected, so a subclass can change the layout
 * or the buttons while mData stays the shared state. A cancel goes through OrderCancelDialog and a
 * cancel request; on success the screen closes with RESULT_OK.
 */
package com.elnelin.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.common.util.ViewHolder;

import com.elnelin.order.logistics.UserOrderTraceActivity;
import com.elnelin.order.model.CancelResultBean;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYBaseActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

/**
 * An order header (the "orderData" JSON, or just an "orderId"): number, state, goods rows, and
 * the cancel (cancelFlag "1", after asking the reason) and trace buttons. A cancel sets RESULT_OK so
 * the list reloads.
 */
public class OrderHeaderDetailActivity extends YYBaseActivity {
    public TextView textOrderHeaderId;
    public TextView textOrderTime;
    public TextView textOrderCancel;
    public TextView textOrderPay;
    public TextView textOrderPayLoan;
    public View viewOredrOpterat;
    public ListView listView;

    /**
     * The order JSON shown on this screen. After onCreate it is never null, only possibly an empty
     * object.
     */
    protected JSONObject mData;

    /**
     * Subclasses may return another layout, but it must contain every id looked up in onCreate.
     */
    protected int layoutId() {
        return R.layout.activity_user_cancel_header_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        textOrderHeaderId = findViewById(R.id.textview_order_header_id);
        // Whatever its field name, this view shows the order's status name.
        textOrderTime = findViewById(R.id.textview_order_header_status);
        textOrderCancel = findViewById(R.id.textview_cancel_header);
        textOrderPay = findViewById(R.id.textview_pay_header);
        textOrderPayLoan = findViewById(R.id.textview_pay_loan_header);
        viewOredrOpterat = findViewById(R.id.layout_order_operate);
        listView = findViewById(R.id.listview);
        String json = getIntent().getStringExtra("orderData");
        mData = TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        // When the JSON has no orderHeaderId, an orderId extra fills it: orderId "123" with no
        // orderData gives {"orderHeaderId":"123"}. Every other field stays absent, so the goods
        // list is empty and cancel is hidden.
        if (TextUtils.isEmpty(mData.stringForKey("orderHeaderId")) && getIntent().hasExtra("orderId")) {
            mData.put("orderHeaderId", getIntent().getStringExtra("orderId"));
        }
        showOrder();
    }

    protected void showOrder() {
        textOrderHeaderId.setText(getString(R.string.order_id, mData.stringForKey("orderHeaderId")));
        textOrderTime.setText(mData.stringForKey("orderHeaderStatusName"));
        JSONArray goods = mData.arrayForKey("orderList");
        // A missing list is replaced by an empty array, so the adapter never holds null.
        listView.setAdapter(new GoodsAdapter(goods == null ? new JSONArray() : goods));
        // Cancel shows only when cancelFlag is exactly "1"; any other value, or none, hides it.
        boolean canCancel = "1".equals(mData.stringForKey("cancelFlag"));
        textOrderCancel.setText("取消订单");
        textOrderCancel.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        textOrderCancel.setOnClickListener(v -> cancelOrder());
        // textOrderPay is relabelled as the logistics button. Its visibility is left as the layout
        // sets it.
        textOrderPay.setText("查看物流");
        textOrderPay.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserOrderTraceActivity.class);
            intent.putExtra(UserOrderTraceActivity.Extra.kIn_orderId, mData.stringForKey("orderHeaderId"));
            startActivity(intent);
        });
        // The loan pay button is always hidden on this screen.
        textOrderPayLoan.setVisibility(View.GONE);
    }

    protected void cancelOrder() {
        // The request is sent only after the dialog returns a valid reason. Only onNext is
        // overridden here: it shows a toast, sets RESULT_OK so the caller can reload, and closes
        // the screen.
        OrderCancelDialog.show(this, reason -> HttpRequest.MObdatorOrderCancelOrderHeader(HttpParams.paramMObdatorOrderCancelOrderHeader(mData.stringForKey("orderHeaderId"), reason))
                .subscribe(new ProgressSubscriber<CancelResultBean>(this) {
                    @Override
                    public void onNext(CancelResultBean bean) {
                        showToast("订单已取消");
                        setResult(RESULT_OK);
                        finish();
                    }
                }));
    }

    /** The goods rows of the order (user_order_goods_item): picture, name, price and quantity. */
    class GoodsAdapter extends BaseAdapter {
        /**
         * The array given at construction. showOrder builds a new adapter on each call rather than
         * updating this one.
         */
        private final JSONArray mGoods;

        GoodsAdapter(JSONArray goods) {
            mGoods = goods;
        }

        @Override
        public int getCount() {
            return mGoods.length();
        }

        @Override
        public JSONObject getItem(int position) {
            return mGoods.getJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ViewHolder.get looks up the child views of the reused row, and every text is set on
            // each call.
            if (convertView == null) {
                convertView = View.inflate(OrderHeaderDetailActivity.this, R.layout.user_order_goods_item, null);
            }
            JSONObject goods = getItem(position);
            TextView textview_desc = ViewHolder.get(convertView, R.id.textview_desc);
            TextView textview_unit_price = ViewHolder.get(convertView, R.id.textview_unit_price);
            TextView textview_quantity = ViewHolder.get(convertView, R.id.textview_quantity);
            TextView tv_good_item_discount = ViewHolder.get(convertView, R.id.tv_good_item_discount);
            textview_desc.setText(goods.stringForKey("goodsInfo"));
            textview_unit_price.setText(getString(R.string.rmb, goods.stringForKey("unitPrice")));
            textview_quantity.setText(getString(R.string.sign_x, goods.stringForKey("orderingQuantity")));
            // The discount text is built literally, so "12.5" shows as 优惠：12.5元.
            tv_good_item_discount.setText("优惠：" + goods.stringForKey("discountMoney") + "元");
            YYImageDownloader.downloadImage(goods.stringForKey("goodsImagePath"), ViewHolder.get(convertView, R.id.imageview_logo));
            return convertView;
        }
    }
}
