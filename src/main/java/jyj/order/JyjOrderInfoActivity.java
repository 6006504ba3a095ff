/*
 * Shows one mall order or refund order. onCreate reads code, type and title from the intent and
 * sets up a vertical goods list. load then fetches the detail, choosing the refund or order
 * endpoint by type. It fills number, status, time, money and goods from the returned OrderBean.
 * Both endpoints take the same parameters, built by paramApiMallOrderDetail; only the label
 * strings differ.
 */
package jyj.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYNavActivity;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.order.adapter.OrderGoodsAdapter;
import jyj.order.bean.JyjOrderList.OrderBean;

/**
 * 积压件商城的订单详情（type "2" 为退货单详情）：单号、状态、时间、金额和商品。
 */
public class JyjOrderInfoActivity extends YYNavActivity {
    /**
     * Request code sent with startActivityForResult, so the calling fragment can tell this
     * screen's result from others.
     */
    public static final int REQUEST_INFO = 11;
    private String mCode;
    private String mType;
    private OrderGoodsAdapter mAdapter;

    public static void start(Context context, String code, String type, String title) {
        context.startActivity(intent(context, code, type, title));
    }

    /** 从详情返回时 fragment 的 onActivityResult 刷新列表 */
    public static void startForResultOfFragment(Fragment fragment, String code, String type, String title) {
        // Calling through the Fragment routes the result back to that fragment rather than only to
        // its host activity. The fragment must be attached, because its activity supplies the
        // context for the intent.
        fragment.startActivityForResult(intent(fragment.getActivity(), code, type, title), REQUEST_INFO);
    }

    /**
     * Both starters share this, so the three extra keys always match what onCreate reads.
     */
    private static Intent intent(Context context, String code, String type, String title) {
        return new Intent(context, JyjOrderInfoActivity.class).putExtra("code", code).putExtra("type", type).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.jyj_order_info_activity);
        mCode = getIntent().getStringExtra("code");
        mType = getIntent().getStringExtra("type");
        navBar.setTitle(getIntent().getStringExtra("title"));
        RecyclerView goods = (RecyclerView) findViewById(R.id.rv_goods);
        goods.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderGoodsAdapter(this);
        goods.setAdapter(mAdapter);
        load();
    }

    private void load() {
        // Only the exact string "2" means a refund; null or any other value loads the ordinary
        // order detail. The same flag also picks the refund label strings below.
        boolean refund = "2".equals(mType);
        (refund ? JyjHttpRequest.ApiMallRefundDetail(JyjHttpParams.paramApiMallOrderDetail(mCode))
                : JyjHttpRequest.ApiMallOrderDetail(JyjHttpParams.paramApiMallOrderDetail(mCode)))
                .subscribe(new ProgressSubscriber<OrderBean>(this) {
                    @Override
                    public void onNext(OrderBean order) {
                        ((TextView) findViewById(R.id.tv_order_code)).setText(getString(refund ? R.string.return_order_id2 : R.string.order_id, order.code));
                        ((TextView) findViewById(R.id.tv_order_state)).setText(order.orderStatusText);
                        ((TextView) findViewById(R.id.tv_order_time)).setText(getString(refund ? R.string.return_order_time : R.string.order_time, order.createTime));
                        ((TextView) findViewById(R.id.tv_order_money)).setText(getString(refund ? R.string.return_order_money : R.string.order_money, order.totalMoney));
                        // Goods are handed to the adapter before notify, so the list redraws with
                        // the new order's items.
                        mAdapter.setDatas(order.orders);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
