/*
 * Shows a timeline of tracking events for one order, in a mode chosen by intent extras. onCreate
 * reads the extras and closes the screen when no order id is given; otherwise initView uses
 * titleId to pick the title, header view, adapter and one of three network requests. Each request
 * callback fills either arrayData (read by TraceAdapter) or adapter1's list, then notifies the
 * adapter and writes the header text views. Those header views start as ButterKnife-bound fields,
 * but initView points them at freshly inflated header layouts in every mode except 4.
 */
package com.elnelin.order.logistics;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.model.GiftTrackBean;
import com.elnelin.order.model.LogisticsTrackBean;
import com.elnelin.order.model.OrderTrackBean;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UserOrderTraceActivity extends YYNavActivity {

    /**
     * Intent extra keys read in onCreate. titleId picks the mode: 1 return order, 2 gift
     * logistics, 3 exchange order, 4 logistics, and any other value plain order tracking.
     */
    public static final class Extra {
        public static final String kIn_orderId = "orderData";


        public static final String kIn_titleId = "id";

        /**
         * code, name and number are used only in mode 2: code and number go into the gift request,
         * and name is shown as the carrier.
         */
        public static final String kIn_code = "code";
        public static final String kIn_name = "name";
        public static final String kIn_number = "number";

    }

    /**
     * 网络请求。
     */
    public static final int kHttp_list = 1;

    /**
     * 当前子单或换单的号码。
     */
    public static final String kResponse_orderId = "orderId";

    /**
     * 子单或换单的状态名称
     */
    public static final String kResponse_orderStatusName = "orderStatusName";

    /**
     * 当期状态的时间。
     */
    private static final String kResponse_optTime = "optTime";

    /**
     * 当前状态的描述。
     */
    private static final String kResponse_optDesc = "optDesc";


    /**
     * 子单或换单id。
     */
    private String orderId;

    /**
     * Adapter for every mode except 2; it renders rows from arrayData.
     */
    private TraceAdapter adapter;

    /**
     * 要展示的追踪类型。
     */
    private int titleId = 0;

    //追踪记录列表
    private JSONArray arrayData;

    /**
     * Gift header fields, assigned from headerViewTrace1 only when titleId is not 4.
     */
    private TextView textDeliverCompany;
    private TextView textDeliverId;

    private String code;

    private String name;
    private String number;

    /**
     * Caches the child views of one timeline row; both adapters use it. imageViewTrace can come
     * back null from the layout, so TraceAdapter checks it before use.
     */
    static class Holder {
        View lineStart;
        ImageView imageViewTrace;
        TextView textOptDesc;
        TextView textOptTime;
    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        this.orderId = getIntent().getStringExtra(Extra.kIn_orderId);
        this.titleId = getIntent().getIntExtra(Extra.kIn_titleId, 0);
        this.code = getIntent().getStringExtra(Extra.kIn_code);
        this.name = getIntent().getStringExtra(Extra.kIn_name);
        this.number = getIntent().getStringExtra(Extra.kIn_number);

        // A missing or empty order id closes the screen before any view is built, including in
        // mode 2, whose request uses code and number instead.
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {

        navAddContentView(R.layout.common_list_page);

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon above the empty hint would not appear.
        Drawable drawableLeftTop = getResources().getDrawable(R.drawable.icon_notrack);
        drawableLeftTop.setBounds(0, 0, drawableLeftTop.getMinimumWidth(), drawableLeftTop.getMinimumHeight());
        viewEmpty.setCompoundDrawables(null, drawableLeftTop, null, null);

        // The empty view replaces the list while the adapter count is 0, which is what shows the
        // hint messages set by the request callbacks.
        listview.setEmptyView(viewEmpty);

        // Both headers are inflated every time, but at most one is added to the list, depending on
        // the mode.
        View headerViewTrace = View.inflate(getContext(), R.layout.user_order_trace_header, null);
        View headerViewTrace1 = View.inflate(getContext(), R.layout.user_order_trace_header1, null);

        // Outside mode 4 the header fields are repointed from the bound page views to the inflated
        // header views. In mode 4 no header is added, and the bound views in mLayoutTrace stay in
        // use.
        if (titleId != 4) {
            textOrderId = (TextView) headerViewTrace.findViewById(R.id.textview_order_header_id);
            textOrderName = (TextView) headerViewTrace.findViewById(R.id.textview_order_header_id_name);
            textStatusName = (TextView) headerViewTrace.findViewById(R.id.textview_order_header_status_name);
            textOrderStatus = (TextView) headerViewTrace.findViewById(R.id.textview_order_header_status);

            textDeliverId = (TextView) headerViewTrace1.findViewById(R.id.tv_deliver_id);
            textDeliverCompany = (TextView) headerViewTrace1.findViewById(R.id.tv_deliver_company);
        }
        // Return-order mode: the label texts name a sub-return number and a return status, and the
        // timeline icon is switched in TraceAdapter.
        if(titleId == 1){
            navBar.setTitle("退单追踪");
            textOrderName.setText("子退单号:");
            textStatusName.setText("退单状态:");
            textOrderId.setText(orderId);
            adapter = new TraceAdapter();
            listview.addHeaderView(headerViewTrace);
            listview.setAdapter(adapter);
            loadOrderTrace(orderId);
        }else if (titleId == 2) {
            navBar.setTitle("订单追踪");
            adapter1 = new TraceAdapter1();
            listview.addHeaderView(headerViewTrace1);
            listview.setAdapter(adapter1);
            loadGiftTrace(code, number);
        }else if (titleId == 3) {
            navBar.setTitle("换单跟踪");
            textOrderName.setText("换单号:");
            textStatusName.setText("换单状态:");
            textOrderId.setText(orderId);
            adapter = new TraceAdapter();
            listview.addHeaderView(headerViewTrace);
            listview.setAdapter(adapter);
            loadOrderTrace(orderId);
        } else if (titleId == 4) {
            navBar.setTitle("物流追踪");
            textOrderName.setText("物流公司:");
            textStatusName.setText("物流单号:");
            adapter = new TraceAdapter();
            listview.setAdapter(adapter);
            loadOrderLogisticsTracks(orderId);
        }
        else {
            navBar.setTitle("订单追踪");
            textOrderName.setText("子订单号:");
            textStatusName.setText("订单状态:");
            textOrderId.setText(orderId);
            adapter = new TraceAdapter();
            listview.addHeaderView(headerViewTrace);
            listview.setAdapter(adapter);
            loadOrderTrace(orderId);
        }
        addFooterGap(listview);
    }


    /**
     * 网络请求：子单或换单的操作记录。
     */
    private void loadOrderTrace(String orderId) {

        // Requests the operation records for modes 1, 3 and the default, and also for the onClick
        // retry. An empty or missing list leaves arrayData unchanged and sets a "request failed,
        // tap to retry" hint. Otherwise the list becomes arrayData, the adapter redraws, and the
        // header shows the returned status name.
        HttpRequest.MObdatorOrderOrderTracks(
                HttpParams.paramMObdatorOrderOrderTracks(orderId))
                .subscribe(
                        new ProgressSubscriber<OrderTrackBean>(
                                getContext()) {

                            @Override
                            public void onNext(OrderTrackBean ret) {
                                if (ret == null || ret.getList() == null || ret.getList().size() == 0) {
                                    viewEmpty.setHint("网络请求失败,点击重试!");
                                } else {
                                    // Resets the hint so a later empty state no longer asks for a
                                    // retry.
                                    viewEmpty.setHint("暂无数据!");
                                    arrayData = Utils.convertToJSONArray(ret.getList());
                                    adapter.notifyDataSetChanged();
                                    textOrderStatus.setText(ret.getOrderStatusName());
                                }
                            }
                        });

    }

    /**
     * 查询物流信息，物流公司信息作为标题
     */
    private void loadOrderLogisticsTracks(String orderId) {
        // Mode 4 request; it reuses the order-tracks parameter builder with the same id. The
        // carrier and waybill number fill the two header values.
        HttpRequest.MAutoiOrderOrderLogisticsTracks(
                HttpParams.paramMObdatorOrderOrderTracks(orderId))
                .subscribe(
                        new ProgressSubscriber<LogisticsTrackBean>(
                                getContext()) {

                            @Override
                            public void onNext(LogisticsTrackBean ret) {
                                 // The trace layout is made visible only when the carrier or the
                                 // waybill number is non-empty, but both texts are written either
                                 // way.
                                 if (!TextUtils.isEmpty(ret.getLogisticsCompany()) || !TextUtils.isEmpty(ret.getLogisticsNumber())) {
                                        mLayoutTrace.setVisibility(View.VISIBLE);
                                    }
                                    textOrderId.setText(ret.getLogisticsCompany());
                                    textOrderStatus.setText(ret.getLogisticsNumber());

                                if (ret == null || ret.getList() == null || ret.getList().size() == 0) {
                                    viewEmpty.setHint("暂无物流信息!");
                                } else {
                                    arrayData = Utils.convertToJSONArray(ret.getList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });

    }

    /**
     * 查询物流信息-赠品
     */
    private void loadGiftTrace(String code, String orderId) {
        // Mode 2 request for gift shipment traces, built from the code and number extras. A
        // missing or empty trace list shows the gift header with a "sorry, no logistics info"
        // hint; otherwise the header is hidden and the traces fill adapter1.
        HttpRequest.MObdatorOrderGiftTracks(
                HttpParams.paramMObdatorGiftOrderTracks(code, orderId))
                .subscribe(
                        new ProgressSubscriber<GiftTrackBean>(
                                getContext()) {

                            @Override
                            public void onNext(GiftTrackBean ret) {
                                if (ret != null) {
                                    if (ret.getTraces() == null) {
                                        mGiftHeader.setVisibility(View.VISIBLE);
                                        viewEmpty.setHint("抱歉，暂无物流信息！");
                                    } else {
                                        // Handing the empty list over first makes adapter1 show
                                        // zero rows, so the empty view appears. When traces is
                                        // null, adapter1 keeps its previous list.
                                        adapter1.setDatas(ret.getTraces());
                                        if (ret.getTraces().size() == 0) {
                                            mGiftHeader.setVisibility(View.VISIBLE);
                                            viewEmpty.setHint("抱歉，暂无物流信息！");
                                        } else {
                                            mGiftHeader.setVisibility(View.GONE);
                                            adapter1.setDatas(ret.getTraces());
                                        }
                                    }
                                    adapter1.notifyDataSetChanged();
                                    // These two are set again a few lines below, so the header
                                    // finally shows the logistic code in the order_track_id format
                                    // and the carrier from the name extra, not the shipper code.
                                    textDeliverId.setText(getResources().getString(R.string.order_id, ret.getLogisticCode()));
                                    textDeliverCompany.setText(getResources().getString(R.string.deliver_company, ret.getShipperCode()));
                                    // The page-layout carrier and tracking views get the same
                                    // final values as the inflated gift header.
                                    mTvDeliverCompany.setText(getResources().getString(R.string.deliver_company, name));
                                    mTvDeliverId.setText(getResources().getString(R.string.order_track_id, ret.getLogisticCode()));

                                    textDeliverId.setText(getResources().getString(R.string.order_track_id, ret.getLogisticCode()));
                                    textDeliverCompany.setText(getResources().getString(R.string.deliver_company, name));

                                } else {
                                    viewEmpty.setHint("暂无数据!");
                                }
                            }
                        });
    }

    /**
     * Timeline adapter over arrayData, where each element is a JSON object with optTime and
     * optDesc. Row 0 uses the "current" layout and every later row the plain one, and the two view
     * types keep recycled rows on the matching layout.
     */
    class TraceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // arrayData stays null until a request succeeds, so the list is empty and the empty
            // view shows.
            if (arrayData == null) {
                return 0;
            }
            return arrayData.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayData.get(position);
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Views are inflated only when none is recycled. Because getItemViewType splits row 0
            // from the rest, a recycled view always has the layout for its position.
            if (convertView == null) {
                convertView = inflateView(position);
            }
            Holder holder = (Holder) convertView.getTag();
            // The start line shows only on the last row; with 3 rows only position 2 shows it.
            holder.lineStart.setVisibility(position == (getCount() - 1) ? View.VISIBLE : View.INVISIBLE);

            JSONObject json = (JSONObject) getItem(position);
            String time = json.stringForKey(kResponse_optTime);
            // A time such as "yyyy-MM-dd HH:mm:ss" (19 chars) is cut to its first 16 chars,
            // "yyyy-MM-dd HH:mm". Shorter or empty values are shown as they are.
            if (!TextUtils.isEmpty(time) && time.length() > 16) {
                //只展示到分钟
                time = time.substring(0, 16);
            }
            // titleId is fixed for the activity, so every row in return mode gets this icon and no
            // reset branch is needed.
            if (titleId == 1 && holder.imageViewTrace != null) {
                //退单跟踪，显示不一样的icon
                holder.imageViewTrace.setImageResource(R.drawable.ic_return_goods);
            }
            holder.textOptDesc.setText(json.stringForKey(kResponse_optDesc));
            holder.textOptTime.setText(time);
            return convertView;
        }

        /**
         * Builds a row for the position's view type and caches its children in a Holder tag, which
         * getView reads back.
         */
        private View inflateView(int position) {

            int layoutId;
            if (getItemViewType(position) == 0) {
                layoutId = R.layout.user_order_trace_current_item;
            } else {
                layoutId = R.layout.user_order_trace_item;
            }

            View convertView = View.inflate(getContext(), layoutId, null);
            Holder holder = new Holder();
            holder.lineStart = convertView.findViewById(R.id.view_line_start);
            holder.imageViewTrace = (ImageView) convertView.findViewById(R.id.iv_order_trace);
            holder.textOptDesc = (TextView) convertView.findViewById(R.id.textview_opt_desc);
            holder.textOptTime = (TextView) convertView.findViewById(R.id.textview_opt_time);
            convertView.setTag(holder);
            return convertView;
        }

        /**
         * Position 0 is type 0 (the current event) and every other position is type 1, matching
         * the two types declared below.
         */
        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    /**
     * Created only in mode 2, where loadGiftTrace fills it.
     */
    TraceAdapter1 adapter1;

    /**
     * Gift timeline adapter over the trace beans, using the same row rules as TraceAdapter but
     * different layouts. datas starts as an empty list, so the count is 0 before a response
     * arrives.
     */
    class TraceAdapter1 extends BaseAdapter {
        private List<GiftTrackBean.TracesBean> datas=new ArrayList<>();

        /**
         * Replaces the list reference; notifyDataSetChanged must follow for the rows to update.
         */
        public void setDatas(List<GiftTrackBean.TracesBean> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public GiftTrackBean.TracesBean getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = inflateView(position);
            }
            UserOrderTraceActivity.Holder holder = (UserOrderTraceActivity.Holder) convertView.getTag();
            // As in TraceAdapter, only the last row shows its start line.
            holder.lineStart.setVisibility(position == (getCount() - 1) ? View.VISIBLE : View.INVISIBLE);
            GiftTrackBean.TracesBean bean = getItem(position);
            // Accept station and accept time are shown as returned, with no trimming.
            holder.textOptDesc.setText(bean.getAcceptStation());
            holder.textOptTime.setText(bean.getAcceptTime());
            return convertView;
        }

        private View inflateView(int position) {

            int layoutId;
            if (getItemViewType(position) == 0) {
                layoutId = R.layout.user_order_trace_current_item1;
            } else {
                layoutId = R.layout.user_order_trace_item1;
            }

            View convertView = View.inflate(getContext(), layoutId, null);
            UserOrderTraceActivity.Holder holder = new UserOrderTraceActivity.Holder();
            holder.lineStart = convertView.findViewById(R.id.view_line_start);
            holder.imageViewTrace = (ImageView) convertView.findViewById(R.id.iv_order_trace);
            holder.textOptDesc = (TextView) convertView.findViewById(R.id.textview_opt_desc);
            holder.textOptTime = (TextView) convertView.findViewById(R.id.textview_opt_time);
            convertView.setTag(holder);
            return convertView;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    /**
     * Page views bound by UserOrderTraceActivity_ViewBinding; initView repoints the header text
     * fields in every mode except 4.
     */
    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.view_empty)
    TextView viewEmpty;


    @BindView(R.id.layout_trace)
    LinearLayout mLayoutTrace;

    @BindView(R.id.textview_order_header_id)
    TextView textOrderId;

    @BindView(R.id.textview_order_header_id_name)
    TextView textOrderName;

    @BindView(R.id.textview_order_header_status)
    TextView textOrderStatus;

    @BindView(R.id.textview_order_header_status_name)
    TextView textStatusName;
    @BindView(R.id.tv_deliver_company)
    TextView mTvDeliverCompany;
    @BindView(R.id.tv_deliver_id)
    TextView mTvDeliverId;

    /**
     * Clicking the empty view reloads the order trace with the stored id, shows a loading hint and
     * disables the view.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_empty:
                loadOrderTrace(orderId);
                viewEmpty.setHint("数据加载中...");
                viewEmpty.setEnabled(false);
                break;
        }
    }
    /**
     * Gift-mode header; it is shown when there are no traces and hidden when traces arrive.
     */
    @BindView(R.id.gift_header)
    LinearLayout mGiftHeader;

}
