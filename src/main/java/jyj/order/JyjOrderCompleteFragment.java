/*
 * Shows a paged, pull-to-refresh list of the user's orders, always requesting the same list kind,
 * and lets the user act on each order from its footer buttons. Each order is a list section: a
 * header with its code, time and status, one row per child order, and a footer with price and up
 * to two buttons. Paging state lives in pageInfo and mDatas, and is shared by the initial load,
 * both pull directions, every action callback and onActivityResult. Footer buttons start payment,
 * confirm receipt, delete, or open a cancel dialog whose chosen reason onClick submits. Each
 * successful action resets to page 1 and reloads the list.
 */
package jyj.order;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.common.fragment.BaseFragment;
import com.common.util.TextNumWatcher;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.utils.GsonUtil;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.libs.org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.order.bean.JyjOrderList;
import jyj.order.bean.JyjOrderPaySingleBean;
import jyj.order.opay.JyjOrderSubmitSuccessActivity;

public class JyjOrderCompleteFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Passed unchanged as the last argument of every list request, so this fragment always asks
     * the server for the same kind of order list.
     */
    private static final String mTag = "3";

    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;

    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    /**
     * Built once in iniView from the data source and delegate below; it also serves as the list's
     * item click listener.
     */
    private YYSectionAdapter mAdapter;
    private String partyStatus;

    private RadioButton rBGoodsStock;// 商品缺货

    private RadioButton rBGoodsError;// 订错型号


    private RadioButton rBGoodsRepeat;// 重复下单

    private RadioButton rBInformationError;// 收货人信息有误

    private RadioButton rBGoodsLongTime; // 配送时间过长

    private RadioButton rBGoodNopay;// 无法支付订单

    private RadioButton rBGoodsCostly;// 价格较贵

    private RadioButton rBGoodsOther;// 其它

    /**
     * Reassigned by every showRefuseDialog call, so onClick always reads the text box of the
     * dialog opened most recently.
     */
    private EditText etRefuseReason;
    /**
     * Shared between showRefuseDialog, which creates it, and onClick, which dismisses it;
     * onClick's dialog branches assume a dialog has already been shown.
     */
    private AlertDialog ad;
    private JSONArray arrayData = new JSONArray();

    /**
     * Takes no arguments; all state is built in onCreateView and the field initializers.
     */
    public static JyjOrderCompleteFragment newInstance() {
        JyjOrderCompleteFragment fragment = new JyjOrderCompleteFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not applied until
        // the fragment container attaches it.
        View view = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);
        ButterKnife.bind(this, view);
        iniView();

        return view;
    }

    /**
     * Loads only while the fragment is visible, and always restarts from page 1, so the list
     * replaces its contents rather than appending to them.
     */
    @Override
    public void lazyLoad() {
        if (isVisible()) {
            pageInfo.pageNo = 1;
            loadOrderList();
        }
    }

    /**
     * Wires the list, its empty view and the adapter, then loads the first page directly instead
     * of waiting for lazyLoad.
     */
    private void iniView() {
        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected);
        listview.getRefreshableView().setEmptyView(viewEmpty);
        // The gap footer is added before setAdapter, because older ListView versions reject
        // footers added after an adapter is set.
        listview.getRefreshableView().addFooterView(View.inflate(getActivity(), R.layout.common_gap_item, null));
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
        loadOrderList();
    }

    /**
     * Requests page pageNo of size pageSize. The response either replaces the list (page 1) or
     * appends to it, and the response also decides whether pull-up stays enabled.
     */
    private void loadUserOrderList() {
        // Captured before the request because onNext overwrites pageInfo.pageSize, and the size
        // actually asked for is needed to re-sync pageNo after an enlarged reload.
        final int requestPageSize = pageInfo.pageSize;
        JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists(pageInfo.pageNo + "", pageInfo.pageSize + "", mTag))
                .subscribe(new ProgressSubscriber<JyjOrderList>(getActivity()) {
                    @Override
                    public void onNext(JyjOrderList jyjOrderList) {
                        // The view can be gone by the time the response arrives, so the refresh
                        // indicator is stopped only if the list still exists.
                        if (null != listview) listview.onRefreshComplete();
                        pageInfo.pageSize = jyjOrderList.pageSize;
                        int curPageNo = jyjOrderList.curPageNo;
                        int totalPages = jyjOrderList.totalPages;
                        // After this check pageSize always equals PAGE_SIZE again, whatever size
                        // the server reported, so an enlarged size from onActivityResult applies
                        // to one request only.
                        if (pageInfo.pageSize != JyjHttpParams.PAGE_SIZE) {
                            pageInfo.pageSize = JyjHttpParams.PAGE_SIZE;
                        }
                        // An enlarged page 1 covers several normal pages, so pageNo moves to the
                        // last of them.
                        if (curPageNo == 1 && requestPageSize > JyjHttpParams.PAGE_SIZE) {
                            // Worked example: with PAGE_SIZE 10 and pageSize enlarged to 30, page
                            // 1 returns 30 rows, pageNo becomes 3, and the next pull-up asks for
                            // page 4 of size 10.
                            pageInfo.pageNo = requestPageSize / JyjHttpParams.PAGE_SIZE;
                        }
                        // Page 1 replaces the whole list. Later pages append, so asking for the
                        // same later page twice would add its orders twice.
                        if (curPageNo == 1) mDatas.clear();
                        mDatas.addAll(jyjOrderList.list);
                        // The empty-state icon and text are set only when nothing was loaded at
                        // all. The list shows viewEmpty automatically because it was set as the
                        // empty view.
                        if (mDatas.size() == 0) {
                            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_empty_view);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewEmpty.setCompoundDrawables(null, drawable, null, null);
                            viewEmpty.setText("您还没有相关订单！");
                        }
                        // Once the current page reaches totalPages, only pull-down remains, so
                        // pull-up cannot ask for pages past the end.
                        listview.setMode(curPageNo >= totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != listview) listview.onRefreshComplete();
                        if (viewEmpty != null) setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
                        // The page that failed is requested again by the next pull-up.
                        if (pageInfo.pageNo > 1) pageInfo.pageNo--;
                    }
                });
    }

    private final YYPageInfo pageInfo = new YYPageInfo();

    /**
     * Every reload and page change goes through here. It starts the request and then shows the
     * loading state; viewEmpty is checked because callers include late network callbacks.
     */
    final void loadOrderList() {
        loadUserOrderList();
        if (viewEmpty != null) setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
    }

    /**
     * Asks the server to prepare payment for this order. On success it writes the returned code
     * and amount into the same bean held in mDatas, sets settleType to "2", and opens the
     * submit-success screen with the bean serialized to JSON under "submitOrder".
     */
    final void loadPay(JyjOrderList.OrderBean data) {
        JyjHttpRequest.ApiOrderPaySingle(JyjHttpParams.paramApiOrderPaySingle(data.code)).subscribe(new ProgressSubscriber<JyjOrderPaySingleBean>(getActivity()) {
            @Override
            public void onNext(JyjOrderPaySingleBean jsonProgress) {
                data.code = jsonProgress.orderHeaderCode;
                data.totalMoney = jsonProgress.payMoney;
                data.settleType = "2";
                Intent intent = new Intent(getContext(), JyjOrderSubmitSuccessActivity.class);
                intent.putExtra("submitOrder", GsonUtil.GsonString(data));
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the progress dialog explicitly before showing the error. The dialog's
                // action reloads the list without resetting pageNo.
                dismissProgressDialog();
                showDialog(e.getMessage(), () -> loadOrderList());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Row clicks use only the section index, so tapping any goods row of an order opens that
     * order's detail screen. The screen is started for a result so that onActivityResult reloads
     * the list on return.
     */
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {
            JyjOrderList.OrderBean json = mDatas.get(section);
            JyjOrderInfoActivity.startForResultOfFragment(JyjOrderCompleteFragment.this, json.code, "1", "订单详情");
        }
    };

    /**
     * Pull-down always restarts from page 1, which also discards any appended pages through the
     * clear in onNext.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // pageNo is advanced before the request and is rolled back if it fails.
        pageInfo.pageNo++;
        loadOrderList();
    }

    /**
     * Backing list for the adapter: one OrderBean per section, each with its child orders as
     * cells. Only the list response callback adds to or clears it.
     */
    List<JyjOrderList.OrderBean> mDatas = new ArrayList<>();
    /**
     * Maps mDatas onto the section adapter. Section i is mDatas.get(i), its cells are that order's
     * child orders, and every section has both a header and a footer.
     */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        // These tags make sure a recycled view is reused only for the same kind of row. A view
        // built as a header is never rebound as a goods row or footer.
        final String cellTag_title = "title";
        final String cellTag_goods = "goods";
        final String cellTag_bottom = "bottme";

        @Override
        public int getSectionCount() {
            // Zero sections when the list is null; an empty list also gives zero, which lets the
            // empty view show.
            if (mDatas == null) return 0;
            return mDatas.size();
        }

        @Override
        public int getCellCount(int section) {
            return getCellItems(section).size();
        }

        public JyjOrderList.OrderBean getSectionItem(int section) {
            return mDatas.get(section);
        }

        public List<JyjOrderList.ChildOrderBean> getCellItems(int section) {
            return getSectionItem(section).orders;
        }

        @Override
        public JyjOrderList.ChildOrderBean getCellItem(int section, int cell) {
            return getCellItems(section).get(cell);
        }

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            // Layout, styling and the click listener are set only when a new view is built; the
            // per-order fields below are rebound on every call.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item, convertView, cellTag_title);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                convertView.findViewById(R.id.imageview_select).setOnClickListener(JyjOrderCompleteFragment.this);
            }

            JyjOrderList.OrderBean jsonObj = getSectionItem(section);
            View imageview_select = convertView.findViewById(R.id.imageview_select);
            View image_order_ok = convertView.findViewById(R.id.image_order_ok);
            TextView textview_order_header_id = (TextView) convertView.findViewById(R.id.textview_order_header_id);
            TextView textview_order_time = (TextView) convertView.findViewById(R.id.textview_order_time);
            TextView tv_order_state = (TextView) convertView.findViewById(R.id.tv_order_state);
            tv_order_state.setText(jsonObj.orderStatusText);
            // Both images are hidden for every order, so they never show in this list.
            image_order_ok.setVisibility(View.GONE);
            imageview_select.setVisibility(View.GONE);
            textview_order_header_id.setText(getResources().getString(R.string.order_id, jsonObj.code));
            textview_order_time.setText(getResources().getString(R.string.order_time, jsonObj.createTime));
            return convertView;
        }

        // Rebuilds the footer's buttons on every bind. Both start hidden, and the checks below
        // make them visible one by one. When several checks match, the one further down sets the
        // final label.
        @Override
        public View getSectionFooterView(int section, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_bottom_item, convertView, cellTag_bottom);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
            }
            JyjOrderList.OrderBean jsonObj = getSectionItem(section);
            TextView tv_bottom_price = (TextView) convertView.findViewById(R.id.tv_bottom_price);
            TextView tv_orange_btn = (TextView) convertView.findViewById(R.id.tv_orange_btn);
            TextView tv_gray_btn = (TextView) convertView.findViewById(R.id.tv_gray_btn);
            // Each button is tagged with its current order. The click handlers read the order from
            // the tag, so a recycled footer acts on the order it is now showing.
            tv_gray_btn.setTag(jsonObj);
            tv_orange_btn.setTag(jsonObj);
            tv_gray_btn.setVisibility(View.GONE);
            tv_orange_btn.setVisibility(View.GONE);


            // Java's && binds tighter than ||, so this shows the pay label for every TYPE_PAY
            // order. For a TYPE_FIN order it needs the order to be unpaid and settleType not "8".
            if (jsonObj.orderStatus.equals(OrderConstant.TYPE_PAY) ||
                    (jsonObj.orderStatus.equals(OrderConstant.TYPE_FIN)) && jsonObj.payStatus.equals(OrderConstant.TYPE_NOT_PAY) && !"8".equals(jsonObj.settleType)) {
                tv_orange_btn.setVisibility(View.VISIBLE);
                tv_orange_btn.setText(getResources().getString(R.string.immediately_pay));
            }
            // An unpaid TYPE_PAY order with settleType "8" matches both checks, and this one runs
            // second, so its label ends as apply_loan.
            if (jsonObj.orderStatus.equals(OrderConstant.TYPE_PAY) && jsonObj.payStatus.equals(OrderConstant.TYPE_NOT_PAY) && "8".equals(jsonObj.settleType)) {
                tv_orange_btn.setVisibility(View.VISIBLE);
                tv_orange_btn.setText(getResources().getString(R.string.apply_loan));
            }
            // The gray button carries either a cancel or a delete label. A later matching check
            // overwrites the text set by an earlier one.
            if ("0".equals(jsonObj.settleType) && OrderConstant.TYPE_SEND.equals(jsonObj.orderStatus) && OrderConstant.TYPE_NOT_PAY.equals(jsonObj.payStatus)) {
                tv_gray_btn.setText(getResources().getString(R.string.cancel_order));
                tv_gray_btn.setVisibility(View.VISIBLE);
            }

            if ((OrderConstant.TYPE_CHECK.equals(jsonObj.orderStatus) || OrderConstant.TYPE_PAY.equals(jsonObj.orderStatus)) && OrderConstant.TYPE_NOT_PAY.equals(jsonObj.payStatus)) {
                tv_gray_btn.setText(getResources().getString(R.string.cancel_order));
                tv_gray_btn.setVisibility(View.VISIBLE);
            }

            if (jsonObj.orderStatus.equals(OrderConstant.TYPE_FIN) && OrderConstant.TYPE_PAY1.equals(jsonObj.payStatus) && "1".equals(jsonObj.delflag)) {
                tv_gray_btn.setText(getResources().getString(R.string.delete_order));
                tv_gray_btn.setVisibility(View.VISIBLE);
            }

            if (jsonObj.orderStatus.equals(OrderConstant.TYPE_CANCEL1) && "1".equals(jsonObj.delflag)) {
                tv_gray_btn.setText(getResources().getString(R.string.delete_order));
                tv_gray_btn.setVisibility(View.VISIBLE);
            }
            // Any TYPE_RECEIVE order gets the confirm-receipt label, and this overrides any pay
            // label set above.
            if (jsonObj.orderStatus.equals(OrderConstant.TYPE_RECEIVE)) {
                tv_orange_btn.setVisibility(View.VISIBLE);
                tv_orange_btn.setText(getResources().getString(R.string.confirm_recevie));
            }

            // The confirm_recevie label confirms receipt of the tagged order; any other label
            // starts loadPay for it.
            tv_orange_btn.setOnClickListener(v -> {
                JyjOrderList.OrderBean data = (JyjOrderList.OrderBean) v.getTag();
                if (getResources().getString(R.string.confirm_recevie).equals(((TextView) v).getText())) {
                    showDialog("确定收货吗？", () -> {
                    }, () -> JyjHttpRequest.ApiMallOrderConfirmReceipt(JyjHttpParams.paramApiMallOrderOrderRecoveryOrDel(data.id)).subscribe(new ProgressSubscriber(getActivity()) {
                        @Override
                        public void onNext(Object o) {
                            showToast("收货成功！");
                            pageInfo.pageNo = 1;
                            loadOrderList();
                        }
                    }));
                } else {
                    loadPay(data);
                }
            });
            // Branches on the button's literal text. A label that matches neither literal does
            // nothing when tapped.
            tv_gray_btn.setOnClickListener(v -> {
                String text = ((TextView) v).getText().toString();
                JyjOrderList.OrderBean data = (JyjOrderList.OrderBean) v.getTag();
                // Deleting asks for confirmation first. The delete request runs only in the
                // dialog's second callback, and a success reloads from page 1.
                if ("删除订单".equals(text)) {
                    showDialog("确定删除吗？", () -> {
                    }, () -> {
                        JyjHttpRequest.ApiMallOrderOrderRecoveryOrDel(JyjHttpParams.paramApiMallOrderOrderRecoveryOrDel(data.id)).subscribe(new ProgressSubscriber(getActivity()) {
                            @Override
                            public void onNext(Object o) {
                                showToast("删除成功！");
                                pageInfo.pageNo = 1;
                                loadOrderList();
                            }
                        });
                    });
                } else if ("取消订单".equals(text)) {
                    // Cancelling needs a reason, so the dialog is opened with the order id, and
                    // onClick submits it later.
                    showRefuseDialog(data.id);
                }
            });

            // The total is turned into a string before formatting, so the string resource receives
            // it as text.
            tv_bottom_price.setText(getResources().getString(R.string.order_money, jsonObj.totalMoney + ""));
            return convertView;
        }

        @Override
        public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_goods_item, convertView, cellTag_goods);
            }
            // Positions and count are shifted by one so the goods rows continue the style sequence
            // after the header. For example, the first of two goods rows passes 1 of 3.
            YYAdditions.cell.psectionCellStyleFormat(convertView, cell + 1, getCellCount(section) + 1, false);
            convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);

            JyjOrderList.ChildOrderBean jsonCell = getCellItem(section, cell);
            YYLog.i(" -------- jsonCell ------" + jsonCell + "  " + section + "  " + cell);
            ImageView imageview_logo = (ImageView) convertView.findViewById(R.id.imageview_logo);
            TextView textview_desc = (TextView) convertView.findViewById(R.id.textview_desc);
            TextView textview_unit_price = (TextView) convertView.findViewById(R.id.textview_unit_price);
            TextView textview_quantity = (TextView) convertView.findViewById(R.id.textview_quantity);
            JyjOrderList.OrderBean jsonSection = getSectionItem(section);
            TextView tv_flag = (TextView) convertView.findViewById(R.id.tv_flag);
            tv_flag.setText(jsonCell.productTypeText);
            // The type flag is hidden when its text is null or empty, so goods rows without a type
            // take no space for it.
            tv_flag.setVisibility(TextUtils.isEmpty(jsonCell.productTypeText) ? View.GONE : View.VISIBLE);
            textview_desc.setText(jsonCell.goodsName);
            textview_unit_price.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, jsonCell.unitPrice));
            textview_quantity.setText(getResources().getString(R.string.sign_x, jsonCell.orderingQuantity));
            YYImageDownloader.downloadImage(jsonCell.goodsImg, imageview_logo);
            return convertView;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

        @Override
        public boolean hasSectionHeaderView(int section) {
            return true;
        }
    };

    /**
     * Handles the cancel dialog's buttons and the empty view. The dialog cases rely on fields set
     * by the most recent showRefuseDialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.button_dialog_cancel:
                ad.dismiss();
                break;
            // Tapping the empty view retries with the current pageNo, which after a failed first
            // load is still 1.
            case R.id.view_empty:
                loadOrderList();
                break;
            case R.id.button_dialog_commit:
                // The typed text is read first but counts only when "other" is checked. Any preset
                // radio button replaces it with that button's fixed reason.
                String reason = etRefuseReason.getText().toString().trim();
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
                    // The typed reason must be 3 to 200 characters after trimming. For example,
                    // "ab" is rejected, and the dialog stays open with its input unchanged.
                    if (TextUtils.isEmpty(reason)) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    } else if (reason.length() < 3) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    } else if (reason.length() > 200) {
                        showToast("取消订单理由不得多于200个字符");
                        return;
                    }
                } else {
                    showToast("请选择或输入取消订单原因");
                    return;
                }
                // The order id comes from the commit button's tag, which showRefuseDialog set to
                // the id of the order being cancelled.
                JyjHttpRequest.ApiMallOrderCancelOrderHeader(JyjHttpParams
                        .paramApiMallOrderCancelOrderHeader((String) view.getTag(), reason))
                        .subscribe(new ProgressSubscriber(getActivity()) {
                            @Override
                            public void onNext(Object o) {
                                showToast("取消成功！");
                                pageInfo.pageNo = 1;
                                loadOrderList();
                            }
                        });
                // The dialog closes as soon as the request starts, without waiting for its result.
                // Only a success reloads the list from page 1.
                ad.dismiss();
                break;
            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void showRefuseDialog(String orderHeaderId) {
        final View ll = View.inflate(getActivity(), R.layout.order_cancel_dialog_layout, null);
        TextView btnCommit = (TextView) ll.findViewById(R.id.button_dialog_commit);
        TextView btnCancel = (TextView) ll.findViewById(R.id.button_dialog_cancel);
        ImageView ivClose = (ImageView) ll.findViewById(R.id.iv_close);
        rBGoodsStock = (RadioButton) ll.findViewById(R.id.radio_mall_goods_stock);
        rBGoodsError = (RadioButton) ll.findViewById(R.id.radio_mall_goods_error);
        rBGoodsRepeat = (RadioButton) ll.findViewById(R.id.radio_mall_goods_repeat);
        rBInformationError = (RadioButton) ll.findViewById(R.id.radio_mall_goods_information_error);
        rBGoodsLongTime = (RadioButton) ll.findViewById(R.id.radio_mall_goods_longTime);
        rBGoodNopay = (RadioButton) ll.findViewById(R.id.radio_mall_goods_nopay);
        rBGoodsCostly = (RadioButton) ll.findViewById(R.id.radio_mall_goods_costly);
        rBGoodsOther = (RadioButton) ll.findViewById(R.id.radio_mall_goods_other);
        RadioGroup rgRefuse = (RadioGroup) ll.findViewById(R.id.rg_refuse);
        RelativeLayout rlReason = (RelativeLayout) ll.findViewById(R.id.rl_reason);

        // The free-text area is shown only while "other" is checked, and hidden for any other
        // choice.
        rgRefuse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_mall_goods_other) {
                    rlReason.setVisibility(View.VISIBLE);
                } else {
                    rlReason.setVisibility(View.GONE);
                }
            }
        });
        btnCommit.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnCommit.setTag(orderHeaderId);
        etRefuseReason = (EditText) ll.findViewById(R.id.cancel_goods_reason);
        etRefuseReason.setGravity(Gravity.TOP);
        etRefuseReason.setHorizontallyScrolling(false);
        etRefuseReason.setSingleLine(false);
        etRefuseReason.setMinLines(3);
        etRefuseReason.setMaxEms(200);
        TextView tip = ((TextView) ll.findViewById(R.id.return_goods_reason_num));
        // The watcher is given the counter view and the same 200 limit that onClick enforces.
        etRefuseReason.addTextChangedListener(new TextNumWatcher(tip, 200) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Pasted or typed text past maxNum is cut back to maxNum. Setting the text calls
                // this listener again, but the cut text is no longer too long, so the loop stops
                // after one extra call.
                if (s.length() > maxNum) {
                    CharSequence text = s.subSequence(0, maxNum);
                    etRefuseReason.setText(text);
                }
            }
        });


        // show runs before setContentView, so the dialog's window exists when the custom layout is
        // placed into it.
        ad = new android.app.AlertDialog.Builder(getActivity()).create();
        ad.setCanceledOnTouchOutside(false); // Sets whether this dialog is canceled when touched outside the window's bounds.
        ad.show();// 显示对话框
        ad.getWindow().setContentView(ll);// 设置布局
        // AlertDialog sets this flag when it is built with no text field, which blocks the soft
        // keyboard. Clearing it lets the reason box get keyboard input.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);// for input text
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads every row loaded so far in one request. For example, pageSize 10 with pageNo 3
        // becomes one page-1 request of size 30, and onNext then restores pageNo 3 and the normal
        // size.
        pageInfo.pageSize = pageInfo.pageSize * pageInfo.pageNo;
        pageInfo.pageNo = 1;
        loadOrderList();
    }
}
