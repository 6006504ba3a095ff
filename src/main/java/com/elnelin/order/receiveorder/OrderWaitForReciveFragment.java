/*
 * Lists orders awaiting receipt in a pull-to-refresh list with two tabs, package orders and
 * supplier direct-send orders, and lets the user confirm receipt of each one. A first load, a tab
 * change or a pull all lead to loadOrderList, which sends a GET for the selected tab at the
 * current page. Answers come back to responseJsonSuccess, chosen by request mode, and are appended
 * to arrayData. The section data source reads arrayData, the checked tab and expandList to build
 * one header, some goods rows and one footer per order. Footer buttons carry the order JSON as a
 * tag, which onClick reads to post a receipt confirmation, and a successful confirmation reloads
 * page 1.
 */
package com.elnelin.order.receiveorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.common.controller.MallController;
import com.common.fragment.BaseFragment;
import com.common.util.URLApi;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.UserOrderInfoActivity;
import com.elnelin.order.logistics.UserOrderTraceActivity;
import com.elnelin.order.orderpay.MallOrderSubmitPayForOrdersActivity;
import com.beltadex.session.SessionHelper;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.HashSet;

/**
 * The fragment is its own listener for list pulls and tab changes, and the click target for the
 * empty view, the bottom bar and the buttons inside section headers and footers.
 */
public class OrderWaitForReciveFragment extends BaseFragment implements   PullToRefreshBase.OnRefreshListener2 , RadioGroup.OnCheckedChangeListener{



    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.layout_pay_selected)
    LinearLayout layoutPaySelected;
    @BindView(R.id.listview)
    PullToRefreshListView listview;

    @BindView(R.id.radio_order_package)
    RadioButton radioOrderPackage;
    @BindView(R.id.radio_order_supplier_direct_send)
    RadioButton radioOrderSupplierDirectSend;
    @BindView(R.id.radiogroup_order_wait_receipt)
    RadioGroup radiogroupOrderWaitReceipt;



    /**
     * Created in iniView; list answers and expand toggles call notifyDataSetChanged on it to
     * rebuild all rows.
     */
    YYSectionAdapter mAdapter;
    /**
     * True selects the supplier direct-send tab, which is also the tab shown on first load.
     * setOrderState keeps it in step with the checked radio, and it picks both the request sent
     * and which list answers, mode 2 or mode 1, are accepted.
     */
    boolean isrDirectSendOrder=true;
    /**
     * Orders from all loaded pages, one per section; replaced when a page-1 answer arrives and
     * appended to for later pages.
     */
    JSONArray arrayData = new JSONArray();
    /**
     * Replaced by the page info of each accepted list answer, so pageNo follows the server;
     * pull-up increments it before a request, and a failed list request decrements it again.
     */
    private YYPageInfo pageInfo = new YYPageInfo();

    /**
     * Passed to the payment screen when a mode-7 answer arrives.
     */
    private String orderHeaderIds;


    /**
     * Read from the host activity's intent on every loadOrderList call (0 when the extra is
     * absent) and sent with every list and receipt request.
     */
    private int containerFlag;
    /**
     * 记录列表展示状态
     */
    HashSet<Integer> expandList = new HashSet<>();

    public OrderWaitForReciveFragment() {
        super();
    }


    /**
     * Takes no arguments; the fragment reads its container flag from the host activity instead.
     */
    public static OrderWaitForReciveFragment newInstance() {
        OrderWaitForReciveFragment fragment = new OrderWaitForReciveFragment();

        return fragment;
    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the layout's root layout params are not applied against
        // the container.
        View view = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);

        // Binding must come before iniView, which uses the bound views.
        ButterKnife.bind(this, view);
        iniView();

        return view;
    }

    /**
     * Runs on every onCreateView, so a recreated view gets fresh listeners and a new adapter over
     * the retained arrayData, then starts a load.
     */
    private void iniView() {

        radiogroupOrderWaitReceipt.setOnCheckedChangeListener(this);
        radiogroupOrderWaitReceipt.setVisibility(View.VISIBLE);
        setOnclickListener( viewEmpty, textviewSelectAll, textviewPaySelected);

        // While its adapter is empty the list shows viewEmpty instead, so the LOADING, NO_ORDER
        // and FAIL states set elsewhere are seen only for an empty list.
        listview.getRefreshableView().setEmptyView(viewEmpty);

        View view = View.inflate(getActivity(), R.layout.common_gap_item, null);
        // The gap view is added before setAdapter, which older platform versions require for
        // footer views.
        listview.getRefreshableView().addFooterView(view);
        // The adapter gets counts and views from sectionAdapterDataSource and cell taps are
        // handled by sectionAdapterDelegate; the adapter is also the list's item-click listener.
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);

        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);

        loadOrderList();
    }

    /**
     * reqeustMode is the number the request was sent with through sendGET or sendPOST, and it
     * selects the branch below.
     */
    @Override
    public void responseJsonSuccess(YYResponse response, int reqeustMode) {

        // Answers that arrive while no list view is bound are ignored.
        if (listview == null) {
            return;
        }
        listview.onRefreshComplete();// 刷新数据

        // A failed answer shows the server message and leaves arrayData unchanged.
        if (!response.isSuccess()) {
            hideLoading();
            showDialog(response.statusMsg); // 请求失败
            setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
            return;
        }

        hideLoading();

        // Mode 1 is a package or order list load, mode 2 a direct-send load; an answer for the tab
        // not selected is dropped. Modes 8, 10 and 11 reload page 1 after a receipt confirmation.
        switch (reqeustMode) {


            case 1:// 获取订单列表数据
            case 2:
                if ((reqeustMode == 2) != isrDirectSendOrder) break;

                JSONArray array = response.data.arrayForKey(YYResponse.kResponse_list);

                //更新页码
                pageInfo = response.pageInfo;
                // Page 1 starts a new list, so a reload or a tab switch drops earlier rows, while
                // later pages are added to the end; for example, pages 1 and 2 of ten orders each
                // give 20 sections.
                if (pageInfo.pageNo==1){
                    arrayData = new JSONArray();
                }
                if (array != null) {
                    arrayData.append(array);
                }
                // On the last page only pull-down stays enabled, so pull-up cannot ask for a page
                // past the end; otherwise both directions are allowed.
                listview.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                // NO_ORDER is set after every accepted list answer, but it is visible only when
                // the list is empty.
                setEmptyViewState(viewEmpty, EmptyViewState.NO_ORDER);
                mAdapter.notifyDataSetChanged();
                break;

            // Opens the payment screen with the answer's data as a JSON string and the stored
            // orderHeaderIds.
            case 7:
                JSONObject data = response.data;
                Intent intent = new Intent(getActivity(), MallOrderSubmitPayForOrdersActivity.class);
                intent.putExtra("orderIds", orderHeaderIds);
                intent.putExtra("orderList", data.toString());
                startActivity(intent);

                break;
            case 8: // 订单包确认收货
            case 10:
            case 11: // 供应商代发货订单确认收货

                pageInfo.pageNo = 1;
                loadOrderList();

                break;

            // Sets the shared YYUser.boolIsUserInfoChanged flag, clears the list at once and
            // reloads it through loadUserOrderList.
            case 3:
                YYUser.boolIsUserInfoChanged=true;

                showToast("已完成");
                arrayData = new JSONArray();

                mAdapter.notifyDataSetChanged();
                loadUserOrderList();

                break;

            // Shows the answer's "amount" field as the bottom-bar total.
            case 9:
                JSONObject joTotlePay = response.data;
                textviewPrice.setVisibility(View.VISIBLE);
                textviewPrice.setText(getResources().getString(R.string.total, joTotlePay.stringForKey("amount")));


                break;
        }
    }

    /**
     * Sends a mode-1 GET with the fixed argument "150" for the current page. The mode-1 branch
     * accepts its answer only while the package tab is selected.
     */
    private void loadUserOrderList() {

        YYURL url= URLApi.urlB2cMobileOrderListOrder("150",pageInfo.pageNo+"");
        baseHttpJson.sendGET(url, 1);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        setOrderState(checkedId);
    }

    /**
     * Switching tabs restarts at page 1. The load method first only puts the list into the
     * refreshing state; the refresh callback then calls loadOrderList, which now sends the request
     * because the list is refreshing. Ids other than the two tabs are ignored.
     */
    private void setOrderState(int checkedId) {

        switch (checkedId) {
            case R.id.radio_order_package://订单包
                isrDirectSendOrder = false;
                pageInfo.pageNo = 1;
                loadOrderWaitPage(pageInfo.pageNo + "");
                break;
            case R.id.radio_order_supplier_direct_send://供应商代发货订单
                isrDirectSendOrder = true;
                pageInfo.pageNo = 1;
                loadOrderDirectSend(pageInfo.pageNo + "");

                break;
        }
    }


    /**
     * 确认收货
     */
    private void loadOrderReceive(String orderHeaderId) {

        // Posts the package receipt confirmation as mode 8, with containerFlag. A successful
        // answer reloads page 1 so the list shows the server's new state.
        YYURL url =URLApi.urlMObdatorOrderReceivePackage(orderHeaderId,containerFlag+"");
        baseHttpJson.sendPOST(url,8);

        showLoading();
    }

    /**
     * 供应商代发货-》确认收货
     */
    private void loadDirectSendOrder(String orderHeaderId) {

        // Same as the package confirmation, but for a direct-send order and sent as mode 11.
        YYURL url =URLApi.urlMObdatorOrderReceivSupplierDirectSendOrder(orderHeaderId,containerFlag+"");
        baseHttpJson.sendPOST(url,11);

        showLoading();
    }



    /**
     * 待签收订单
     */
    private void loadOrderWaitPage(String pageIndex) {


        if (listview!=null){
            // Enters the refreshing state only when not already refreshing, so a load started by a
            // pull keeps its indicator; entering it calls onPullDownToRefresh, which loads the page.
            if (!listview.isRefreshing()){
                listview.setRefreshing();
                return;
            }
        }
        // Reached only while the list is refreshing, or when there is no list; requests the
        // package page as mode 1.
        YYURL url = URLApi.urlMObdatorOrderListOrderPackage(pageIndex,containerFlag+"");
        baseHttpJson.sendGET(url, 1);
    }

    /**
     * 供应商代发货订单
     */
    private void loadOrderDirectSend(String pageNo) {

        if (listview!=null){
            // Same guard as in loadOrderWaitPage, so a pull-triggered load is not put into the
            // refreshing state a second time, nor sent twice.
            if (!listview.isRefreshing()){
                listview.setRefreshing();
                return;
            }
        }
        // Answers as mode 2, which the success handler accepts only while the direct-send tab is
        // selected.
        YYURL url = URLApi.urlMObdatorOrderSupplierDirectSendOrder(pageNo,containerFlag+"");
        baseHttpJson.sendGET(url, 2);

    }

    /**
     * Single entry point for the first load, for pulls and for the refresh callback; it loads
     * whichever tab isrDirectSendOrder names, at the current pageNo.
     */
    private void loadOrderList() {

        containerFlag = getActivity().getIntent().getIntExtra("containerFlag", 0);

        if (isrDirectSendOrder) {
            // Checking the radio that matches the flag keeps the tabs in step. If this changes the
            // checked id, onCheckedChanged also runs setOrderState, which resets to page 1.
            radioOrderSupplierDirectSend.setChecked(true);
            loadOrderDirectSend(pageInfo.pageNo + "");
        } else {
            radioOrderPackage.setChecked(true);
            loadOrderWaitPage(pageInfo.pageNo + "");
        }

        // LOADING is set after the load starts and shows only while the list is empty.
        setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
    }

    @Override
    public void responseJsonStart(int reqeustMode) {

    }

    @Override
    public void responseJsonFail(String errorMsg, int reqeustMode) {
        super.responseJsonFail(errorMsg, reqeustMode);

        listview.onRefreshComplete();
        // A failed list request undoes the pull-up increment, so the next pull-up asks for the
        // same page again; for example, at page 3 a pull-up moves to 4, and on failure pageNo
        // returns to 3. Page 1 is never decremented.
        if ((reqeustMode == 1 || reqeustMode == 2) && pageInfo.pageNo > 1) {
            pageInfo.pageNo--;
        }
        setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
    }

    /**
     * 添加促销标签
     * @param layout_promotion_flags
     * @param promotionType
     */
    final void addFlagView(ViewGroup layout_promotion_flags, String promotionType) {
        // Builds one small white-text badge whose label and background come from MallController
        // for the given promotion type, with a 10-pixel right margin so badges in a row are
        // spaced.
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 10, 0);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(10);
        textView.setTextColor(ContextCompat.getColor(getContext(), base.lib.R.color.white));
        textView.setGravity(Gravity.CENTER);
        textView.setText(MallController.getPromotionTypeName(promotionType));
        textView.setBackgroundResource(MallController.getPromotionTypeBack(promotionType));
        layout_promotion_flags.addView(textView);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fold state so that a recreated view starts with long packages folded again.
        expandList.clear();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {


        // Pull-down always restarts at page 1, and the answer replaces arrayData.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up asks for the next page; responseJsonFail undoes the increment if the request
        // fails.
        pageInfo.pageNo++;
        loadOrderList();
    }


    /**
     * Enters the refreshing state so the list reloads through the same callback a pull-down uses;
     * without a view it does nothing.
     */
    @Override
    public void lazyLoad() {

            if (listview != null) {

            listview.setRefreshing();

        }

    }

    String cellTag_title = "title";
    /**
     * These tags record which row kind a recycled view was built for, so that a header view is
     * never reused as a goods row or a footer; each tag pairs with one layout below.
     */
    final String cellTag_title2 = "title2";
    final String cellTag_goods = "goods";
    final String cellTag_bottom = "bottme";
    /************************* Data Sourece Begin *********************************/

    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {



        // Opens order details for the tapped row, passing that row's JSON and the section's
        // shippingType. In the direct-send tab the row is the order object itself.
        @Override
        public void onItemClickCell(int sectionIndex, int cellIndex) {

            JSONObject jsonSection = arrayData.getJSONObject(sectionIndex);
            JSONObject cellJson = (JSONObject) sectionAdapterDataSource.getCellItem(sectionIndex, cellIndex);

            String orderType = jsonSection.stringForKey("shippingType");

            Intent intent = new Intent(getActivity(), UserOrderInfoActivity.class);
            intent.putExtra("orderData", cellJson.toString());
            intent.putExtra("type", 3);//type 3 --> 待签收

            intent.putExtra("shippingType",orderType);
            startActivityForResult(intent, 3);

        }


    };

    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {



        @Override
        public int getSectionCount() {

            // Each element of arrayData is one section: one package, or one direct-send order.
            return arrayData == null ? 0 : arrayData.length();
        }

        @Override
        public int getCellCount(int sectionIndex) {

            // In the direct-send tab each order has a single row built from the order JSON itself,
            // so no folding applies.
            if (radiogroupOrderWaitReceipt != null) {
                if (radiogroupOrderWaitReceipt.getCheckedRadioButtonId() == R.id.radio_order_supplier_direct_send) {
                    return 1;
                }
            }


            //如果展示的商品个数>3 则折叠
            if (getCellItems(sectionIndex).length() > 3 && !expandList.contains(sectionIndex)) {
                // A folded package shows its first three goods; for example, five goods that are
                // not expanded give 3 rows plus the footer's expand control.
                return 3;
            } else {
                // Packages with three or fewer goods, and expanded ones, are recorded in
                // expandList. The footer hides its expand control for any section found there, so
                // short packages never show it.
                expandList.add(sectionIndex);
            }
            return getCellItems(sectionIndex).length();
        }

        public JSONObject getSectionItem(int sectionIndex) {
            return arrayData.getJSONObject(sectionIndex);
        }

        public JSONArray getCellItems(int sectionIndex) {
            JSONObject jsonSection = getSectionItem(sectionIndex);
            if (radiogroupOrderWaitReceipt != null) {
                if (radiogroupOrderWaitReceipt.getCheckedRadioButtonId() == R.id.radio_order_supplier_direct_send) {
                    return arrayData;
                }
            }
            // In the package tab the goods of one package are under its "orderList" key.
            return jsonSection.arrayForKey("orderList");
        }

        @Override
        public Object getCellItem(int sectionIndex, int cellIndex) {

            // In the direct-send tab the single row is the order object itself, so cellIndex is
            // not used.
            if (radiogroupOrderWaitReceipt.getCheckedRadioButtonId() == R.id.radio_order_supplier_direct_send) {
                return arrayData.getJSONObject(sectionIndex);
            }

            return getCellItems(sectionIndex).getJSONObject(cellIndex);
        }

        // Every order gets a header, in both tabs.
        @Override
        public boolean hasSectionHeaderView(int sectionIndex) {
            return true;
        }

        // Every order gets a footer, in both tabs.
        @Override
        public boolean hasSectionFooterView(int sectionIndex) {
            return true;
        }

        @Override
        public View getSectionHeaderView(int sectionIndex, View convertView, ViewGroup parent) {

            final JSONObject jsonSection = getSectionItem(sectionIndex);
            // A view is built only when convertView is missing or was built for another row kind.
            // One-time setup such as backgrounds and click targets goes here; the per-order data
            // below is set on every bind.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title2)) {

                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item_addnum, convertView, cellTag_title2);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                convertView.findViewById(R.id.imageview_select).setOnClickListener(OrderWaitForReciveFragment.this);
            }

            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_service);
            TextView tv_sub_title = (TextView) convertView.findViewById(R.id.tv_wareHouse_name);
            // The listener is set on every bind so that a recycled header opens a P2P session with
            // the supplierUserId of the order it now shows.
            tv_title.setOnClickListener(view -> {
                SessionHelper.startP2PSession(getContext(), jsonSection.stringForKey("supplierUserId"));
            });
            // The title is hidden when the order has no supplierUserId.
            tv_title.setVisibility(TextUtils.isEmpty(jsonSection.stringForKey("supplierUserId")) ? View.GONE : View.VISIBLE);

            // The top spacer appears only above the first order.
            convertView.findViewById(R.id.view_top_empty).setVisibility(sectionIndex == 0 ? View.VISIBLE : View.GONE);
            View imageview_select = convertView.findViewById(R.id.imageview_select);
            TextView textview_order_header_id = (TextView) convertView.findViewById(R.id.textview_order_header_id);
            TextView textview_order_header_num = (TextView) convertView.findViewById(R.id.textview_order_header_num);
            TextView textview_order_time = (TextView) convertView.findViewById(R.id.textview_order_time);
            TextView tv_order_state = (TextView) convertView.findViewById(R.id.tv_order_state);

            TextView tv_good_type = (TextView) convertView.findViewById(R.id.tv_good_type);
            TextView tv_good_type2 = (TextView) convertView.findViewById(R.id.tv_good_type2);

            // Package-tab defaults: the package code and goodsNum.
            String orderNo = "包裹号: " + jsonSection.stringForKey("shippingCode");
            String shippingType = jsonSection.stringForKey("shippingType");
            String num = jsonSection.stringForKey("goodsNum");
            String statusName = jsonSection.stringForKey("orderStatusName");

            // Direct-send orders show their sub-order id and orderingQuantity instead.
            if (radiogroupOrderWaitReceipt.getCheckedRadioButtonId() == R.id.radio_order_supplier_direct_send) {
                orderNo = "子订单号: " + jsonSection.stringForKey("orderId");
                num = jsonSection.stringForKey("orderingQuantity");

            }

            tv_sub_title.setText(jsonSection.stringForKey("supplierName"));

            // The selection box is hidden on every bind in this list.
            imageview_select.setVisibility(View.GONE);
            tv_order_state.setText(statusName);
            textview_order_header_id.setText(orderNo);
            // The icon is cleared explicitly because the view may be recycled from an order that
            // had an insurer.
            if (!TextUtils.isEmpty(jsonSection.stringForKey("insuranceCompany"))) {
                textview_order_header_id.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_insurer, 0);
            } else {
                textview_order_header_id.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            boolean isSmartTriminal = jsonSection.optBoolean("isSmartTriminal", false);
            boolean isTerminalPerson = jsonSection.optBoolean("isTerminalPerson", false);

            // The smart-terminal badge takes precedence: an order with both isSmartTriminal and
            // headerFastDelivery "1" shows only "柜".
            if (isSmartTriminal) {
                tv_good_type.setVisibility(View.VISIBLE);
                tv_good_type.setText("柜");
            } else {
                if (TextUtils.equals(jsonSection.stringForKey("headerFastDelivery"), "1")) {
                    tv_good_type.setVisibility(View.VISIBLE);
                    tv_good_type.setText("急配");
                } else {
                    tv_good_type.setVisibility(View.GONE);
                }
            }
            if (isTerminalPerson) {
                tv_good_type2.setVisibility(View.VISIBLE);
                tv_good_type2.setText("个人");
            } else {
                tv_good_type2.setVisibility(View.GONE);
            }

            textview_order_time.setText(getResources().getString(R.string.send_type, shippingType));
            textview_order_header_num.setText(getResources().getString(R.string.num, num));
            return convertView;
        }

        @Override
        public View getSectionFooterView(int sectionIndex, View convertView, ViewGroup parent) {

            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {

                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_bottom_item, convertView, cellTag_bottom);
                // Positions 0 and 1 out of 2 mark header and footer for psectionCellStyleFormat;
                // goods rows use cellIndex + 1 out of count + 1.
                YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);

                convertView.findViewById(R.id.textview_cancel_return).setOnClickListener(OrderWaitForReciveFragment.this);
                convertView.findViewById(R.id.textview_cancel).setOnClickListener(OrderWaitForReciveFragment.this);
                convertView.findViewById(R.id.textview_ok).setOnClickListener(OrderWaitForReciveFragment.this);
                convertView.findViewById(R.id.textview_pay).setOnClickListener(OrderWaitForReciveFragment.this);
                convertView.findViewById(R.id.textview_delivery).setOnClickListener(OrderWaitForReciveFragment.this);
                // The listener reads the section from the view's tag, which is set again on every
                // bind just below, so a recycled footer toggles the order it now shows. After the
                // toggle, notifyDataSetChanged makes getCellCount return the full or folded count.
                convertView.findViewById(R.id.fl_expand_all).setOnClickListener(view -> {
                    int position = (int) view.getTag();
                    if (expandList.contains(position)) {
                        expandList.remove(position);
                    } else {
                        expandList.add(position);
                    }
                    mAdapter.notifyDataSetChanged();
                });
            }
            convertView.findViewById(R.id.fl_expand_all).setTag(sectionIndex);
            convertView.findViewById(R.id.layout_pay).setVisibility(View.VISIBLE);

            final JSONObject jsonSection = getSectionItem(sectionIndex);

            YYLog.i(" ------ R.id.radio_order_wait_receipt -------- jsonSection ------" + jsonSection);
            View textview_cancel = convertView.findViewById(R.id.textview_cancel);
            View fl_expand_all = convertView.findViewById(R.id.fl_expand_all);
            View textview_pay = convertView.findViewById(R.id.textview_pay);
            View textview_ok = convertView.findViewById(R.id.textview_ok);
            TextView textview_cancel_return = (TextView) convertView.findViewById(R.id.textview_cancel_return);

            TextView tv_bottom_price = (TextView) convertView.findViewById(R.id.tv_bottom_price);
            TextView tv_should_pay_label = (TextView) convertView.findViewById(R.id.tv_should_pay_label);
            TextView tv_rest_pay = (TextView) convertView.findViewById(R.id.tv_rest_pay);
            TextView tv_rest_pay_label = (TextView) convertView.findViewById(R.id.tv_rest_pay_label);

            TextView tv_deliveryFee = (TextView) convertView.findViewById(R.id.tv_deliveryFee);

            tv_should_pay_label.setVisibility(View.GONE);
            tv_rest_pay.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, jsonSection.stringForKey("Pay")));
            tv_should_pay_label.setVisibility(View.GONE);
            // The remaining-payment label and amount show only when the order's "Pay" field is
            // non-empty.
            tv_rest_pay_label.setVisibility(TextUtils.isEmpty(jsonSection.stringForKey("Pay")) ? View.GONE : View.VISIBLE);
            tv_rest_pay.setVisibility(TextUtils.isEmpty(jsonSection.stringForKey("Pay")) ? View.GONE : View.VISIBLE);
            String totalAmount = jsonSection.stringForKey("totalAmount");
            String totalMoney = jsonSection.stringForKey("totalMoney");
            String payFlag = jsonSection.stringForKey("payFlag");
            String cancelFlag = jsonSection.stringForKey("cancelFlag");
            String couponFlag = jsonSection.stringForKey("couponFlag");
            String receiveFlag = jsonSection.stringForKey("receiveFlag");


            // Direct-send footers show the order's totalMoney and never an expand control; package
            // footers show totalAmount, plus the expand control while the package is folded.
            if (isrDirectSendOrder) {
                tv_bottom_price.setText(getResources().getString(R.string.order_money, totalMoney));
                fl_expand_all.setVisibility(View.GONE);
            } else {
                tv_bottom_price.setText(getResources().getString(R.string.packgae_money, totalAmount));
                fl_expand_all.setVisibility((expandList.contains(sectionIndex)) ? View.GONE : View.VISIBLE);
            }
            // Fast-delivery orders also show the goods total and the delivery fee; for example,
            // goodsTotalMoney "100" and deliveryFee "8" give "商品总额：¥100  运费：¥8".
            if (TextUtils.equals(jsonSection.stringForKey("headerFastDelivery"), "1")) {
                String deliveryFee = jsonSection.stringForKey("deliveryFee");
                String goodsTotalMoney = jsonSection.stringForKey("goodsTotalMoney");
                tv_deliveryFee.setVisibility(View.VISIBLE);
                tv_deliveryFee.setText(String.format("商品总额：¥%s  运费：¥%s", goodsTotalMoney, deliveryFee));

            } else {
                tv_deliveryFee.setVisibility(View.GONE);
            }


            textview_cancel_return.setText("查看物流");
            textview_cancel_return.setVisibility(View.GONE);
            textview_cancel_return.setOnClickListener(OrderWaitForReciveFragment.this);
            textview_cancel_return.setTag(jsonSection);//查看物流

            // Each action button appears only when its flag is exactly "1"; a missing flag hides
            // it.
            boolean show_cancel = "1".equals(cancelFlag);
            boolean show_pay = "1".equals(payFlag);
            boolean show_ok = "1".equals(receiveFlag);

            textview_cancel.setVisibility(show_cancel ? View.VISIBLE : View.GONE);
            textview_pay.setVisibility(show_pay ? View.VISIBLE : View.GONE);
            textview_ok.setVisibility(show_ok ? View.VISIBLE : View.GONE);

            convertView.findViewById(R.id.layout_order_operate).setVisibility(View.VISIBLE);


            // The buttons carry the order JSON so onClick can read its ids without knowing the
            // position.
            textview_cancel.setTag(jsonSection);//取消订单
            textview_pay.setTag(jsonSection);//支付
            textview_ok.setTag(jsonSection);//确认收货


            TextView tv_personprice_label = convertView.findViewById(R.id.tv_personprice_label);
            TextView tv_personprice = convertView.findViewById(R.id.tv_personprice);

            TextView tv_personprice_status = convertView.findViewById(R.id.tv_personprice_status);
            // The person-price label, amount and status appear only for terminal-person orders.
            boolean isTerminalPerson = jsonSection.optBoolean("isTerminalPerson", false);
            tv_personprice_label.setVisibility(isTerminalPerson ? View.VISIBLE : View.GONE);
            tv_personprice.setVisibility(isTerminalPerson ? View.VISIBLE : View.GONE);
            tv_personprice_status.setVisibility(isTerminalPerson ? View.VISIBLE : View.GONE);
            tv_personprice.setText("¥"+jsonSection.stringForKey("smartPersonTotalMoney"));
            return convertView;
        }

        @Override
        public View getCellView(int sectionIndex, int cellIndex, View convertView, ViewGroup parent) {


            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_goods_item, convertView, cellTag_goods);
            }
            // Rows are numbered after the header; for example, three goods rows are passed
            // positions 1 to 3 out of 4.
            YYAdditions.cell.psectionCellStyleFormat(convertView, cellIndex + 1, getCellCount(sectionIndex) + 1, false);
            convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(R.color.color_FBFBFB);


            final JSONObject jsonCell = (JSONObject) getCellItem(sectionIndex, cellIndex);

            YYLog.i(" -------- jsonCell ------" + jsonCell + " " + " " + sectionIndex + "  " + cellIndex);
            ImageView imageview_logo = (ImageView) convertView.findViewById(R.id.imageview_logo);
            TextView textview_desc = (TextView) convertView.findViewById(R.id.textview_desc);
            TextView textview_unit_price = (TextView) convertView.findViewById(R.id.textview_unit_price);
            TextView textview_quantity = (TextView) convertView.findViewById(R.id.textview_quantity);
            LinearLayout layout_promotion_flags = (LinearLayout) convertView.findViewById(R.id.layout_promotion_flags);

            TextView tv_good_item_discount = (TextView) convertView.findViewById(R.id.tv_good_item_discount);
            TextView tv_groupbuying_flag = (TextView) convertView.findViewById(R.id.tv_groupbuying_flag);


            String goodsImagePath = jsonCell.stringForKey("goodsImagePath");
            String goodsInfo = jsonCell.stringForKey("goodsInfo");
            String discountMoney = jsonCell.stringForKey("discountMoney");
            String unitPrice = jsonCell.stringForKey("unitPrice");
            String orderingQuantity = jsonCell.stringForKey("orderingQuantity");
            String proOrderType = jsonCell.stringForKey("proOrderType");


            TextView tvWurencang = convertView.findViewById(R.id.tv_wurencang);
            // This mark shows only when the goods row has an FsId.
            tvWurencang.setVisibility(TextUtils.isEmpty(jsonCell.stringForKey("FsId")) ? View.GONE : View.VISIBLE);

            // This flag shows only when proOrderType is "102".
            tv_groupbuying_flag.setVisibility("102".equals(proOrderType) ? View.VISIBLE : View.GONE);
            tv_good_item_discount.setText("优惠总额：" + discountMoney + "元");

            textview_desc.setText(goodsInfo);
            textview_unit_price.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, unitPrice));
            textview_quantity.setText(getResources().getString(R.string.sign_x, orderingQuantity));

            YYImageDownloader.downloadImage(goodsImagePath, imageview_logo);

            String promotions = jsonCell.stringForKey("promotions");
            String promotionType = jsonCell.stringForKey("promotionType");
            // Badges are removed first because the row may be recycled from another goods item.
            layout_promotion_flags.removeAllViews();
            // A non-empty promotions value other than "0" takes precedence over promotionType, and
            // it adds a badge only when it is "2".
            if (!TextUtils.isEmpty(promotions) && !"0".equals(promotions)) {
                if ("2".equals(promotions)) {
                    addFlagView(layout_promotion_flags, promotions);
                }
            } else {
                // Otherwise at most the first two comma-separated promotionType entries are
                // checked, and each one equal to "2" adds a badge; for example, "2,1,2" checks "2"
                // and "1" and adds one badge.
                String[] split = promotionType.split(",");
                int count = split.length > 2 ? 2 : split.length;
                for (int i = 0; i < count; i++) {
                    String s = split[i];
                    if (!TextUtils.isEmpty(s) && "2".equals(s)) {
                        addFlagView(layout_promotion_flags, s);
                    }
                }
            }

            return convertView;
        }
    };

    /************************* Data Sourece End *********************************/




    @Override
    public void onClick(View v) {
        // The base class sees every click first; the switch below handles buttons whose tags hold
        // order JSON.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.textview_ok: //确认收货

                // Direct-send footers confirm by orderId through mode 11, and package footers by
                // orderPackageId through mode 8; both lead to a page-1 reload on success.
                if (isrDirectSendOrder) {
                    // Here the tag is parsed again from its string form, which gives a separate
                    // JSONObject with the same fields.
                    JSONObject jsonObject = new JSONObject(v.getTag().toString());
                    String orderHeaderId = jsonObject.stringForKey("orderId");
                    YYLog.i(" ------------ R.id.textview_ok ------------- " + jsonObject + " --- orderHeaderId --- " + orderHeaderId);
                    loadDirectSendOrder(orderHeaderId);
                } else {

                    JSONObject jsonObject = (JSONObject) v.getTag();
                    String orderHeaderId = jsonObject.stringForKey("orderPackageId");
                    YYLog.i(" ------------ R.id.textview_ok ------------- " + jsonObject + " --- orderPackageId --- " + orderHeaderId);
                    loadOrderReceive(orderHeaderId);
                }

                break;
            case R.id.textview_cancel_return:
                // Opens the logistics trace screen with the orderId read from the tagged order.
                JSONObject jsonObject = (JSONObject) v.getTag();
                //查看物流
                Intent intent = new Intent(getActivity(), UserOrderTraceActivity.class);
                intent.putExtra("orderData", jsonObject.stringForKey("orderId"));
                startActivity(intent);
                break;
        }

    }



}
