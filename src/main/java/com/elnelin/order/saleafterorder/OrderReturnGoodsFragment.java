/*
 * Shows the user's return orders as a paged, pull-to-refresh section list and runs the actions
 * offered on each order. Reloads go through loadOrderList after pageInfo.pageNo is set. Resume,
 * pull-down, an OK activity result and successful delivery or receipt calls start again at page 1,
 * while pull-up asks for the next page. A reply for page 1 replaces arrayData and clears
 * expandList, and later pages are appended. OrderReturnGoodsDataSource renders arrayData and sends
 * its button clicks back to onClick, which reads the order JSON from view tags, and cancelling a
 * return patches the selected header and its goods in place from the server reply instead of
 * reloading.
 */
package com.elnelin.order.saleafterorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.common.fragment.BaseFragment;
import com.common.util.AppIntentUtil;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.UserCancelHeaderInfoActivity;
import com.elnelin.order.model.CancelOrderResultBean;
import com.elnelin.order.model.CancelResultBean;
import com.elnelin.order.model.ReturnOrderBean;
import com.utils.Utils;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * description : 退单
 */
public class OrderReturnGoodsFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Bound by ButterKnife in onCreateView, so these fields are set only after the view is
     * created.
     */
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.tv_order_apply)
    TextView textViewOrderApply;

    /**
     * Replaced by a new array whenever page 1 arrives, so other code must read the field each time
     * instead of keeping an old reference. The data source does read it each time.
     */
    JSONArray arrayData = new JSONArray(); // 主数据源
    /**
     * pageNo is the page the next request asks for. See the rollback in loadReturnOrder's error
     * handler.
     */
    private final YYPageInfo pageInfo = new YYPageInfo();
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.layout_pay_selected)
    LinearLayout layoutPaySelected;
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;

    /**
     * 当前页面的选取位置
     */
    private int selectedPosition = -1;

    /**
     * Holds section indexes, which only match the data they were recorded against. It is cleared
     * when page 1 replaces arrayData and when the view is destroyed.
     */
    HashSet<Integer> expandList = new HashSet<>(); //存放展开集合

    public static OrderReturnGoodsFragment newInstance() {
        OrderReturnGoodsFragment fragment = new OrderReturnGoodsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Every reload path goes through here, and it fetches return orders.
     */
    private void loadOrderList() {

        loadReturnOrder();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        expandList.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again from the first page, dropping pages loaded by earlier
        // pull-ups.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = View.inflate(getActivity(), R.layout.fragmet_order_return_good, null);
        ButterKnife.bind(this, mView);
        iniView();
        return mView;
    }

    @Override
    public void lazyLoad() {
        listview.setRefreshing();
    }


    private void iniView() {

        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected,textViewOrderApply);
        // ListView shows viewEmpty in place of the list when the adapter reports no items.
        listview.getRefreshableView().setEmptyView(viewEmpty);


        // The data source and delegate are field initializers, so they already exist when the view
        // is created.
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);

        listview.setOnItemClickListener(mAdapter);

        listview.setOnRefreshListener(this);

        // On first creation onResume follows and loads page 1 again, so two requests for the same
        // page can be made.
        loadOrderList();
    }


    /**
     * 加载退单数据
     */
    private void loadReturnOrder() {
        String orderId = "";
        String pageSize = "20";
        // The requested page is kept as a string so the error handler can tell whether pageNo
        // still belongs to this request.
        String page = pageInfo.pageNo + "";
        Map<String, String> mapParam = HttpParams.paramMObdatorOrderListReturnOrder(orderId, pageSize, page);

        HttpRequest.MObdatorOrderListReturnOrder(mapParam).subscribe(new ProgressSubscriber<ReturnOrderBean>(getActivity()) {
            @Override
            public void onNext(ReturnOrderBean mGoodsOrderListRebackBean) {
                if (listview != null) {
                    listview.onRefreshComplete();
                }
                JSONArray array = Utils.convertToJSONArray(mGoodsOrderListRebackBean.orderHeaderList);
                int curPageNo = mGoodsOrderListRebackBean.curPageNo;
                int totalPages = mGoodsOrderListRebackBean.totalPages;

                // The server's curPageNo, not the local pageNo, decides between replacing and
                // appending.
                if (curPageNo == 1) {
                    arrayData = new JSONArray();
                    expandList.clear();
                }

                if (array != null) {
                    arrayData.append(array);
                }


                // Pull-up is allowed only while more pages remain. curPageNo 3 of totalPages 3
                // allows pull-down only, while 2 of 3 allows both.
                listview.setMode(curPageNo >= totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);

                // A successful load sets the empty view back to its normal state, whatever
                // responseJsonFail set earlier.
                setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes a failed pull-up so it can be retried: if pageNo went from 2 to 3 and
                // page 3 fails, pageNo returns to 2. Page 1 is never decremented, and if a later
                // pull-up has already moved pageNo to 4, a failure for page 3 leaves it alone.
                if (pageInfo.pageNo > 1 && pageInfo.pageNo == Integer.parseInt(page)) {
                    pageInfo.pageNo--;
                }
                if (listview != null) {
                    listview.onRefreshComplete();
                }
            }
        });
    }

    /**
     * 加载换单数据
     */
    private void loadChangeOrder() {

        String sellerId = "";
        // Same request shape as the return-order load, sent to the change-order endpoint with a
        // page size of 50.
        String pageSize = "50";
        String page = pageInfo.pageNo + "";
        Map<String, String> mapParam = HttpParams.paramMObdatorOrderListReturnOrder(sellerId, pageSize, page);
        HttpRequest.MObdatorOrderListChangeOrder(mapParam).subscribe(new ProgressSubscriber<ReturnOrderBean>(getActivity()) {
            @Override
            public void onNext(ReturnOrderBean mGoodsOrderListRebackBean) {
                if (listview != null) {
                    listview.onRefreshComplete();
                }

                JSONArray array = Utils.convertToJSONArray(mGoodsOrderListRebackBean.orderHeaderList);
                int curPageNo = mGoodsOrderListRebackBean.curPageNo;
                int totalPages = mGoodsOrderListRebackBean.totalPages;

                if (curPageNo == 1) {
                    arrayData = new JSONArray();
                }

                if (array != null) {
                    arrayData.append(array);
                }

                listview.setMode(curPageNo >= totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listview.onRefreshComplete();
            }
        });

    }

    @Override
    public void responseJsonStart(int methodCode) {

    }

    @Override
    public void responseJsonFail(String msg, int methodCode) {
        super.responseJsonFail(msg, methodCode);
        // A failed response ends the refresh indicator and switches the empty view to its failure
        // state.
        listview.onRefreshComplete();
        setEmptyViewState(viewEmpty, EmptyViewState.FAIL);

    }

    /**
     * Combines the per-order status names into one label. One distinct name is returned as is, and
     * exactly completed plus cancelled gives completed. Anything else gives processing. The shared
     * statusNames set is cleared first, so each call starts empty.
     */
    private String reStatusText(JSONArray orderList) {
        statusNames.clear();
        for (int j = 0; j < orderList.length(); j++) {
            JSONObject orderInfo = orderList.getJSONObject(j);
            statusNames.add(orderInfo.stringForKey("orderStatusName"));
        }
        // An empty orderList leaves the set empty and falls through to the final processing label.
        if (statusNames.size() == 1) {
            String name = "";
            Iterator<String> iterator = statusNames.iterator();
            // Iterating is how the single element is taken out of the set.
            while (iterator.hasNext()) {
                name = iterator.next();
            }
            return name;
        } else if (statusNames.contains("已完成") && statusNames.contains("已取消") && statusNames.size() == 2) {
            return "已完成";
        } else {
            return "处理中";
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1, whose reply replaces the list.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request. loadReturnOrder's error handler rolls it back if that
        // page fails.
        pageInfo.pageNo++;
        loadOrderList();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tags set by the footer: tag_cancel holds the section index, and the plain tag holds the
        // order header JSON.
        if (id == R.id.textview_cancel_return) {// 取消退单
            // Remembered so the cancel reply can patch this section in place.
            selectedPosition = (int) v.getTag(R.id.tag_cancel);
            JSONObject json = (JSONObject) v.getTag();
            String orderHeaderId = json.stringForKey("orderHeaderId");

            loadCaneelOrderHeader(orderHeaderId, "");
        } else if (id == R.id.textview_delivery) {
            JSONObject json = (JSONObject) v.getTag();
            // Delivery and receipt use the header's "orderId" field, while cancelling uses
            // "orderHeaderId".
            String orderId = json.stringForKey("orderId");
            YYLog.i(" ------------ R.id.textview_ok ------------- " + json + " --- orderHeaderId --- " + orderId);
            loadOrderDelivery(orderId);
        } else if (id == R.id.textview_ok) {
            loadDirectSendOrder(((JSONObject) v.getTag()).stringForKey("orderId"));
        } else if (id == R.id.tv_order_apply) { //退货申请
            // Request code 1. onActivityResult reloads on any RESULT_OK, whatever the code.
            startActivityForResult(UserOrderReturnAddListActivity.class, 1);
        } else if (id == R.id.textview_sell_service) {
            AppIntentUtil.startPhoneDial(getContext(), "400-000-0000");
        }
    }


    /**
     * 发货
     */
    private void loadOrderDelivery(String orderId) {
        Map<String, String> mapParam = HttpParams.paramMObdatorOrderDeliveryGoods(orderId);

        HttpRequest.MObdatorOrderDeliveryGoods(mapParam).subscribe(new ProgressSubscriber(getActivity()) {
            @Override
            public void onNext(Object o) {
                // A successful delivery restarts the list from page 1 to show the new state.
                pageInfo.pageNo = 1;
                loadOrderList();
            }
        });
    }

    /**
     * Confirms receipt for one order, then reloads from page 1 on success.
     */
    private void loadDirectSendOrder(String orderId) {
        Map<String, String> mapParam = HttpParams.paramMObdatorOrderReceivSupplierDirectSendOrder(orderId);

        HttpRequest.MObdatorOrderReceivSupplierDirectSendOrder(mapParam).subscribe(new ProgressSubscriber(getActivity()) {
            @Override
            public void onNext(Object o) {
                // Same as delivery: a successful receipt reloads from page 1.
                pageInfo.pageNo = 1;
                loadOrderList();
            }
        });
    }

    /**
     * 退单，取消申请
     */
    private void loadCaneelOrder(String orderId, String cancelReason) {
        Map<String, String> mapParam = HttpParams.paramMObdatorOrderCancelOrder(orderId, cancelReason);

        HttpRequest.MAiOrderCancelOrder(mapParam).subscribe(new ProgressSubscriber<CancelOrderResultBean>(getActivity()) {
            @Override
            public void onNext(CancelOrderResultBean mCancelOrder) {
                loadReturnOrder();
            }
        });
    }

    /**
     * 取消表头
     */
    private void loadCaneelOrderHeader(String orderHeaderId, String cancelReason) {
        Map<String, String> mapParam = HttpParams.paramMObdatorOrderCancelOrderHeader(orderHeaderId, cancelReason);
        HttpRequest.MObdatorOrderCancelOrderHeader(mapParam).subscribe(new ProgressSubscriber<CancelResultBean>(getActivity()) {
            @Override
            public void onNext(CancelResultBean mCancelResultBean) {

                // The toast and the refresh-indicator reset happen even when the patch below is
                // skipped.
                ToastUtils.showToast("取消退货成功");
                if (listview != null) {
                    listview.onRefreshComplete();
                }
                // -1 means no cancel button has been clicked since creation, so there is no
                // section to patch.
                if (selectedPosition == -1) {
                    return;
                }

                // The section index captured at click time picks which header in arrayData is
                // patched.
                JSONObject currentItem = arrayData.getJSONObject(selectedPosition);

                JSONObject infoJson = Utils.convertToJSONObject(mCancelResultBean);
                // An empty reply or an empty salesOrderList ends here without refreshing the
                // adapter.
                if (infoJson.length() == 0) return;

                JSONArray salesOrder = infoJson.arrayForKey("salesOrderList");
                if (salesOrder.length() == 0) return;

                // Keyed by the reply's "OrderId" and matched below against each local goods
                // entry's "orderId".
                HashMap<String, JSONObject> salesOrderMap = new HashMap<>();

                if (salesOrder != null) {
                    for (int i = 0; i < salesOrder.length(); i++) {
                        JSONObject item = salesOrder.getJSONObject(i);
                        salesOrderMap.put(item.stringForKey("OrderId"), item);
                    }
                }

                // Header-level status and cancelFlag are copied so the header shows the new status
                // and the footer hides the cancel button once cancelFlag is no longer "1".
                String orderHeaderStatus = infoJson.stringForKey("orderHeaderStatus");
                currentItem.putOpt("orderHeaderStatus", orderHeaderStatus);

                String orderHeaderStatusName = infoJson.stringForKey("orderHeaderStatusName");
                currentItem.putOpt("orderHeaderStatusName", orderHeaderStatusName);

                String cancelFlag = infoJson.stringForKey("cancelFlag");
                currentItem.putOpt("cancelFlag", cancelFlag);

                JSONArray orderList = arrayData.getJSONObject(selectedPosition).arrayForKey("orderList");

                // Only goods present in the reply are updated, and the others keep their previous
                // status and flags.
                for (int i = 0; i < orderList.length(); i++) {
                    JSONObject item = orderList.getJSONObject(i);
                    String orderId = item.stringForKey("orderId");
                    if (salesOrderMap.containsKey(orderId)) {
                        orderList.getJSONObject(i).putOpt("orderStatusName", salesOrderMap.get(orderId).stringForKey("OrderStatusName"));
                        orderList.getJSONObject(i).putOpt("orderStatus", salesOrderMap.get(orderId).stringForKey("OrderStatus"));
                        orderList.getJSONObject(i).putOpt("cancelFlag", salesOrderMap.get(orderId).stringForKey("cancelFlag"));
                    }
                }
                // One refresh after all patches redraws the header, cells and footer.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child activity reloads from page 1, whether it is the return application
        // (code 1) or order details (code 3).
        if (Activity.RESULT_OK == resultCode) {
            pageInfo.pageNo = 1;
            loadOrderList();
        }
    }


    /**
     * Scratch set reused by reStatusText, which clears it on every call.
     */
    private HashSet<String> statusNames = new HashSet<>();

    /**
     * Package-private so the data source's expand toggle can call notifyDataSetChanged.
     */
    YYSectionAdapter mAdapter;

    /**
     * 代理设置
     */
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        // A tap on any goods row opens the details for the whole order header, passing the header
        // JSON as a string under "orderData" with request code 3.
        @Override
        public void onItemClickCell(int section, int cell) {

            JSONObject currentItem = arrayData.getJSONObject(section);

            Intent intent = new Intent(getActivity(), UserCancelHeaderInfoActivity.class);
            intent.putExtra("orderData", currentItem.toString());
            startActivityForResult(intent, 3);
        }


    };

    /**
     * 数据源获取设置
     */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new OrderReturnGoodsDataSource(this);
}
