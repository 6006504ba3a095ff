/*
 * Shows a paged, pull-to-refresh list of orders fetched for one invoice type, lets the user tick
 * orders when the type is INVOICE_TYPE_NOT, and posts the ticked order ids to be added to an
 * invoice list. Requests go through loadInvoiceList, which fills storeData. The section adapter's
 * data source builds its rows from storeData, and row taps and the select-all button change each
 * order's selected flag. loadAllMoney then recomputes the total, the selectedOrderIds set and the
 * select-all state from those flags. pageInfo.pageNo must be set before each loadInvoiceList call,
 * because a reply is applied only while it still matches the page it was sent for.
 */
package com.elnelin.invoice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.fragment.BaseFragment;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.invoice.model.OrderInvoiceBean;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class OrderInvoiceFragment extends BaseFragment implements
        PullToRefreshBase.OnRefreshListener2{

    @BindView(R.id.view_empty) TextView viewEmpty;
    @BindView(R.id.listview) PullToRefreshListView listview;
    @BindView(R.id.textview_select_all) TextView textviewSelectAll;
    @BindView(R.id.textview_price) TextView textviewPrice;
    @BindView(R.id.textview_add_invoice) TextView textviewAdd;
    @BindView(R.id.textview_invoice_detail) TextView textviewInvoiceDetail;
    @BindView(R.id.tv_sub_order_num) TextView tvOrderNum;
    @BindView(R.id.tv_sub_order_price) TextView tvOrderPrice;
    @BindView(R.id.layout_invoice_selected) LinearLayout layoutInvoiceSelected;
    private YYSectionAdapter mAdapter;
    /**
     * Current page number. Page 1 replaces storeData and later pages append to it.
     */
    private final YYPageInfo pageInfo = new YYPageInfo();
    /**
     * All loaded orders across pages, in display order. The adapter reads rows directly from this
     * list, and each order's selected flag (1 or 0) decides whether it counts toward the total.
     */
    private List<OrderInvoiceBean.InvoiceOrder> storeData = new ArrayList<>();
    /**
     * Overwritten from the fragment arguments in iniView, sent with every list request, and used
     * to decide whether the selection UI is shown.
     */
    private int invoiceType = INVOICE_TYPE_NOT;
    public static final String EXTRA_INVOICE_TYPE = "invoiceType";
    /**
     * Set by loadAllMoney to true only when storeData is non-empty and every order has selected ==
     * 1.
     */
    private boolean selectedAll = false;
    /**
     * Always two decimals with no padding, e.g. 12.5 formats as "12.50" and 0 as "0.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("######0.00");
    /**
     * Ids of ticked orders, kept in step with the flags by loadAllMoney. Because it is a set, an
     * id that appears on two pages is counted once in tvOrderNum.
     */
    HashSet selectedOrderIds = new HashSet();
    public static final int INVOICE_TYPE_NOT = 0;
    public static final int INVOICE_TYPE_END = 1;
    public static final int INVOICE_TYPE_IN = 2;

    /**
     * Last filter passed to loadInvoiceList. Refresh, retry and paging all reuse it.
     */
    private String oilType = "";

    /**
     * These three flags drive the lazy first load in prepareRequestData.
     */
    protected boolean isViewInitiated;
    protected boolean isDataLoaded;
    private boolean isVisibleToUser;
    /**
     * iniView reads the type back from the arguments, so instances should be created through this
     * method.
     */
    public static OrderInvoiceFragment newInstance(int invoiceType) {
        OrderInvoiceFragment fragment = new OrderInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_INVOICE_TYPE,invoiceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_invoice_page, container, false);
        // Binding must happen before iniView, which uses the bound views.
        ButterKnife.bind(this, view);
        iniView();
        return view;
    }

    private void iniView() {
        setOnclickListener(viewEmpty,textviewSelectAll,textviewAdd,textviewInvoiceDetail);
        // When the list is empty the empty view is shown instead, and tapping it reloads page 1
        // (see onClick).
        listview.getRefreshableView().setEmptyView(viewEmpty);
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        // The delegate's onItemClickCell does nothing, so taps are actually handled by the per-row
        // listeners set in getCellView.
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
        invoiceType = getArguments().getInt(EXTRA_INVOICE_TYPE);
        // The bottom bar with the count, total and add button appears only for INVOICE_TYPE_NOT,
        // which matches the checkbox visibility in getCellView.
        layoutInvoiceSelected.setVisibility(invoiceType == INVOICE_TYPE_NOT ? View.VISIBLE : View.GONE);
        textviewPrice.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, which also replaces the current selection with the flags
        // the server returns.
        pageInfo.pageNo = 1;
        loadInvoiceList(oilType);
    }

    public void loadInvoiceList(String oilType) {
        this.oilType = oilType;
        // Captured so the callbacks can tell whether pageInfo.pageNo changed while the request was
        // in flight.
        final int pageUI = pageInfo.pageNo;
        setEmptyViewState(viewEmpty, BaseFragment.EmptyViewState.LOADING);
        HttpRequest.listOrderInvoice(HttpParams.paramMObdatorListOrderInvoice(pageUI + "", invoiceType + "", oilType))
                .subscribe(new ProgressSubscriber<OrderInvoiceBean>(getActivity()) {
                    @Override
                    public void onNext(OrderInvoiceBean result) {
                        // A reply for a page that is no longer the current one is dropped.
                        if (pageUI != pageInfo.pageNo) {
                            return;
                        }
                        listview.onRefreshComplete();
                        // On the last page only pull-down is allowed; otherwise both pull-down and
                        // pull-up stay enabled.
                        listview.setMode(result.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        viewEmpty.setText("暂无数据~");
                        // Page 1 replaces the list and the selection. Later pages append to it.
                        if (pageInfo.pageNo == 1) {
                            storeData.clear();
                            selectedOrderIds.clear();
                        }
                        storeData.addAll(result.orderList);
                        // Recomputes totals from the selected flags that came back from the
                        // server.
                        loadAllMoney();
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the refresh spinner and steps back a failed later page so it is
                        // requested again. The loaded data stays as it was.
                        if (pageUI > 1 && pageUI == pageInfo.pageNo) {
                            pageInfo.pageNo--;
                        }
                        listview.onRefreshComplete();
                    }
                });
    }

    /** Sums the selected orders, syncs the selected id set and the select-all state. */
    private void loadAllMoney() {
        double alMoney = 0;
        int notSelectedCount = 0;
        for (OrderInvoiceBean.InvoiceOrder invoiceOrder:storeData){
            if(invoiceOrder.selected==1){
                // invoiceMoney is a string that may contain thousands separators, e.g. "1,234.50"
                // parses to 1234.5. A negative value subtracts from the total. Text that is not
                // numeric throws NumberFormatException.
                alMoney=alMoney+Double.parseDouble(invoiceOrder.invoiceMoney.replace(",",""));
                selectedOrderIds.add(invoiceOrder.orderId);
            }else{
                notSelectedCount ++;
                selectedOrderIds.remove(invoiceOrder.orderId);
            }
        }
        // Example: flags 1, 1, 0 give notSelectedCount 1, so selectedAll is false. An empty list
        // gives 0 and would read as true, which the branch below overrides.
        selectedAll = notSelectedCount == 0 ? true : false;
        if(storeData.size()>0) {
            textviewSelectAll.setSelected(selectedAll);
        }else{
            selectedAll = false;
            textviewSelectAll.setSelected(selectedAll);
        }
        textviewPrice.setText("¥"+priceFormat.format(alMoney));
        // The count comes from the set rather than the flags.
        tvOrderNum.setText(selectedOrderIds.size()+"");
        tvOrderPrice.setText(priceFormat.format(alMoney));
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo = 1;
        loadInvoiceList(oilType);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advanced before the request is sent. onError steps it back if this page fails.
        pageInfo.pageNo++;
        loadInvoiceList(oilType);
    }

   @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.view_empty://空试图
                // Retry from the empty view starts again at page 1.
                pageInfo.pageNo = 1;
                loadInvoiceList(oilType);
                break;
            case R.id.textview_select_all:
                for (OrderInvoiceBean.InvoiceOrder invoiceOrder :storeData){
                    // Gives every order the opposite of the current select-all state, so false
                    // ticks all orders and true clears them. loadAllMoney below then recomputes
                    // selectedAll from the flags.
                    invoiceOrder.selected = selectedAll == false ? 1:0;
                }
                selectedAll = !selectedAll;
                textviewSelectAll.setSelected(selectedAll);
                mAdapter.notifyDataSetChanged();
                loadAllMoney();
                break;
            case R.id.textview_add_invoice:
                String orderIds = "" ;
                // Prepends each id, so the result holds the set's iteration order reversed, with a
                // trailing comma. For example, iterating a then b builds "a," and then "b,a,".
                Iterator iter = selectedOrderIds.iterator();
                while(iter.hasNext()) {
                    orderIds = (String) iter.next() + "," + orderIds;
                }
                YYLog.e(" --- "+orderIds);
                // The string is empty only when nothing is selected.
                if(TextUtils.isEmpty(orderIds)){
                    showToast("请选择要开票的清单");
                    return;
                }
                HttpRequest.invoiceaddToCart(HttpParams.paramMObdatorInvoiceaddToCart(orderIds))
                        .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                            @Override
                            public void onNext(HttpResult result) {
                                if(result.getStatus().isSuccess()){
                                    showToast("成功加入待开票清单");
                                    // On success the selection is dropped and page 1 is reloaded,
                                    // so the list shows the server's updated state.
                                    selectedOrderIds.clear();
                                    pageInfo.pageNo = 1;
                                    loadInvoiceList(oilType);
                                }else{
                                    showToast(result.getStatus().msg);
                                }
                            }
                        });
                break;
            case R.id.textview_invoice_detail:
                startActivity(UserInvoiceBillActivity.class);
                break;
        }
    }


    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {
        }
    };

    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            // Returns one section when there is data and none otherwise, which lets the list show
            // its empty view.
            return (null == storeData || storeData.size() == 0) ? 0 : 1;
        }

        @Override
        public int getCellCount(int section) {
            return storeData.size();
        }

        @Override
        public OrderInvoiceBean.InvoiceOrder getCellItem(int section, int row) {
            return storeData.get(row);
        }

        @Override
        public View getCellView(int section, final int row, View convertView, ViewGroup parent) {
            // Reuses the recycled row if one is given, so every field below must be reset for each
            // row.
            View item = convertView;
            if (item == null) {
                item = View.inflate(getActivity(), R.layout.user_order_invoice_item, null);
            }
            final OrderInvoiceBean.InvoiceOrder invoiceOrder = getCellItem(section, row);
            View viewItem = item.findViewById(R.id.view_item);
            ImageView imageviewLogo = (ImageView) item.findViewById(R.id.imageview_logo);
            ImageView  imageviewSelect = (ImageView) item.findViewById(R.id.imageview_select);
            TextView textviewOrderId = (TextView) item.findViewById(R.id.textview_order_id);
            TextView orderTime = (TextView) item.findViewById(R.id.textview_order_time);
            TextView textviewDesc = (TextView) item.findViewById(R.id.textview_desc);
            TextView textviewPrice= (TextView) item.findViewById(R.id.textview_unit_price);
            TextView textviewQuantity = (TextView) item.findViewById(R.id.textview_quantity);
            TextView tvTotalMoney = (TextView) item.findViewById(R.id.tv_total_money);
            TextView tvdisCount = (TextView) item.findViewById(R.id.tv_good_item_discount1);


            String img = invoiceOrder.goodsImage;
            boolean isSelect = 1 == invoiceOrder.selected;
            // The checkbox state comes from the order's flag each time the row is bound.
            imageviewSelect.setTag(invoiceOrder);
            imageviewSelect.setSelected(isSelect);

            imageviewSelect.setVisibility(invoiceType == INVOICE_TYPE_NOT ? View.VISIBLE : View.GONE);
            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (invoiceOrder.selected == 0) {
                        // invoiceOrder is the same object as storeData.get(row). Each tap flips the
                        // selected flag between 0 and 1.
                        storeData.get(row).selected = 1;
                    } else {
                        storeData.get(row).selected = 0;
                    }
                    // The notify call redraws the checkboxes, and loadAllMoney updates the count,
                    // the total and the select-all state.
                    mAdapter.notifyDataSetChanged();
                    loadAllMoney();
                }
            });
            textviewDesc.setText(invoiceOrder.goodsInfo);
            textviewOrderId.setText("订单号："+invoiceOrder.orderId);
            orderTime.setText("下单时间："+invoiceOrder.orderTime);
            // Orders whose orderType equals "20" get different wording for the id and time labels.
            if ("20".equals(invoiceOrder.orderType)) {
                textviewOrderId.setText("退单号：" + invoiceOrder.orderId);
                orderTime.setText("申请时间：" + invoiceOrder.orderTime);
            }
            textviewPrice.setText("¥"+invoiceOrder.unitPrice);
            textviewQuantity.setText("X"+invoiceOrder.finalQuantity);
            // The minus sign is stripped only for display. For example, "-10.00" shows as ¥10.00
            // but loadAllMoney still subtracts 10.
            tvTotalMoney.setText("¥" + invoiceOrder.invoiceMoney.replace("-", ""));
            tvdisCount.setText("优惠：¥ " + invoiceOrder.discountAmount);
            tvdisCount.setVisibility(View.VISIBLE);

            // Shows a default drawable while the image loads.
            Glide.with(getActivity()).load(img).apply(new RequestOptions().placeholder(com.obdator.netlib.R.drawable.image_default)).into(imageviewLogo);
            return item;
        }
    };

    public void requestData() {
        pageInfo.pageNo = 1;
        loadInvoiceList(oilType);
    }
    /**
     * Loads page 1 only when the view exists, no load has been done since the last visibility
     * change, and the fragment is visible. Returns whether it started a load.
     */
    public boolean prepareRequestData(boolean isVisibleToUser) {
        if (isViewInitiated && !isDataLoaded && isVisibleToUser) {
            requestData();
            isDataLoaded = true;
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the visibility hint arrived before the view existed, the deferred first load starts
        // here.
        isViewInitiated = true;
        prepareRequestData(isVisibleToUser);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            prepareRequestData(isVisibleToUser);
        }
        this.isVisibleToUser = isVisibleToUser;
        // Reset after the check above, so each later hint that makes the fragment visible triggers
        // another page-1 load.
        isDataLoaded = false;
    }
}
