/*
 * Shows the user's orders of status "106" as a sectioned, pageable list. Each order header is a
 * section with a title row, its goods rows (three until expanded) and a footer of actions, and the
 * user can select headers to see a combined total, pay them, or cancel them with a reason. Server
 * pages are appended into arrayData, which the data source reads for every row, so selection is
 * kept as an "orderSelected" string written into those same JSON objects. Pull-down sets pageNo to
 * 1 and pull-up advances it before loadUserOrderList runs. Cancelling a header goes through
 * showRefuseDialog: the caller first stores the target ids in scanselOrderId, and the dialog's
 * commit, handled in onClick, sends them with the chosen reason.
 */
package com.elnelin.order.payorder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.util.SpannableStringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.common.controller.MallController;
import com.common.fragment.BaseFragment;
import com.common.util.TextNumWatcher;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UpdateToMemberActivity;
import com.elnelin.order.NoDoubleClickListener;
import com.elnelin.order.UserOrderHeaderInfoActivity;
import com.elnelin.order.model.CancelOrderResultBean;
import com.elnelin.order.model.CancelResultBean;
import com.elnelin.order.model.PayOrderBean;
import com.elnelin.order.model.SubmitOrderResultBean;
import com.elnelin.order.orderpay.LoanSubmitSuccessActivity;
import com.elnelin.order.pay.OrderPayChooseActivity;
import com.elnelin.register.MallRegisterActivity;
import com.beltadex.session.SessionHelper;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.HashSet;

/**
 * The class serves as the click listener for several views through onClick and as the refresh
 * listener of the pull-to-refresh list; its bound view fields exist only after onCreateView.
 */
public class OrderWaitForPayFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;
    @BindView(R.id.layout_pay_selected)
    LinearLayout layoutPaySelected;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.textview_cancel)
    TextView textviewCancel;

    /**
     * Takes no arguments; the fragment instead reads containerFlag from the hosting activity's
     * intent in iniView.
     */
    public static OrderWaitForPayFragment newInstance() {
        OrderWaitForPayFragment fragment = new OrderWaitForPayFragment();
        return fragment;
    }

    /**
     * One JSONObject per order header, in list order; adapter section indexes are indexes into
     * this array. UI state such as "orderSelected" is written into these objects, so it is lost
     * whenever a page-1 reply replaces the array.
     */
    JSONArray arrayData = new JSONArray();
    /**
     * Only pageNo is used here: it is the page asked for next, set by the refresh callbacks and
     * after a cancel.
     */
    private final YYPageInfo pageInfo = new YYPageInfo();
    YYSectionAdapter mAdapter;

    /**
     * Requests one page of ten headers for status "106" at pageInfo.pageNo, tagged with
     * containerFlag, and merges the reply into arrayData.
     */
    private void loadUserOrderList() {
        final String url = HttpParams.paramMObdatorOrderListOrder("106", pageInfo.pageNo + "", "10" + "", containerFlag + "");
        HttpRequest.MObdatorOrderListOrder(url)
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String s) {
                        if (listview != null) {
                            listview.onRefreshComplete();
                        }
                        // The reset below keys on the page number the server reports, not on
                        // pageInfo.pageNo; a missing field defaults to 1, so a reply without
                        // paging info replaces the list.
                        JSONObject json = new JSONObject(s);
                        int curPage = json.getInt("curPageNo", 1);
                        int totalPage = json.getInt("totalPages", 1);
                        if (curPage == 1) {
                            arrayData = new JSONArray();
                            expandList.clear();
                        }
                        if (json.arrayForKey("list") != null) {
                            arrayData.append(json.arrayForKey("list"));
                        }
                        // Pull-up for more is enabled only while pages remain: curPage 2 of
                        // totalPages 3 gives BOTH, 3 of 3 gives PULL_FROM_START only.
                        listview.setMode((curPage >= totalPage) ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        // LOADING was set by loadOrderList; NO_ORDER is what the empty view shows
                        // if the list stays empty.
                        setEmptyViewState(viewEmpty, EmptyViewState.NO_ORDER);
                        mAdapter.notifyDataSetChanged();
                        // Cleared after each page, since headers appended by this reply carry no
                        // selection flag yet.
                        textviewSelectAll.setSelected(false);
                        // isNull(0) is true when arrayData has no first entry, so the bottom pay
                        // bar is hidden only when the first page came back empty.
                        if (pageInfo.pageNo == 1 && arrayData.isNull(0)) {
                            layoutPaySelected.setVisibility(View.GONE);
                        } else {
                            layoutPaySelected.setVisibility(View.VISIBLE);
                        }
                        // The price stays visible only if some header is still selected; INVISIBLE
                        // keeps its layout space.
                        textviewPrice.setVisibility(containSelectState() ? View.VISIBLE : View.INVISIBLE);
                    }
                });
    }

    @Override
    public void lazyLoad() {
        if (listview != null)
            listview.setRefreshing();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife must bind it before iniView, which uses the bound
        // views.
        final View mView = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);
        ButterKnife.bind(this, mView);
        iniView();
        return mView;
    }

    private EditText etRefuseReason;
    private int containerFlag;

    private void iniView() {
        // Defaults to 0 when the hosting activity's intent has no "containerFlag"; it is sent with
        // every list request, so it must be read before loadOrderList at the end of this method.
        containerFlag = getActivity().getIntent().getIntExtra("containerFlag", 0);

        //注册点击空页面点击事件
        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected);
        listview.getRefreshableView().setEmptyView(viewEmpty);
        listview.getRefreshableView().addFooterView(View.inflate(getActivity(), R.layout.common_gap_item, null));
        // The adapter asks sectionAdapterDataSource for sections, rows and views and reports taps
        // to sectionAdapterDelegate; both read arrayData directly, so notifyDataSetChanged after
        // changing arrayData is enough to redraw.
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        //注册ListView的点击事件
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
        // Bottom-bar cancel joins the orderHeaderId of every selected header with commas, for
        // example selected headers 7 and 9 give "7,9", stores it in scanselOrderId and opens the
        // reason dialog; nothing is sent until the dialog is committed.
        textviewCancel.setOnClickListener(view -> {
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < arrayData.length(); i++) {
                JSONObject json = arrayData.getJSONObject(i);
                if (!TextUtils.isEmpty(json.stringForKey("orderSelected"))) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(json.stringForKey("orderHeaderId"));
                }
            }
            if (ids.length() == 0) {
                showToast("请选择要取消的订单");
                return;
            }
            scanselOrderId = ids.toString();
            showRefuseDialog();
        });
        // Starts the first load once all views and listeners are wired.
        loadOrderList();
    }

    /**
     * Holds the section indexes shown with all goods rows. It stores indexes, not order ids, and
     * is cleared when page 1 arrives and in onDestroyView.
     */
    HashSet<Integer> expandList = new HashSet<>();

    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {

        @Override
        public void onItemClickCell(int section, int row) {
            // The row is ignored: tapping any goods row opens the detail screen with the whole
            // header JSON of its section.
            JSONObject mData = arrayData.getJSONObject(section);
            Intent intent = new Intent(getActivity(), UserOrderHeaderInfoActivity.class);
            intent.putExtra("orderStatus", "106");
            intent.putExtra("orderData", mData.toString());
            // Started from the activity with request code 4, so the result is delivered to the
            // activity, not to this fragment.
            getActivity().startActivityForResult(intent, 4);
        }
    };

    /**
     * Maps arrayData onto the sectioned list: one section per header, that header's "orderList"
     * entries as cells, and a header and footer view for every section.
     */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {

        // These tags mark the three view kinds, so a recycled convertView is reused only for the
        // same kind.
        private final String cellTag_title = "title";
        private final String cellTag_goods = "goods";
        private final String cellTag_bottom = "bottme";

        @Override
        public int getSectionCount() {
            return arrayData == null ? 0 : arrayData.length();
        }

        @Override
        public int getCellCount(int section) {

            // Sections with more than three goods show three until expanded. A section with three
            // or fewer is added to expandList here, which also hides its expand control in the
            // footer; with 5 goods the count is 3 until the footer control adds the index, then 5.
            if (getCellItems(section).length() > 3 && !expandList.contains(section)) {
                return 3;
            } else {
                expandList.add(section);
                return getCellItems(section).length();
            }

        }

        public JSONObject getSectionItem(int section) {
            return arrayData.getJSONObject(section);
        }

        public JSONArray getCellItems(int section) {
            return getSectionItem(section).arrayForKey("orderList");
        }

        @Override
        public Object getCellItem(int section, int row) {
            // Cells are the header's "orderList" entries, indexed by row.
            return getCellItems(section).getJSONObject(row);
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            final JSONObject mData = getSectionItem(section);
            // Listeners and fixed styling are set only when a new view is created; per-row data is
            // bound below on every call.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item, convertView, cellTag_title);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                convertView.findViewById(R.id.imageview_select).setOnClickListener(new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // The tag is rebound to the current header on every getSectionHeaderView
                        // call, so a recycled view toggles the header it now shows; the flag flips
                        // between "selected" and "".
                        JSONObject section = (JSONObject) v.getTag();
                        section.put("orderSelected", TextUtils.isEmpty(section.stringForKey("orderSelected")) ? "selected" : "");
                        // The combined total is fetched from the server again after every toggle
                        // that leaves some header selected.
                        if (containSelectState()) {
                            showTotalPrice();
                        } else {
                            textviewPrice.setVisibility(View.INVISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                        final boolean hasSelectedAll = getSelectedAllState();
                        // Select-all is checked again only when every selectable header is now
                        // selected.
                        textviewSelectAll.setSelected(hasSelectedAll);

                    }
                });
                convertView.findViewById(R.id.view_top_empty).setVisibility(section == 0 ? View.VISIBLE : View.GONE);
            }
            TextView mService = convertView.findViewById(R.id.tv_service);
            // Opens a chat session with the supplier's user id; the button is hidden when that id
            // is empty.
            mService.setOnClickListener(v -> SessionHelper.startP2PSession(getContext(), mData.stringForKey("supplierUserId")));
            mService.setVisibility(TextUtils.isEmpty(mData.stringForKey("supplierUserId")) ? View.GONE : View.VISIBLE);

            View btn_select = convertView.findViewById(R.id.imageview_select);
            View img_deposit = convertView.findViewById(R.id.image_order_ok);
            TextView wareHouseName = convertView.findViewById(R.id.tv_wareHouse_name);
            TextView textViewId = convertView.findViewById(R.id.textview_order_header_id);
            TextView textViewTime = convertView.findViewById(R.id.textview_order_time);
            TextView mState = convertView.findViewById(R.id.tv_order_state);
            TextView good_type_ji = convertView.findViewById(R.id.tv_good_type);
            TextView good_type_self = convertView.findViewById(R.id.tv_good_type2);
            mState.setText(mData.stringForKey("orderHeaderStatusName"));
            final String order_id = mData.stringForKey("orderHeaderId");
            final String order_time = mData.stringForKey("orderTime");
            final String settleType = mData.stringForKey("settleType");
            wareHouseName.setText(mData.stringForKey("supplierName"));
            btn_select.setSelected(!TextUtils.isEmpty(mData.stringForKey("orderSelected")));
            btn_select.setTag(mData);
            // Headers with settleType "8" cannot be selected here; their footer shows the loan
            // button instead.
            btn_select.setVisibility(settleType.equals("8") ? View.GONE : View.VISIBLE);
            btn_select.setTag(mData);
            img_deposit.setVisibility(View.GONE);
            textViewId.setText(getResources().getString(R.string.order_id, order_id));
            String insuranceCompany = mData.stringForKey("insuranceCompany");
            // The insurer icon is set or explicitly cleared on every bind, since a recycled view
            // keeps the drawables of the header it showed before.
            if (!TextUtils.isEmpty(insuranceCompany)) {
                textViewId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_insurer, 0);
            } else {
                textViewId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            boolean isSmartTerminal = mData.optBoolean("isSmartTriminal", false);
            boolean isTerminalPerson = mData.optBoolean("isTerminalPerson", false);
            // Smart-terminal orders (key "isSmartTriminal") take the first label slot with "柜"
            // before fast delivery is checked, so an order that is both shows only "柜".
            if (isSmartTerminal) {
                good_type_ji.setVisibility(View.VISIBLE);
                good_type_ji.setText("柜");
            } else {
                String headerFastDelivery = mData.stringForKey("headerFastDelivery");
                if (TextUtils.equals(headerFastDelivery, "1")) {
                    good_type_ji.setVisibility(View.VISIBLE);
                    good_type_ji.setText("急配");
                } else {
                    good_type_ji.setVisibility(View.GONE);
                }
            }
            // The second label slot is independent of the first and shows "个人" for personal
            // terminal orders.
            if (isTerminalPerson) {
                good_type_self.setVisibility(View.VISIBLE);
                good_type_self.setText("个人");
            } else {
                good_type_self.setVisibility(View.GONE);
            }
            textViewTime.setText(getResources().getString(R.string.order_time, order_time));

            return convertView;
        }

        @Override
        public View getSectionFooterView(int section, View convertView, ViewGroup parent) {
            final JSONObject mData = getSectionItem(section);
            // Click handlers are attached once per created footer and read the header from each
            // view's tag, which is refreshed on every bind below.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_bottom_item, convertView, cellTag_bottom);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                // This button, the confirm button and the delivery button are routed to the
                // fragment's onClick.
                convertView.findViewById(R.id.textview_cancel_return).setOnClickListener(OrderWaitForPayFragment.this);
                convertView.findViewById(R.id.textview_cancel).setOnClickListener(new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // Single-header cancel stores just this header's id in scanselOrderId and
                        // opens the same reason dialog as the bottom-bar cancel.
                        JSONObject section = (JSONObject) v.getTag();
                        scanselOrderId = section.stringForKey("orderHeaderId");
                        showRefuseDialog();
                    }
                });
                convertView.findViewById(R.id.textview_ok).setOnClickListener(OrderWaitForPayFragment.this);
                convertView.findViewById(R.id.textview_pay).setOnClickListener(new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        JSONObject section = (JSONObject) v.getTag();
                        // Stores partyStatus from user preferences for onClick's tv_update_info
                        // branch, then pays this header's goods lines through startPayOrderHeader.
                        partyStatus = YYUser.getUserPreferences().getString("partyStatus", "");
                        String order_id = section.stringForKey("orderHeaderId");
                        startPayOrderHeader(section, order_id);
                    }
                });
                convertView.findViewById(R.id.textview_delivery).setOnClickListener(OrderWaitForPayFragment.this);
                convertView.findViewById(R.id.textview_apply_loan).setOnClickListener(new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // The loan button, shown only for settleType "8", opens
                        // LoanSubmitSuccessActivity with the header id.
                        JSONObject section = (JSONObject) v.getTag();

                        Intent intent = new Intent(getContext(), LoanSubmitSuccessActivity.class);
                        intent.putExtra("orderId", section.stringForKey("orderHeaderId"));

                        startActivity(intent);

                    }
                });
                convertView.findViewById(R.id.fl_expand_all).setOnClickListener(v -> {
                    // The tag is the section index boxed as an Integer; toggling it in expandList
                    // and redrawing makes getCellCount return either three or all goods rows for
                    // that section.
                    int index = (int) v.getTag();
                    if (expandList.contains(index)) {
                        expandList.remove(index);
                    } else {
                        expandList.add(index);
                    }
                    mAdapter.notifyDataSetChanged();
                });
            }
            // Rebound on every call so the shared listener acts on the section this footer now
            // shows.
            convertView.findViewById(R.id.fl_expand_all).setTag(section);
            View tv_cancel = convertView.findViewById(R.id.textview_cancel);
            View fl_expand_all = convertView.findViewById(R.id.fl_expand_all);
            View tv_pay = convertView.findViewById(R.id.textview_pay);
            View tv_loan = convertView.findViewById(R.id.textview_apply_loan);
            View tv_confirm = convertView.findViewById(R.id.textview_ok);

            TextView total = convertView.findViewById(R.id.tv_bottom_price);
            TextView total2 = convertView.findViewById(R.id.tv_should_pay);
            TextView tv_should_pay2 = convertView.findViewById(R.id.tv_should_pay_label);
            TextView tv_rest_pay2 = convertView.findViewById(R.id.tv_rest_pay);
            TextView tv_rest_pay_label = convertView.findViewById(R.id.tv_rest_pay_label);
            TextView tv_deliveryFee = convertView.findViewById(R.id.tv_deliveryFee);
            LinearLayout layout_pay = convertView.findViewById(R.id.layout_pay);
            // The payment block hides only when "Pay", "Payed" and "totalMoney" are all empty;
            // each amount line below hides on its own empty value.
            layout_pay.setVisibility(TextUtils.isEmpty(mData.stringForKey("Pay"))
                    && TextUtils.isEmpty(mData.stringForKey("Payed"))
                    && TextUtils.isEmpty(mData.stringForKey("totalMoney")) ? View.GONE : View.VISIBLE);
            // Hidden once the section index is in expandList, which getCellCount also fills for
            // sections of three goods or fewer.
            fl_expand_all.setVisibility(expandList.contains(section) ? View.GONE : View.VISIBLE);
            tv_rest_pay2.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, mData.stringForKey("Pay")));
            total2.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, mData.stringForKey("totalMoney")));
            total2.setVisibility(TextUtils.isEmpty(mData.stringForKey("totalMoney")) ? View.GONE : View.VISIBLE);
            tv_should_pay2.setVisibility(TextUtils.isEmpty(mData.stringForKey("totalMoney")) ? View.GONE : View.VISIBLE);
            tv_rest_pay_label.setVisibility(TextUtils.isEmpty(mData.stringForKey("Pay")) ? View.GONE : View.VISIBLE);
            tv_rest_pay2.setVisibility(TextUtils.isEmpty(mData.stringForKey("Pay")) ? View.GONE : View.VISIBLE);
            String payFlag = mData.stringForKey("payFlag");
            String cancelFlag = mData.stringForKey("cancelFlag");
            mData.stringForKey("couponFlag");
            String confirmFlag = mData.stringForKey("receiveFlag");
            String totalMoney = mData.stringForKey("totalMoney");
            String settleType = mData.stringForKey("settleType");
            // These actions and the combined total line are always hidden on this list.
            convertView.findViewById(R.id.textview_return).setVisibility(View.GONE);
            convertView.findViewById(R.id.textview_delivery).setVisibility(View.GONE);
            convertView.findViewById(R.id.textview_cancel_return).setVisibility(View.GONE);
            total.setText(getResources().getString(R.string.order_money, totalMoney));
            total.setVisibility(View.GONE);
            // Fast-delivery headers ("headerFastDelivery" equal to "1") get a line with the goods
            // total and the delivery fee.
            if (TextUtils.equals(mData.stringForKey("headerFastDelivery"), "1")) {
                String deliveryFee = mData.stringForKey("deliveryFee");
                String goodsMoney = mData.stringForKey("goodsTotalMoney");
                tv_deliveryFee.setVisibility(View.VISIBLE);
                tv_deliveryFee.setText(String.format("商品总额：¥%s  运费：¥%s", goodsMoney, deliveryFee));
            } else {
                tv_deliveryFee.setVisibility(View.GONE);
            }
//            1可用，0不可用，
            final boolean order_return = "1".equals(cancelFlag);
            // Any value other than the exact string "1", including an empty one, hides the
            // matching button.
            final boolean order_pay = "1".equals(payFlag);
            final boolean order_confirm = "1".equals(confirmFlag);
            final boolean isTerminal = settleType.equals("8");
            tv_cancel.setVisibility(order_return ? View.VISIBLE : View.GONE);
            tv_pay.setVisibility(order_pay ? View.VISIBLE : View.GONE);
            tv_loan.setVisibility(isTerminal ? View.VISIBLE : View.GONE);
            tv_confirm.setVisibility(order_confirm ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.layout_order_operate).setVisibility(View.VISIBLE);
            // The listeners created above take the header from these tags, so the tags must be set
            // on every bind.
            tv_cancel.setTag(mData);
            tv_pay.setTag(mData);
            tv_confirm.setTag(mData);
            tv_loan.setTag(mData);
            TextView tv_personprice_label = convertView.findViewById(R.id.tv_personprice_label);//个人配钱单钱
            TextView tv_personprice = convertView.findViewById(R.id.tv_personprice);//个人配钱单钱
            TextView tv_personprice_status = convertView.findViewById(R.id.tv_personprice_status);//个人配钱单钱

            // Personal-terminal headers show the personal amount with its settle type name in
            // parentheses; the text is set even when the views are hidden.
            boolean isTerminalPerson = mData.optBoolean("isTerminalPerson", false);
            tv_personprice_label.setVisibility(isTerminalPerson ? View.VISIBLE : View.GONE);
            tv_personprice.setVisibility(isTerminalPerson ? View.VISIBLE : View.GONE);
            tv_personprice_status.setVisibility(isTerminalPerson ? View.VISIBLE : View.GONE);
            tv_personprice.setText("¥" + mData.stringForKey("smartPersonTotalMoney"));
            tv_personprice_status.setText("(" + mData.stringForKey("smartPersonsettleTypeName") + ")");
            return convertView;
        }

        @Override
        public View getCellView(int section, int row, View convertView, ViewGroup parent) {
            // Only a newly created goods view gets its position styling and grey background; the
            // data below is rebound on every call.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_goods_item, convertView, cellTag_goods);
                YYAdditions.cell.psectionCellStyleFormat(convertView, row + 1, getCellCount(section) + 1, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(R.color.color_FBFBFB);
            }

            JSONObject jsonCell = (JSONObject) getCellItem(section, row);
            YYLog.i(" -------- jsonCell ------" + jsonCell + "  " + section + "  " + row);
            ImageView mImageViewLogo = (ImageView) convertView.findViewById(R.id.imageview_logo);
            TextView mTextViewDesc = (TextView) convertView.findViewById(R.id.textview_desc);
            TextView mTextViewUnitPrice = (TextView) convertView.findViewById(R.id.textview_unit_price);
            TextView mTextViewQuantity = (TextView) convertView.findViewById(R.id.textview_quantity);
            LinearLayout container_promotion = (LinearLayout) convertView.findViewById(R.id.layout_promotion_flags);
            TextView tv_good_item_discount = convertView.findViewById(R.id.tv_good_item_discount);
            TextView tv_groupbuying_flag = convertView.findViewById(R.id.tv_groupbuying_flag);
            TextView tv_wurencang = convertView.findViewById(R.id.tv_wurencang);
            String discountMoney = jsonCell.stringForKey("discountMoney");
            final String goodsImagePath = jsonCell.stringForKey("goodsImagePath");
            final String goodsDescription = jsonCell.stringForKey("goodsInfo");
            final String unitPrice = jsonCell.stringForKey("unitPrice");
            String orderingQuantity = jsonCell.stringForKey("orderingQuantity");
            // proOrderType is read from the section's header, not from the goods line; "102" shows
            // the group-buying flag.
            String proOrderType = getSectionItem(section).stringForKey("proOrderType");
            String m_id = jsonCell.stringForKey("FsId");
            // The flag shows whenever the goods line has a non-empty "FsId".
            tv_wurencang.setVisibility(TextUtils.isEmpty(m_id) ? View.GONE : View.VISIBLE);
            tv_groupbuying_flag.setVisibility("102".equals(proOrderType) ? View.VISIBLE : View.GONE);
            String s = "优惠总额：" + discountMoney + "元";
            tv_good_item_discount.setText(s);
            mTextViewDesc.setText(goodsDescription);
            mTextViewUnitPrice.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, unitPrice));
            mTextViewQuantity.setText(getResources().getString(R.string.sign_x, orderingQuantity));
            YYImageDownloader.downloadImage(goodsImagePath, mImageViewLogo);

            // Promotion ids form a comma list; only the first two entries are looked at and only
            // id "2" adds a tag, so "2,5,2" gives one tag and "5,2" gives one. An empty string
            // splits into one empty entry and adds none.
            String promotionTagIds = jsonCell.stringForKey("promotions");
            // Recycled rows still hold the tags of their previous goods line, so they are removed
            // before adding.
            container_promotion.removeAllViews();
            String[] promotionTags = promotionTagIds.split(",");
            int size = promotionTags.length > 2 ? 2 : promotionTags.length;
            for (int i = 0; i < size; i++) {
                String promotionTagId = promotionTags[i];
                if (!TextUtils.isEmpty(promotionTagId) && "2".equals(promotionTagId)) {
                    TextView tv = new TextView(getActivity());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, 10, 0);
                    tv.setLayoutParams(lp);
                    tv.setTextSize(10);
                    tv.setTextColor(ContextCompat.getColor(getContext(), base.lib.R.color.white));
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(MallController.getPromotionTypeName(promotionTagId));
                    tv.setBackgroundResource(MallController.getPromotionTypeBack(promotionTagId));
                    container_promotion.addView(tv);
                }
            }

            return convertView;
        }

        @Override
        public boolean hasSectionHeaderView(int section) {
            // Every section has both a header and a footer view.
            return true;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Expansion state is dropped with the view; arrayData stays until a page-1 reply replaces
        // it.
        expandList.clear();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Requests page 1; when the reply reports curPage 1, arrayData and expandList are
        // replaced.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // pageNo advances before the request, so it holds the last page asked for.
        pageInfo.pageNo++;
        loadOrderList();
    }

    private void loadOrderList() {
        // The request is started first and the empty view then shows LOADING; the reply switches
        // it to NO_ORDER.
        loadUserOrderList();
        setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
    }

    /**
     * Set only by the footer pay click and read by onClick's tv_update_info branch.
     */
    String partyStatus;

    /**
     * Sends the selected header ids to the pay-for-headers endpoint with "true" and shows the
     * returned amount as "合计：¥amount"; it runs after selection changes that leave something
     * selected.
     */
    final void showTotalPrice() {
        StringBuilder builder = new StringBuilder();
        int length = arrayData.length();
        for (int i = 0; i < length; i++) {
            // The price is hidden at the start of each pass and shown again for a selected header,
            // so it ends visible only if at least one header is selected.
            textviewPrice.setVisibility(View.INVISIBLE);
            JSONObject json = arrayData.getJSONObject(i);
            if (!TextUtils.isEmpty(json.stringForKey("orderSelected"))) {
                builder.append(json.stringForKey("orderHeaderId"));
                // A comma follows each selected id unless it is the last array entry, so a
                // trailing comma remains when the last entry is unselected: entries A, B, C with A
                // and B selected give "A,B,", trimmed below to "A,B".
                if (i < length - 1) {
                    builder.append(",");
                }
                textviewPrice.setVisibility(View.VISIBLE);
            }
        }
        // Also reached from select-all when every header has settleType "8", since none of them
        // can be selected.
        if (builder.length() == 0) {
            showToast("请选择要付款的订单");
            return;
        }
        String Ids = String.valueOf(builder.charAt(builder.length() - 1));
        String resultString = (",".equals(Ids)) ? builder
                .deleteCharAt(builder.length() - 1).toString() : builder.toString();
        // Kept in the shared field that loadPayOrderHeaders also writes.
        orderHeaderIds = resultString;
        final String url = HttpParams.paramMObdatorPayPayForOrderHeaders(orderHeaderIds, "true");
        HttpRequest.MObdatorPayPayForOrderHeaders(url)
                .subscribe(new ProgressSubscriber<PayOrderBean>(getActivity()) {
                    @Override
                    public void onNext(PayOrderBean bean) {
                        textviewPrice.setVisibility(View.VISIBLE);
                        textviewPrice.setText(SpannableStringUtils.getBuilder("合计：")
                                .setForegroundColor(getResources().getColor(com.example.news.R.color.color_737373))
                                .append("¥" + bean.amount)
                                .setForegroundColor(getResources().getColor(R.color.orange_text))
                                .create());

                    }
                });
    }

    private String orderHeaderIds;

    /**
     * True on an empty list, and otherwise only when every selectable header, that is every one
     * whose settleType is not "8", is selected.
     */
    final boolean getSelectedAllState() {
        int length = arrayData.length();
        for (int i = 0; i < length; i++) {
            JSONObject json = arrayData.getJSONObject(i);
            if (TextUtils.isEmpty(json.stringForKey("orderSelected"))
                    && !json.stringForKey("settleType").equals("8")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as any header has a non-empty "orderSelected"; false for an empty
     * arrayData.
     */
    private boolean containSelectState() {
        int length = arrayData.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = arrayData.getJSONObject(i);
            if (!TextUtils.isEmpty(jsonObject.stringForKey("orderSelected"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pays every selected header: the comma is written before each id except the first, so no
     * trimming is needed. It passes "" as the second argument where showTotalPrice passes "true",
     * then opens OrderPayChooseActivity with the converted result and the id list.
     */
    private void loadPayOrderHeaders() {
        StringBuilder builder = new StringBuilder();
        int length = arrayData.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = arrayData.getJSONObject(i);
            if (!TextUtils.isEmpty(jsonObject.stringForKey("orderSelected"))) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(jsonObject.stringForKey("orderHeaderId"));
            }
        }
        if (builder.length() == 0) {
            showToast("请选择要付款的订单");
            return;
        }
        orderHeaderIds = builder.toString();
        final String url = HttpParams.paramMObdatorPayPayForOrderHeaders(orderHeaderIds, "");
        HttpRequest.MObdatorPayPayForOrderHeaders(url)
                .subscribe(new ProgressSubscriber<PayOrderBean>(getActivity()) {
                    @Override
                    public void onNext(PayOrderBean bean) {
                        Intent intent = new Intent(getContext(), OrderPayChooseActivity.class);
                        intent.putExtra("SubmitOrderResultBean", bean.convertToSubmitOrderResultBean().toString());
                        // orderHeaderIds is read from the field when the reply arrives.
                        intent.putExtra("OrderHeaderIds", orderHeaderIds);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Comma-separated header ids set just before showRefuseDialog and read when the dialog is
     * committed.
     */
    String scanselOrderId;
    /**
     * The dialog currently open; replaced by each showRefuseDialog call and dismissed by the
     * close, cancel and commit cases below.
     */
    private AlertDialog ad;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.button_dialog_cancel:
                ad.dismiss();
                break;
            case R.id.button_dialog_commit:
                String reason = etRefuseReason.getText().toString().trim();
                // A preset radio choice replaces whatever was typed; only "other" uses the text,
                // which must be 3 to 200 characters after trimming, so "ab" is refused and "abc"
                // accepted. With no radio checked nothing is sent.
                if (rBGoodsStock.isChecked()) {
                    reason = "商品缺货";
                } else if (rBGoodsError.isChecked()) {
                    reason = "订错型号";
                } else if (rBGoodsRepeat.isChecked()) {
                    reason = "重复下单";
                } else if (rBInformationError.isChecked()) {
                    reason = "收货人信息有误";
                } else if (rBGoodsLongTime.isChecked()) {
                    reason = "配送时间过长";
                } else if (rBGoodNopay.isChecked()) {
                    reason = "无法支付订单";
                } else if (rBGoodsCostly.isChecked()) {
                    reason = "价格较贵";
                } else if (rBGoodsOther.isChecked()) {
                    if (TextUtils.isEmpty(reason)) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    }
                    if (reason.length() < 3) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    }
                    if (reason.length() > 200) {
                        showToast("取消订单理由不得多于200个字符");
                        return;
                    }
                } else {
                    showToast("请选择或输入取消订单原因");
                    return;
                }

                // The dialog closes only after a valid reason; invalid input leaves it open with a
                // toast.
                loadCaneelOrderHeader(scanselOrderId, reason);
                ad.dismiss();
                break;
            case R.id.textview_select_all:
                // Flips the select-all box and applies the new state to every header except
                // settleType "8", then fetches the total or hides the price.
                boolean selected = !v.isSelected();
                v.setSelected(selected);
                int length = arrayData.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = arrayData.getJSONObject(i);
                    if (!jsonObject.stringForKey("settleType").equals("8")) {
                        jsonObject.put("orderSelected", selected ? "selected" : "");
                    }

                }
                if (selected) {
                    showTotalPrice();
                } else {
                    textviewPrice.setVisibility(View.INVISIBLE);
                }

                mAdapter.notifyDataSetChanged();
                break;
            case R.id.textview_pay_selected:
                loadPayOrderHeaders();
                break;
            case R.id.imageview_select:
                // Toggles a header that is not settleType "8" and recomputes the total and
                // select-all; the header row's own select button uses its NoDoubleClickListener,
                // not this case.
                JSONObject section = (JSONObject) v.getTag();
                if (!section.stringForKey("settleType").equals("8")) {
                    section.put("orderSelected", TextUtils.isEmpty(section.stringForKey("orderSelected")) ? "selected" : "");
                    showTotalPrice();
                    mAdapter.notifyDataSetChanged();
                    final boolean hasSelectedAll = getSelectedAllState();
                    textviewSelectAll.setSelected(hasSelectedAll);
                }


                break;
            case R.id.view_empty:
                // Reloads pageInfo.pageNo as it stands.
                loadOrderList();
                break;
            case R.id.tv_update_info:
                // partyStatus "-1" opens registration at its success step; any other value,
                // including null, opens the member upgrade screen.
                if ("-1".equals(partyStatus)) {
                    Intent intent = new Intent(getContext(), MallRegisterActivity.class);
                    intent.putExtra("mall_register_index", MallRegisterActivity.MALL_REGISTER_SUCCESS);
                    startActivity(intent);
                } else {
                    startActivity(UpdateToMemberActivity.class);
                }
                break;
        }
    }

    /**
     * Radio buttons of the most recent dialog, reassigned by showRefuseDialog and read by onClick
     * on commit.
     */
    private RadioButton rBGoodsStock;
    private RadioButton rBGoodsError;
    private RadioButton rBGoodsRepeat;
    private RadioButton rBInformationError;//收货人信息有误
    private RadioButton rBGoodsLongTime;//配送时间过长
    private RadioButton rBGoodNopay;//无法支付订单
    private RadioButton rBGoodsCostly;
    private RadioButton rBGoodsOther;

    @TargetApi(11)
    final void showRefuseDialog() {
        View v = View.inflate(getActivity(), R.layout.order_cancel_dialog_layout, null);
        TextView btn_commit = (TextView) v.findViewById(R.id.button_dialog_commit);
        TextView btn_cancel = (TextView) v.findViewById(R.id.button_dialog_cancel);
        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
        rBGoodsStock = (RadioButton) v.findViewById(R.id.radio_mall_goods_stock);
        rBGoodsError = (RadioButton) v.findViewById(R.id.radio_mall_goods_error);
        rBGoodsRepeat = (RadioButton) v.findViewById(R.id.radio_mall_goods_repeat);
        rBInformationError = (RadioButton) v.findViewById(R.id.radio_mall_goods_information_error);
        rBGoodsLongTime = (RadioButton) v.findViewById(R.id.radio_mall_goods_longTime);
        rBGoodNopay = (RadioButton) v.findViewById(R.id.radio_mall_goods_nopay);
        rBGoodsCostly = (RadioButton) v.findViewById(R.id.radio_mall_goods_costly);
        rBGoodsOther = (RadioButton) v.findViewById(R.id.radio_mall_goods_other);
        RadioGroup rgRefuse = (RadioGroup) v.findViewById(R.id.rg_refuse);
        RelativeLayout rlReason = (RelativeLayout) v.findViewById(R.id.rl_reason);
        // The free-text box is shown only while "other" is checked.
        rgRefuse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio_mall_goods_other) {
                    rlReason.setVisibility(View.VISIBLE);
                } else {
                    rlReason.setVisibility(View.GONE);
                }
            }
        });
        btn_commit.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        etRefuseReason = (EditText) v.findViewById(R.id.cancel_goods_reason);
        etRefuseReason.setGravity(Gravity.TOP);
        etRefuseReason.setHorizontallyScrolling(false);
        etRefuseReason.setSingleLine(false);
        etRefuseReason.setMinLines(3);
        etRefuseReason.setMaxEms(200);


        TextView returnGoodsReasonNum = (TextView) v.findViewById(R.id.return_goods_reason_num);
        // The watcher gets the counter view and a limit of 200 as maxNum; when an edit goes past
        // it, the text is cut to the first maxNum characters and set again.
        etRefuseReason.addTextChangedListener(new TextNumWatcher(returnGoodsReasonNum, 200) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > maxNum) {

                    s = s.subSequence(0, maxNum);
                    etRefuseReason.setText(s);
                }
            }
        });
        // show() comes before setContentView on the window, because AlertDialog installs its own
        // content when first shown and would replace the custom view; outside touches do not close
        // it.
        ad = new AlertDialog.Builder(getActivity()).create();
        ad.setCanceledOnTouchOutside(false);
        ad.show();

        if (ad.getWindow() != null) {
            ad.getWindow().setContentView(v);
            // 添加以下，就可以弹出软键盘
            ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * Pays one header by its goods lines: joins each "orderList" entry's "orderId", so ids 11 and
     * 12 give "11,12", requests payment for them, and opens OrderPayChooseActivity with the result
     * tagged with this header's id and the list as "OrderIds". An empty orderList sends an empty
     * list.
     */
    final void startPayOrderHeader(JSONObject section, String order_id) {
        StringBuilder builder = new StringBuilder();
        int length = section.arrayForKey("orderList").length();
        for (int i = 0; i < length; i++) {
            builder.append(section.arrayForKey("orderList").getJSONObject(i).stringForKey("orderId"));
            if (i < length - 1) {
                builder.append(",");
            }
        }
        final String url = HttpParams.paramMObdatorPayPayOrder(builder.toString());
        HttpRequest.MObdatorPayPayOrder(url)
                .subscribe(new ProgressSubscriber<PayOrderBean>(getActivity()) {
                    @Override
                    public void onNext(PayOrderBean bean) {
                        Intent intent = new Intent(getContext(), OrderPayChooseActivity.class);
                        SubmitOrderResultBean resultBean = bean.convertToSubmitOrderResultBean();
                        resultBean.orderHeaderId = order_id;
                        intent.putExtra("SubmitOrderResultBean", resultBean.toString());
                        intent.putExtra("OrderIds", builder.toString());
                        startActivity(intent);
                    }
                });
    }

    /**
     * After a successful cancel, the list reloads from page 1.
     */
    private void loadCaneelOrderHeader(String orderHeaderIds, String reason) {
        HttpRequest.MObdatorOrderCancelOrderHeader(HttpParams.paramMObdatorOrderCancelOrderHeader(orderHeaderIds, reason))
                .subscribe(new ProgressSubscriber<CancelResultBean>(getActivity()) {
                    @Override
                    public void onNext(CancelResultBean bean) {
                        pageInfo.pageNo = 1;
                        // loadUserOrderList is called directly, so the empty view is not switched
                        // to LOADING as loadOrderList would do.
                        loadUserOrderList();
                    }
                });
    }

    /**
     * Cancels by goods-order ids rather than header ids, then closes the host activity with
     * RESULT_OK.
     */
    private void loadCaneelOrders(String orderIds, String reason) {
        HttpRequest.MAiOrderCancelOrders(HttpParams.paramMObdatorOrderCancelOrder(orderIds, reason))
                .subscribe(new ProgressSubscriber<CancelOrderResultBean>(getActivity()) {
                    @Override
                    public void onNext(CancelOrderResultBean bean) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void responseJsonStart(int jsonID) {
    }

}
