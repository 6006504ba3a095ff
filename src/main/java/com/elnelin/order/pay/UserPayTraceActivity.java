/*
 * Lists the payment records for one order, parsed from a JSON array string in the "data" intent
 * extra. A header shows the order status and order number taken from other extras. onCreate parses
 * the array before initView creates TraceAdapter, which reads arrayData directly for its row count
 * and items. Rows are inflated per view type with a Holder cached in the view tag, and
 * setupViewItem fills each row from fixed JSON keys. An empty array makes the list show its empty
 * view with an icon.
 */
package com.elnelin.order.pay;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import base.lib.util.SpannableStringUtils;

import butterknife.BindView;

import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

public class UserPayTraceActivity extends YYNavActivity {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.textview_order_header_id)
    TextView textOrderId;
    @BindView(R.id.textview_order_header_id_name)
    TextView textOrderName;
    @BindView(R.id.textview_order_header_status_name)
    TextView textStatusName;
    @BindView(R.id.gift_header)
    LinearLayout mGiftHeader;
    @BindView(R.id.layout_trace)
    LinearLayout mLayoutTrace;
    @BindView(R.id.tv_deliver_company)
    TextView mTvDeliverCompany;
    @BindView(R.id.tv_deliver_id)
    TextView mTvDeliverId;
    @BindView(R.id.textview_order_header_status)
    TextView textOrderStatus;


    private int titleId = 0;

    public static final int kHttp_list = 1;
    /**
     * Keys of each payment record object; setupViewItem reads payStatus, paidAmount, paidTime and
     * type.
     */
    private static final String kResponse_payStatus = "payStatus";
    private static final String kResponse_optTime = "optTime";
    private static final String kResponse_paidAmount = "paidAmount";
    private static final String kResponse_paidTime = "paidTime";
    private static final String kResponse_type = "type";
    public static final String kResponse_orderId = "orderId";
    public static final String kResponse_orderStatusName = "orderStatusName";
    private TraceAdapter adapter;
    private JSONArray arrayData;
    private String orderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra("data");
        // Parsed before initView so arrayData already holds the records when the adapter is first
        // asked for its count.
        arrayData = new JSONArray(data);
        initView();
    }

    private void initView() {
        navAddContentView(R.layout.common_list_page);
        // 无付款记录时的空视图
        Drawable drawable = getResources().getDrawable(R.drawable.icon_notrack);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 必须设置图片大小，否则不显示
        viewEmpty.setCompoundDrawables(null, drawable, null, null);
        listview.setEmptyView(viewEmpty);
        // The header comes from its own layout, so these lookups point the header text fields at
        // views inside it, replacing any earlier value.
        View headerView = View.inflate(getContext(), R.layout.user_order_trace_header, null);
        textOrderId = (TextView) headerView.findViewById(R.id.textview_order_header_id);
        textOrderName = (TextView) headerView.findViewById(R.id.textview_order_header_id_name);
        textStatusName = (TextView) headerView.findViewById(R.id.textview_order_header_status_name);
        textOrderStatus = (TextView) headerView.findViewById(R.id.textview_order_header_status);
        navBar.setTitle("付款追踪");
        // textOrderName receives the status and textStatusName receives the order number, each
        // read from intent extras.
        textOrderName.setText("订单状态:"+getIntent().getStringExtra("status"));
        textStatusName.setText("订单号:"+getIntent().getStringExtra("orderId"));
        adapter = new TraceAdapter();
        // The header is added before setAdapter, which older ListView versions require for headers
        // to appear.
        listview.addHeaderView(headerView);
        listview.setAdapter(adapter);
        addFooterGap(listview);
    }

    @Override
    public void onClick(View v) {
        // Only the empty view is handled here: a click sets a loading hint and disables the empty
        // view.
        switch (v.getId()) {
            case R.id.view_empty:
                viewEmpty.setHint("数据加载中...");
                viewEmpty.setEnabled(false);
                break;
        }
    }

    class TraceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null array counts as zero rows, so the list falls back to its empty view.
            if (arrayData == null) {
                return 0;
            } else {
                return arrayData.length();
            }
        }

        @Override
        public Object getItem(int position) {
            // Returns the raw element; getView casts it to JSONObject, so each array element must
            // be an object.
            return arrayData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets its own type, so the first record uses the current-item layout and
            // the others the plain item layout; getViewTypeCount must stay 2 to match.
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ListView recycles views per view type, so a reused view already has the right layout
            // and Holder tag; only a null convertView is inflated.
            if (convertView == null) {
                convertView = inflateView(position);
            }
            Holder holder = (Holder) convertView.getTag();
            // Only the last row shows lineStart, e.g. with 3 records only position 2. It is reset
            // on every bind because recycled rows carry the old visibility.
            holder.lineStart.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
            JSONObject json = (JSONObject) getItem(position);
            setupViewItem(holder, json, position == 0);
            return convertView;
        }

        private View inflateView(int position) {
            int itemType = getItemViewType(position);
            int layoutId = itemType == 0 ? R.layout.user_pay_trace_current_item : R.layout.user_pay_trace_item;
            View convertView = View.inflate(getContext(), layoutId, null);
            Holder holder = new Holder();
            holder.lineStart = convertView.findViewById(R.id.view_line_start);
            holder.imageViewTrace = (ImageView) convertView.findViewById(R.id.iv_order_trace);
            holder.textMoney = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tvPayType= (TextView) convertView.findViewById(R.id.tv_pay_type);
            holder.tvPayStatus= (TextView) convertView.findViewById(R.id.tv_pay_status);
            holder.textOptTime = (TextView) convertView.findViewById(R.id.textview_opt_time);
            convertView.setTag(holder);
            return convertView;
        }

        private void setupViewItem(Holder holder, JSONObject json, boolean isStart) {
            // The displayed time is read from the paidTime key.
            String optTime = json.stringForKey(kResponse_paidTime);
            // Builds "支付金额：" in bold near-black (#161616), followed by "￥" and the amount in
            // orange-red (#FF5434).
            holder.textMoney.setText(SpannableStringUtils.getBuilder("支付金额：").setForegroundColor(Color.parseColor("#161616")).setBold().append("￥" + json.stringForKey(kResponse_paidAmount)).setForegroundColor(Color.parseColor("#FF5434")).create());
            holder.tvPayType.setText("支付方式："+json.stringForKey(kResponse_type));
            holder.tvPayStatus.setText("支付状态："+json.stringForKey(kResponse_payStatus));
            holder.textOptTime.setText(optTime);
        }
    }

    /**
     * Caches a row's child views in its tag so that recycled rows skip the findViewById lookups.
     */
    static class Holder {
        ImageView imageViewTrace;
        View lineStart;
        TextView textOptTime;
        TextView textMoney;
        TextView tvPayType;
        TextView tvPayStatus;

    }

}
