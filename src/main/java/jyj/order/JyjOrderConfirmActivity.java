/*
 * Lists the goods chosen for a mall order and their total, then places the order. onCreate reads
 * the goods ids once and requests a priced preview through the toConfirm call. The returned
 * OrderBean fills a two-line list and the total text. Tapping submit sends the same ids plus the
 * activityName extra. On success it opens the submit-success screen with the order as JSON and
 * closes itself.
 */
package jyj.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.net.subscribers.ProgressSubscriber;
import com.utils.GsonUtil;
import com.yy.activity.base.YYNavActivity;

import java.util.ArrayList;
import java.util.List;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.order.bean.JyjOrderList.ChildOrderBean;
import jyj.order.bean.JyjOrderList.OrderBean;
import jyj.order.opay.JyjOrderSubmitSuccessActivity;

/**
 * 询价报价中选中的交易商品（"goodsId" 为报价商品id，逗号分隔；"activityName" 2 为询价单）下单：
 * 显示商品和合计，提交后生成积压件订单并去支付页。
 */
public class JyjOrderConfirmActivity extends YYNavActivity {
    /**
     * Read once in onCreate and reused on submit, so the preview and the placed order cover the
     * same goods.
     */
    private String mGoodsIds;
    /**
     * The adapter keeps this exact list, which is why it is final and why the response refills it
     * with clear and addAll instead of replacing it.
     */
    private final List<ChildOrderBean> mGoods = new ArrayList<>();
    private ArrayAdapter<ChildOrderBean> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.jyj_order_confirm_activity);
        navBar.setTitle("确认订单");
        mGoodsIds = getIntent().getStringExtra("goodsId");
        // Uses the platform two-line item layout. super.getView writes the item's toString into
        // text1, and the override then replaces it with the goods name. text2 shows unit price and
        // quantity, formatted through the rmb and sign_x strings.
        mAdapter = new ArrayAdapter<ChildOrderBean>(this, android.R.layout.simple_list_item_2, android.R.id.text1, mGoods) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ChildOrderBean goods = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(goods.goodsName);
                ((TextView) view.findViewById(android.R.id.text2)).setText(getString(com.obdator.autozierp.R.string.rmb, goods.unitPrice)
                        + "  " + getString(R.string.sign_x, goods.orderingQuantity));
                return view;
            }
        };
        ((ListView) findViewById(R.id.listview)).setAdapter(mAdapter);
        TextView submit = (TextView) findViewById(R.id.tv_submit);
        setOnclickListener(submit);
        // The preview is requested as soon as the screen is created. Until it answers, the list is
        // empty and the total text is unchanged.
        JyjHttpRequest.ApiMallOrderToConfirm(JyjHttpParams.paramApiMallOrderToConfirm(mGoodsIds))
                .subscribe(new ProgressSubscriber<OrderBean>(this) {
                    @Override
                    public void onNext(OrderBean order) {
                        // Clearing first means a repeated response shows each item once instead of
                        // appending duplicates.
                        mGoods.clear();
                        mGoods.addAll(order.orders);
                        mAdapter.notifyDataSetChanged();
                        ((TextView) findViewById(R.id.tv_total)).setText(getString(R.string.order_money, order.totalMoney));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Submitting does not depend on the preview having loaded; a tap still posts the stored
        // ids.
        if (v.getId() == R.id.tv_submit) {
            JyjHttpRequest.ApiMallOrderSubmit(JyjHttpParams.paramApiMallOrderSubmit(mGoodsIds, getIntent().getStringExtra("activityName")))
                    .subscribe(new ProgressSubscriber<OrderBean>(this) {
                        @Override
                        public void onNext(OrderBean order) {
                            // The order is handed over as a JSON string under submitOrder. finish
                            // then removes this screen, so back does not lead to an order that has
                            // already been placed.
                            Intent intent = new Intent(getContext(), JyjOrderSubmitSuccessActivity.class);
                            intent.putExtra("submitOrder", GsonUtil.GsonString(order));
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }
}
