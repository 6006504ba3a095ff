/*
 * Lets the user pick which goods of one order header to return, before the return details are
 * entered. Every goods row starts checked; tapping a row's mark toggles its orderId in
 * mSelectGoods, and the adapter redraws from that set. The right nav button turns the checked
 * goods into "orderId:quantity" pairs and opens UserOrderReturnAddActivity. When that activity
 * reports RESULT_OK, this screen passes it back and closes, so the whole chain returns to its
 * caller.
 */
package com.elnelin.order.saleafterorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.common.util.ViewHolder;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * 选择退货商品: the goods of one order header ("orderReturnId" JSON), all checked with their full
 * returnable quantity; "下一步" hands the checked ones ("orderId:quantity,…") to
 * UserOrderReturnAddActivity and passes its RESULT_OK back.
 */
public class UserOrderReturnApplyActivity extends YYNavActivity {
    /**
     * The only request code this screen starts an activity with.
     */
    private static final int kForResult_add = 1;

    @BindView(R.id.listview)
    ListView mListView;

    /**
     * Goods of the header, taken from its "orderList"; never null once onCreate has run.
     */
    private JSONArray mGoods;
    /** orderIds of the checked goods */
    private final Set<String> mSelectGoods = new HashSet<>();
    private GoodsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.user_order_return_apply_page);
        navBar.setTitle("选择退货商品");
        navBar.setRightButtonText("下一步");
        navBar.showRightButton(true);
        // The extra must hold header JSON text; its key is the constant defined by
        // UserOrderReturnAddListActivity.
        JSONObject header = new JSONObject(getIntent().getStringExtra(UserOrderReturnAddListActivity.kResponse_orderReturnId));
        mGoods = header.arrayForKey("orderList");
        // A header without "orderList" gets an empty array, so the adapter and the loops see zero
        // goods.
        if (mGoods == null) mGoods = new JSONArray();
        // Every goods is preselected. Goods sharing an orderId share one check state because the
        // set holds each id once.
        for (int i = 0; i < mGoods.length(); i++) mSelectGoods.add(mGoods.getJSONObject(i).stringForKey("orderId"));
        mAdapter = new GoodsAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * Returns the returnable quantity, falling back to the ordered quantity when it is empty or
     * missing. Example: availableReturnQuantity "" and orderingQuantity "3" give "3".
     */
    private static String quantity(JSONObject g) {
        String q = g.stringForKey("availableReturnQuantity");
        return TextUtils.isEmpty(q) ? g.stringForKey("orderingQuantity") : q;
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        finish();
    }

    @Override
    public void navBarOnClickWithRightButton() {
        // Walks the goods in list order and keeps only the checked ones. Example: goods 11
        // (quantity 2) and 12 (quantity 1), both checked, give "11:2,12:1".
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < mGoods.length(); i++) {
            JSONObject g = mGoods.getJSONObject(i);
            if (!mSelectGoods.contains(g.stringForKey("orderId"))) continue;
            if (ids.length() > 0) ids.append(',');
            ids.append(g.stringForKey("orderId")).append(':').append(quantity(g));
        }
        // With nothing checked, a toast is shown and no screen opens.
        if (ids.length() == 0) {
            showToast("请选择退货商品");
            return;
        }
        Intent intent = new Intent(this, UserOrderReturnAddActivity.class);
        // The full goods array is passed, not only the checked goods; "ids" names the chosen ones
        // and their quantities.
        intent.putExtra("orderReturnId", mGoods.toString());
        intent.putExtra("ids", ids.toString());
        intent.putExtra("isFudou", getIntent().getBooleanExtra("isFudou", false));
        startActivityForResult(intent, kForResult_add);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen with RESULT_OK; kForResult_add is the only request this
        // screen starts.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** One row per goods: its check mark, photo, order number, price and returnable quantity. */
    class GoodsAdapter extends BaseAdapter {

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
            // Parts hidden here are hidden once at inflation, since a recycled row keeps that
            // state.
            if (convertView == null) {
                convertView = View.inflate(UserOrderReturnApplyActivity.this, R.layout.layout_return_goods_apply, null);
                ViewHolder.get(convertView, R.id.hpicker_goods).setVisibility(View.GONE);
                ViewHolder.get(convertView, R.id.textview_order_time).setVisibility(View.GONE);
            }
            JSONObject goods = getItem(position);
            String orderId = goods.stringForKey("orderId");
            ImageView iv_goods_select = ViewHolder.get(convertView, R.id.iv_goods_select);
            TextView tv_descend = ViewHolder.get(convertView, R.id.textview_goods_descend);
            TextView tv_order_id = ViewHolder.get(convertView, R.id.textview_order_id);
            TextView tv_member_price = ViewHolder.get(convertView, R.id.textview_member_price);
            TextView tv_member = ViewHolder.get(convertView, R.id.textview_member);
            TextView tv_discount_money = ViewHolder.get(convertView, R.id.textview_discount_money);
            TextView tv_quantity = ViewHolder.get(convertView, R.id.textview_quantity);
            // The tag shows only for goods with a non-empty "FsId".
            ViewHolder.get(convertView, R.id.tv_wurencang).setVisibility(TextUtils.isEmpty(goods.stringForKey("FsId")) ? View.GONE : View.VISIBLE);

            tv_descend.setText(goods.stringForKey("goodsInfo"));
            tv_order_id.setText(getString(R.string.order_id, orderId));
            tv_member_price.setText(getString(R.string.rmb, goods.stringForKey("unitPrice")));
            tv_member.setText(getString(R.string.sign_x, goods.stringForKey("orderingQuantity")));
            tv_discount_money.setText("(优惠：¥" + goods.stringForKey("discountAmount") + ")");
            tv_quantity.setText("可退/换货量:" + quantity(goods) + "件");
            YYImageDownloader.downloadImage(goods.stringForKey("goodsImagePath"), ViewHolder.get(convertView, R.id.goods_photo));
            // The check mark is drawn from the set on every bind, so recycled rows never keep
            // another row's state.
            iv_goods_select.setSelected(mSelectGoods.contains(orderId));
            iv_goods_select.setOnClickListener(v -> {
                // remove returns false when the id was not checked, and only then is it added.
                // This toggles the mark: a checked row becomes unchecked, and an unchecked one
                // becomes checked.
                if (!mSelectGoods.remove(orderId)) mSelectGoods.add(orderId);
                notifyDataSetChanged();
            });
            return convertView;
        }
    }
}
