/*
 * Shows the user's return orders as a sectioned pull-to-refresh list in which each order header is
 * a section: the header row shows ids, date and supplier, the cells are the goods in its
 * "orderList", and the footer shows the refund total and action buttons. Every reload goes through
 * loadOrderList to loadReturnOrder, which fetches page pageInfo.pageNo and either replaces or
 * appends to arrayData, and the anonymous data source then reads only arrayData and expandList.
 * Footer buttons carry their order JSON and section index in view tags so that onClick can act on
 * the right order. A successful cancel patches the cached JSON in place instead of reloading. The
 * list reloads from page 1 on resume, on pull-down, on actions that succeed and on RESULT_OK from
 * started activities.
 */
package com.elnelin.fudou_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.common.controller.MallController;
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
import com.elnelin.order.saleafterorder.UserOrderReturnAddListActivity;
import com.utils.Utils;
import com.beltadex.session.SessionHelper;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Pull-down and pull-up callbacks from the list drive pageInfo.pageNo. Passing
 * FudouReturnOrderFragment.this to setOnClickListener routes every row button tap to onClick
 * below.
 */
public class FudouReturnOrderFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.layout_pay_selected)
    LinearLayout layoutPaySelected;
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;
    @BindView(R.id.textview_price)
    TextView textviewPrice;

    /**
     * pageNo is the page the next request asks for. It is reset to 1 for a refresh, raised by one
     * on pull-up, and lowered again when a later page fails to load.
     */
    private final YYPageInfo pageInfo = new YYPageInfo();
    /**
     * One JSON object per order header, where the array position is the adapter section index. It
     * is replaced when page 1 arrives and appended to for later pages.
     */
    JSONArray arrayData = new JSONArray();
    @BindView(R.id.tv_order_apply)
    TextView textViewOrderApply;

    YYSectionAdapter mAdapter;
    private String orderHeaderIds;

    /**
     * Section indices whose goods are shown in full. Because it holds positions and not order ids,
     * an entry applies to whatever header sits at that index after a reload.
     */
    HashSet<Integer> expandList = new HashSet<>();

    public static FudouReturnOrderFragment newInstance() {
        return new FudouReturnOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, and ButterKnife must bind the fields before iniView touches
        // them.
        View rootview = View.inflate(getActivity(), R.layout.fragmet_order_return_good,null);
        ButterKnife.bind(this, rootview);
        iniView();
        return rootview;
    }

    private void iniView() {
        // These views get their clicks from the base fragment's helper. Of them, only
        // tv_order_apply has a case in onClick.
        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected,textViewOrderApply);
        // The empty view takes over whenever the adapter reports zero sections, that is, whenever
        // arrayData is empty.
        listview.getRefreshableView().setEmptyView(viewEmpty);
        // The adapter pulls counts and views from sectionAdapterDataSource and reports taps
        // through sectionAdapterDelegate. Both are anonymous fields that read the fragment's
        // shared state.
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        // The adapter doubles as the item click listener so that cell taps can be mapped to a
        // section and cell for the delegate.
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
        loadOrderList();
    }

    private void loadReturnOrder() {
        // Requests page pageInfo.pageNo with a page size of "20". The result is handled in onNext
        // or onError on the subscriber.
        HttpRequest.MObdatorOrderListReturnOrder(HttpParams.paramMObdatorOrderListReturnOrderAbout("", "20", "" + pageInfo.pageNo))
                .subscribe(new ProgressSubscriber<ReturnOrderBean>(getActivity()) {
                    @Override
                    public void onNext(ReturnOrderBean bean) {
                        // The response is asynchronous and may arrive after the bound view is
                        // gone, so the list is checked before its refresh indicator is stopped.
                        if (listview != null) {
                            listview.onRefreshComplete();
                        }
                        JSONArray data = Utils.convertToJSONArray(bean.orderHeaderList);
                        int pNum = bean.curPageNo;
                        int pSum = bean.totalPages;
                        // The server's curPageNo, not pageInfo, decides the reset. Page 1 discards
                        // all earlier pages, so a pull-down or resume shows only fresh data, while
                        // pages 2 and later are appended after the existing headers.
                        if (pNum == 1) {
                            arrayData = new JSONArray();
                        }
                        if (data != null) {
                            arrayData.append(data);
                        }
                        // The last page disables pull-up. For example, curPageNo 3 with totalPages
                        // 3 leaves only PULL_FROM_START, while 1 of 3 allows BOTH so the next page
                        // can be pulled.
                        listview.setMode((pNum >= pSum) ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        // Any successful response resets the empty view to its normal state, even
                        // when no headers came back.
                        setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from onPullUpToRefresh, so that a failed page 3
                        // leaves pageNo at 2 and the next pull-up asks for page 3 again. Page 1 is
                        // never lowered to 0.
                        if (pageInfo.pageNo > 1) {
                            pageInfo.pageNo--;
                        }
                        if (listview != null) {
                            listview.onRefreshComplete();
                        }
                    }
                });
    }

    private void loadChangeOrder() {
        // Uses the same page handling as loadReturnOrder, but with the change-order request and a
        // page size of "50".
        HttpRequest.MObdatorOrderListChangeOrder(HttpParams.paramMObdatorOrderListReturnOrder("", "50", "" + pageInfo.pageNo))
                .subscribe(new ProgressSubscriber<ReturnOrderBean>(getActivity()) {
                    @Override
                    public void onNext(ReturnOrderBean bean) {
                        if (listview != null) {
                            listview.onRefreshComplete();
                        }
                        JSONArray data = Utils.convertToJSONArray(bean.orderHeaderList);
                        int pNum = bean.curPageNo;
                        int pSum = bean.totalPages;
                        if (pNum == 1) {
                            arrayData = new JSONArray();
                        }
                        if (data != null) {
                            arrayData.append(data);
                        }
                        listview.setMode((pNum >= pSum) ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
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
    public void responseJsonStart(int requestCode) {

    }

    @Override
    public void responseJsonFail(String jSonDetal, int requestCode) {
        super.responseJsonFail(jSonDetal, requestCode);
        // A failed JSON response stops the refresh indicator and switches the empty view to its
        // failure state.
        listview.onRefreshComplete();
        setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
    }

    private HashSet<String> statusNames = new HashSet<>();

    private String reStatusText(JSONArray orderList) {
        statusNames.clear();
        for (int i = 0; i < orderList.length(); i++) {
            JSONObject orderinfo = orderList.getJSONObject(i);
            statusNames.add(orderinfo.stringForKey("orderStatusName"));
        }
        if (statusNames.size() == 1) {
            String status = "";
            for (String item : statusNames) {
                status = item;
            }
            return status;
        } else {
            if (statusNames.contains("已完成") && statusNames.contains("已取消") && statusNames.size() == 2) {
                return "已完成";
            } else {
                return "处理中";
            }
        }
    }

    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        String cellTag_title = "title";
        String cellTag_title2 = "title2";
        String cellTag_goods = "goods";
        String cellTag_bottom = "bottme";

        @Override
        public int getSectionCount() {
            // A null arrayData reports no sections instead of throwing.
            return arrayData == null ? 0 : arrayData.length();
        }

        @Override
        public int getCellCount(int section) {
            // A header without an "orderList" array gets no goods cells, but still gets its header
            // and footer rows.
            if (getCellItems(section) == null) {
                return 0;
            }
            // sections with more than 3 goods stay collapsed until expanded
            if (getCellItems(section).length() > 3 && !expandList.contains(section)) {
                return 3;
            }
            // Reached for sections with three goods or fewer and for expanded long sections.
            // Marking short sections here is what hides the footer's expand control for them.
            // Example: 5 goods and not marked gives 3 cells with the control shown; 2 goods gives
            // 2 cells and the section is marked.
            expandList.add(section);
            return getCellItems(section).length();
        }

        public JSONObject getSectionItem(int section) {
            // Section index maps directly to the position in arrayData.
            return arrayData.getJSONObject(section);
        }

        public JSONArray getCellItems(int section) {
            // The goods of a header live in its "orderList" array, and each element backs one
            // cell.
            return getSectionItem(section).arrayForKey("orderList");
        }

        @Override
        public Object getCellItem(int section, int cell) {
            return getCellItems(section).getJSONObject(cell);
        }

        @Override
        public boolean hasSectionHeaderView(int section) {
            return true;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            // A new row is built, and its one-time listeners attached, only when convertView is
            // missing or carries another cell tag. Data binding below runs on every call, because
            // rows are recycled between sections.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item, convertView, cellTag_title);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                convertView.findViewById(R.id.imageview_select).setOnClickListener(FudouReturnOrderFragment.this);
            }
            JSONObject orderInfo = getSectionItem(section);
            TextView tv_service = convertView.findViewById(R.id.tv_service);
            TextView tv_wareHouse_name = convertView.findViewById(R.id.tv_wareHouse_name);
            // The lambda is rebuilt on every bind and captures this section's orderInfo, so a
            // recycled header opens a chat with the current supplier.
            tv_service.setOnClickListener(v -> {
                SessionHelper.startP2PSession(getContext(), orderInfo.stringForKey("supplierUserId"));
            });
            // The service entry is hidden when the header has no supplierUserId, so the chat can't
            // be started without an id.
            tv_service.setVisibility(TextUtils.isEmpty(orderInfo.stringForKey("supplierUserId")) ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.view_top_empty).setVisibility(View.GONE);
            View imageview_select = convertView.findViewById(R.id.imageview_select);
            TextView textview_order_header_id = (TextView) convertView.findViewById(R.id.textview_order_header_id);
            TextView textview_order_time = (TextView) convertView.findViewById(R.id.textview_order_time);
            TextView tv_order_state = convertView.findViewById(R.id.tv_order_state);
            TextView textview_order_origin = (TextView) convertView.findViewById(R.id.textview_order_origin);
            TextView tv_good_type = (TextView) convertView.findViewById(R.id.tv_good_type);
            TextView tv_good_type2 = (TextView) convertView.findViewById(R.id.tv_good_type2);
            // Shows "orderHeaderStatusName", which the cancel callback overwrites in place before
            // the row is rebound.
            tv_order_state.setText(orderInfo.stringForKey("orderHeaderStatusName"));
            String orderId = orderInfo.stringForKey("orderHeaderId");
            String originorderId = orderInfo.stringForKey("originalOrderId");
            String orderData = orderInfo.stringForKey("orderHeaderDate");
            boolean isSmartTriminal = orderInfo.optBoolean("isSmartTriminal", false);
            boolean isTerminalPerson = orderInfo.optBoolean("isTerminalPerson", false);
            tv_wareHouse_name.setText(orderInfo.stringForKey("supplierName"));
            // The order-ok image, the select icon and the original-order line are always hidden in
            // this list. The original id text is still filled in below.
            convertView.findViewById(R.id.image_order_ok).setVisibility(View.GONE);
            imageview_select.setVisibility(View.GONE);
            textview_order_origin.setVisibility(View.GONE);
            textview_order_header_id.setText(getResources().getString(R.string.return_order_id, orderId));
            textview_order_time.setText(getResources().getString(R.string.apply_time, orderData));
            textview_order_origin.setText(getResources().getString(R.string.orgin_order_id, originorderId));
            // Both type labels default to hidden when the flag is absent, because optBoolean falls
            // back to false.
            if (isSmartTriminal) {
                tv_good_type.setVisibility(View.VISIBLE);
                tv_good_type.setText("柜");
            } else {
                tv_good_type.setVisibility(View.GONE);
            }
            if (isTerminalPerson) {
                tv_good_type2.setVisibility(View.VISIBLE);
                tv_good_type2.setText("个人");
            } else {
                tv_good_type2.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public View getSectionFooterView(int section, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_bottom_item, convertView, cellTag_bottom);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                // These listeners are attached once per created row. The order each tap applies to
                // comes from the tags set further down on every bind.
                convertView.findViewById(R.id.textview_cancel_return).setOnClickListener(FudouReturnOrderFragment.this);
                convertView.findViewById(R.id.textview_cancel).setOnClickListener(FudouReturnOrderFragment.this);
                convertView.findViewById(R.id.textview_ok).setOnClickListener(FudouReturnOrderFragment.this);
                convertView.findViewById(R.id.textview_pay).setOnClickListener(FudouReturnOrderFragment.this);
                convertView.findViewById(R.id.textview_delivery).setOnClickListener(FudouReturnOrderFragment.this);
                // Toggles the section stored in the control's tag and redraws. getCellCount then
                // returns either 3 or the full size for that section.
                convertView.findViewById(R.id.fl_expand_all).setOnClickListener(v -> {
                    int tag_section = (int) v.getTag();
                    if (expandList.contains(tag_section)) {
                        expandList.remove(tag_section);
                    } else {
                        expandList.add(tag_section);
                    }
                    mAdapter.notifyDataSetChanged();
                });
            }
            // The tag must be refreshed on every bind, because the once-attached toggle listener
            // reads the section from it.
            convertView.findViewById(R.id.fl_expand_all).setTag(section);
            JSONObject orderInfo = getSectionItem(section);

            TextView textView = convertView.findViewById(R.id.textview_cancel_return);

            View fl_expand_all = convertView.findViewById(R.id.fl_expand_all);
            View textview_ok = convertView.findViewById(R.id.textview_ok);
            View textview_delivery = convertView.findViewById(R.id.textview_delivery);
            View layout_order_operate = convertView.findViewById(R.id.layout_button);

            TextView tv_bottom_price = (TextView) convertView.findViewById(R.id.tv_bottom_price);
            TextView tv_should_pay = (TextView) convertView.findViewById(R.id.tv_should_pay);
            TextView tv_should_pay_label = (TextView) convertView.findViewById(R.id.tv_should_pay_label);
            TextView tv_rest_pay_label = (TextView) convertView.findViewById(R.id.tv_rest_pay_label);
            tv_bottom_price.setVisibility(View.GONE);
            tv_should_pay.setVisibility(View.GONE);
            tv_should_pay_label.setVisibility(View.GONE);
            tv_rest_pay_label.setVisibility(View.GONE);
            TextView tv_rest_pay = (TextView) convertView.findViewById(R.id.tv_rest_pay);
            TextView textview_sell_service = convertView.findViewById(R.id.textview_sell_service);
            String totalMoney = orderInfo.stringForKey("totalMoney");
            String cancelFlag = orderInfo.stringForKey("cancelFlag");
            String receiveFlag = orderInfo.stringForKey("receiveFlag");
            String deliveryFlag = orderInfo.stringForKey("deliveryFlag");
            String proOrderType = orderInfo.stringForKey("proOrderType");
            // The footer shows the header-level refund total, not a per-goods amount.
            tv_rest_pay.setText(getResources().getString(R.string.return_money3, totalMoney));

            // This reuses the cancel-return button with a fixed "cancel return" label; its
            // visibility depends on cancelFlag.
            textView.setText(" 取消退单 ");
            tv_rest_pay.setVisibility(View.VISIBLE);

            // The expand control shows only for sections not yet marked in expandList, that is,
            // collapsed sections with more than three goods. Once a section is expanded the
            // control is hidden.
            fl_expand_all.setVisibility(expandList.contains(section) ? View.GONE : View.VISIBLE);

            // Only the exact string "1" enables each action, and an empty or any other value hides
            // its button.
            boolean OrderCanOK = "1".equals(receiveFlag);
            boolean OrderCanDelivery = "1".equals(deliveryFlag);


            // cancelFlag is rewritten by the cancel callback, so a successful cancel hides this
            // button on the next redraw when the response says so.
            textView.setVisibility("1".equals(cancelFlag) ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.layout_order_operate).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.textview_pay).setVisibility(View.GONE);
            convertView.findViewById(R.id.textview_cancel).setVisibility(View.GONE);
            convertView.findViewById(R.id.textview_return).setVisibility(View.GONE);
            textview_ok.setVisibility(OrderCanOK ? View.VISIBLE : View.GONE);
            textview_delivery.setVisibility(OrderCanDelivery ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, but the button shows only when the header's
            // proOrderType is "102".
            textview_sell_service.setVisibility("102".equals(proOrderType) ? View.VISIBLE : View.GONE);
            textview_sell_service.setOnClickListener(FudouReturnOrderFragment.this);
            // The cancel button carries two tags: R.id.tag_cancel holds the section index and the
            // default tag holds the header JSON. The ok and delivery buttons carry only the JSON,
            // and onClick reads both forms.
            textView.setTag(R.id.tag_cancel, section);
            textView.setTag(orderInfo);
            textview_delivery.setTag(orderInfo);
            textview_ok.setTag(orderInfo);
            layout_order_operate.setVisibility(View.VISIBLE);
            TextView tv_personprice = convertView.findViewById(R.id.tv_personprice);
            if (orderInfo.optBoolean("isTerminalPerson", false)) {

            }
            return convertView;
        }

        @Override
        public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_goods_item, convertView, cellTag_goods);
                YYAdditions.cell.psectionCellStyleFormat(convertView, cell + 1, getCellCount(section) + 1, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(R.color.color_FBFBFB);
            }
            // Cells are JSON objects taken straight from the header's "orderList".
            JSONObject goods = (JSONObject) getCellItem(section, cell);
            ImageView imageview_logo = (ImageView) convertView.findViewById(R.id.imageview_logo);
            TextView textview_desc = (TextView) convertView.findViewById(R.id.textview_desc);
            TextView textview_unit_price = (TextView) convertView.findViewById(R.id.textview_unit_price);
            TextView textview_quantity = (TextView) convertView.findViewById(R.id.textview_quantity);
            TextView textview_promotion_flag = (TextView) convertView.findViewById(R.id.textview_promotion_flag);
            TextView textview_quantity_deliver = (TextView) convertView.findViewById(R.id.textview_sellerStockChangeQuantity);
            TextView tv_groupbuying_flag = (TextView) convertView.findViewById(R.id.tv_groupbuying_flag);
            TextView expandItemDiscountAmount = convertView.findViewById(R.id.tv_good_item_discount);
            LinearLayout layout_promotion_flags = (LinearLayout) convertView.findViewById(R.id.layout_promotion_flags);
            String discountAmount = goods.stringForKey("discountAmount");
            String warehouseName = goods.stringForKey("supplierName");
            String goodsImagePath = goods.stringForKey("goodsImagePath");
            String goodsInfo = goods.stringForKey("goodsInfo");
            String totalMoney = goods.stringForKey("totalMoney");
            String orderSum = goods.stringForKey("orderSum");
            String quantity = goods.stringForKey("orderingQuantity");
            String promotions = goods.stringForKey("promotions");
            String sellerStockChangeQuantity = goods.stringForKey("sellerStockChangeQuantity");
            String proOrderType = goods.stringForKey("proOrderType");
            TextView tv_wrc = convertView.findViewById(R.id.tv_wurencang);
            // The label shows only when the goods entry has a non-empty "FsId".
            tv_wrc.setVisibility(TextUtils.isEmpty(goods.stringForKey("FsId")) ? View.GONE : View.VISIBLE);
            tv_groupbuying_flag.setVisibility("102".equals(proOrderType) ? View.VISIBLE : View.GONE);
            // The delivered-quantity text is set even when hidden, so a recycled row never keeps a
            // value from another goods entry.
            textview_quantity_deliver.setVisibility(TextUtils.isEmpty(sellerStockChangeQuantity) ? View.GONE : View.VISIBLE);
            textview_quantity_deliver.setText(getResources().getString(R.string.deliver_num, sellerStockChangeQuantity));
            // The single flag appears only when the whole promotions string equals "2". A list
            // such as "2,5" does not match here and is handled by the loop below.
            if ("2".equals(promotions)) {
                textview_promotion_flag.setVisibility(View.VISIBLE);
                textview_promotion_flag.setText(MallController.getPromotionTypeName(promotions));
                textview_promotion_flag.setBackgroundResource(MallController.getPromotionTypeBack(promotions));
            } else {
                textview_promotion_flag.setVisibility(View.GONE);
            }
            expandItemDiscountAmount.setText("优惠：" + discountAmount + "元");
            textview_desc.setText(goodsInfo);
            textview_unit_price.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, totalMoney));
            textview_quantity.setText(getResources().getString(R.string.sign_x, quantity));
            YYImageDownloader.downloadImage(goodsImagePath, imageview_logo);
            // Recycled rows keep the flag views added on their last bind, so they are cleared
            // before new ones are added.
            layout_promotion_flags.removeAllViews();
            // at most the first two promotion flags are shown
            String[] promotions1 = promotions.split(",");
            int size = promotions1.length;
            if (size > 2) {
                size = 2;
            }
            // Example: promotions "2,5,2" yields size 2, so only "2" and "5" are checked and a
            // single flag is added for "2". An empty entry is skipped.
            for (int i = 0; i < size; ++i) {
                String item = promotions1[i];
                if (!TextUtils.isEmpty(item) && "2".equals(item)) {
                    TextView textViewItem = new TextView(getActivity());
                    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layout.setMargins(0, 0, 10, 0);
                    textViewItem.setLayoutParams(layout);
                    // The size is given in scaled pixels, which is setTextSize's default unit.
                    textViewItem.setTextSize(10);
                    textViewItem.setTextColor(getResources().getColor(base.lib.R.color.white));
                    textViewItem.setGravity(Gravity.CENTER);
                    textViewItem.setText(MallController.getPromotionTypeName(item));
                    textViewItem.setBackgroundResource(MallController.getPromotionTypeBack(item));
                    layout_promotion_flags.addView(textViewItem);
                }
            }
            return convertView;
        }
    };

    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {
            // Any goods cell opens the detail screen for the whole order header. The header JSON
            // is passed as a string together with isFudou set to true.
            JSONObject jsonObject = arrayData.getJSONObject(section);
            JSONArray orderList = jsonObject.arrayForKey("orderList");
            Intent intent = new Intent(getActivity(), UserCancelHeaderInfoActivity.class);
            intent.putExtra("orderData", jsonObject.toString());
            intent.putExtra("isFudou", true);

            // Request code 3. onActivityResult reloads page 1 on RESULT_OK whatever the code.
            startActivityForResult(intent, 3);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the set makes a recreated view start with long sections collapsed.
        expandList.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so pages appended by pull-up are dropped when the
        // screen returns.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void lazyLoad() {
        // Puts the list into its refreshing state when the base fragment triggers a lazy load.
        listview.setRefreshing();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raises the page before the request, and loadReturnOrder's onError lowers it again on
        // failure.
        pageInfo.pageNo++;
        loadOrderList();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textview_cancel_return:
                // Stores the section so that the cancel callback knows which cached header to
                // patch. The cancel reason is sent as an empty string.
                selectedPosition = (int) v.getTag(R.id.tag_cancel);
                loadCaneelOrderHeader(((JSONObject) v.getTag()).stringForKey("orderHeaderId"), "");
                break;
            case R.id.textview_delivery:
                JSONObject sectionItem = (JSONObject) v.getTag();
                // Reads "orderId" from the header JSON rather than "orderHeaderId"; the same key
                // is used for the ok button.
                String orderHeaderId = sectionItem.stringForKey("orderId");
                YYLog.i(" ------------ R.id.textview_ok ------------- " + sectionItem + " --- orderHeaderId --- " + orderHeaderId);
                loadOrderDelivery(orderHeaderId);

                break;
            case R.id.textview_ok:
                loadDirectSendOrder(((JSONObject) v.getTag()).stringForKey("orderId"));
                break;
            case R.id.textview_sell_service:
                // Opens the phone dialer with this number, and nothing else happens for this
                // button.
                AppIntentUtil.startPhoneDial(getContext(), "400-000-0000");
                break;
            case R.id.tv_order_apply://申请退货单
                // Request code 1. A RESULT_OK from the apply screen reloads page 1 in
                // onActivityResult.
                startActivityForResult(UserOrderReturnAddListActivity.class,1);

                break;
        }
    }

    private void loadOrderDelivery(String orderId) {
        // On success the list reloads from page 1. Errors fall to ProgressSubscriber's default
        // handling and leave the page unchanged.
        HttpRequest.MObdatorOrderDeliveryGoods(HttpParams.paramMObdatorOrderDeliveryGoods(orderId)).subscribe(new ProgressSubscriber<Object>(getActivity()) {
            @Override
            public void onNext(Object o) {

                pageInfo.pageNo = 1;
                loadOrderList();
            }
        });
    }

    /**
     * Confirms receipt for one order, then reloads from page 1 on success.
     */
    private void loadDirectSendOrder(String orderId) {
        HttpRequest.MObdatorOrderReceivSupplierDirectSendOrder(HttpParams.paramMObdatorOrderReceivSupplierDirectSendOrder(orderId)).subscribe(new ProgressSubscriber<Object>(getActivity()) {
            @Override
            public void onNext(Object o) {

                pageInfo.pageNo = 1;
                loadOrderList();
            }
        });
    }

    private void loadCaneelOrder(String orderNo, String reason) {

        // On success this refetches the current pageInfo.pageNo directly, without resetting it to
        // 1.
        HttpRequest.MAiOrderCancelOrder(HttpParams.paramMObdatorOrderCancelOrder(orderNo, reason)).subscribe(new ProgressSubscriber<CancelOrderResultBean>(getActivity()) {
            @Override
            public void onNext(CancelOrderResultBean cancelResultBean) {
                loadReturnOrder();
            }
        });
    }

    /**
     * -1 means no section has been chosen; onClick sets it before the cancel-header request is
     * sent.
     */
    private int selectedPosition = -1;

    private void loadCaneelOrderHeader(String orderHeaderId, String reason) {
        // Unlike the other actions, a successful cancel patches the cached JSON of the chosen
        // section and redraws, instead of reloading from the server.
        HttpRequest.MObdatorOrderCancelOrderHeader(HttpParams.paramMObdatorOrderCancelOrderHeaderForFudou(orderHeaderId, reason)).subscribe(new ProgressSubscriber<CancelResultBean>(getActivity()) {
            @Override
            public void onNext(CancelResultBean cancelResultBean) {
                ToastUtils.showToast("取消退货成功");
                if (listview != null) {
                    listview.onRefreshComplete();
                }

                // Each early return leaves the list as it was; the success toast has already been
                // shown.
                if (selectedPosition == -1) {
                    return;
                }

                JSONObject jsonObject = arrayData.getJSONObject(selectedPosition);
                JSONObject convertToJSONObject = Utils.convertToJSONObject(cancelResultBean);


                if (convertToJSONObject.length() == 0) {
                    return;
                }
                JSONArray salesOrderArray = convertToJSONObject.arrayForKey("salesOrderList");
                if (salesOrderArray.length() == 0) {
                    return;
                }
                // Maps the response's "OrderId" to each sales order so that cells can be matched
                // by their own "orderId". A duplicate OrderId keeps the last entry, since put
                // overwrites.
                Map<String, JSONObject> salesOrderList = new HashMap<>();
                if (salesOrderArray != null) {
                    for (int i = 0; i < salesOrderArray.length(); i++) {
                        salesOrderList.put(salesOrderArray.getJSONObject(i).stringForKey("OrderId"), salesOrderArray.getJSONObject(i));
                    }
                }
                // Copying cancelFlag back into the header is what lets getSectionFooterView hide
                // the cancel button when the list is redrawn.
                jsonObject.putOpt("orderHeaderStatus", convertToJSONObject.stringForKey("orderHeaderStatus"));
                jsonObject.putOpt("orderHeaderStatusName", convertToJSONObject.stringForKey("orderHeaderStatusName"));
                jsonObject.putOpt("cancelFlag", convertToJSONObject.stringForKey("cancelFlag"));

                // update the status of the orders in this section from the cancel result
                JSONArray orderList = arrayData.getJSONObject(selectedPosition).arrayForKey("orderList");
                // Example: a cell with orderId "A1" and a response entry with OrderId "A1" get the
                // entry's OrderStatusName, OrderStatus and cancelFlag. Cells with no matching
                // entry keep their old values.
                for (int i = 0; i < orderList.length(); i++) {
                    String stringForKey = orderList.getJSONObject(i).stringForKey("orderId");
                    if (salesOrderList.containsKey(stringForKey)) {

                        orderList.getJSONObject(i).putOpt("orderStatusName", salesOrderList.get(stringForKey).stringForKey("OrderStatusName"));
                        orderList.getJSONObject(i).putOpt("orderStatus", salesOrderList.get(stringForKey).stringForKey("OrderStatus"));
                        orderList.getJSONObject(i).putOpt("cancelFlag", salesOrderList.get(stringForKey).stringForKey("cancelFlag"));
                    }
                }

                // Redraws from the patched arrayData without any new request.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadOrderList() {
        // All reload paths funnel through here, so swapping the list source takes one change.
        loadReturnOrder();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Any request code, whether 1 from the apply screen or 3 from the detail screen, reloads
        // page 1 when the result is RESULT_OK; other results leave the list unchanged.
        if (Activity.RESULT_OK == resultCode) {
            pageInfo.pageNo = 1;
            loadOrderList();
        }
    }


}
