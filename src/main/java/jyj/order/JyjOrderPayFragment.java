/*
 * Shows the signed-in user's mall orders as a paged pull-to-refresh list and runs the per-order
 * actions: pay, apply for a loan, confirm receipt, cancel and delete. Orders loaded by
 * loadUserOrderList collect in mDatas, which the section adapter reads directly: each order is one
 * section with a header and a footer, and its child orders are the cells. Footer buttons call the
 * server and then reload from page 1 through loadOrderList. A screen opened for a result triggers
 * onActivityResult, which reloads every page seen so far in one enlarged request.
 */
package jyj.order;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import jyj.order.bean.JyjToApplyBean;
import jyj.order.opay.JyjLoanSubmitSuccessActivity;
import jyj.order.opay.JyjOrderSubmitSuccessActivity;

public class JyjOrderPayFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Request tag handed to the order detail screen when it is opened for a result.
     */
    private final static String mTag = "1";
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.view_empty)
    TextView viewEmpty;

    private YYSectionAdapter mAdapter;
    private JSONArray arrayData = new JSONArray();
    private final YYPageInfo pageInfo = new YYPageInfo();
    /**
     * Orders shown in the list; a section index is an index into this list. It is cleared when
     * page 1 arrives and appended to for later pages.
     */
    List<JyjOrderList.OrderBean> mDatas = new ArrayList<>();
    /**
     * Reason radio buttons and the free-text field of the cancel dialog. They are reassigned each
     * time showRefuseDialog builds a new dialog and are read by onClick when the commit button is
     * pressed, so onClick needs a dialog built first.
     */
    private RadioButton rBInformationError;
    private RadioButton rBGoodsLongTime;
    private RadioButton rBGoodNopay;
    private RadioButton rBGoodsRepeat;
    private RadioButton rBGoodsError;
    private RadioButton rBGoodsStock;
    private RadioButton rBGoodsCostly;
    private RadioButton rBGoodsOther;
    private EditText etRefuseReason;
    private String partyStatus;
    private String scanselOrderId;

    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {
            // The section index picks the order, so any cell of an order opens the same detail
            // screen. It is opened for a result, and its return reloads the list through
            // onActivityResult.
            JyjOrderList.OrderBean orderBean = mDatas.get(section);
            JyjOrderInfoActivity.startForResultOfFragment(JyjOrderPayFragment.this, orderBean.code, mTag, "订单详情");
        }
    };
    /**
     * Maps mDatas onto the sectioned list: sections are orders, cells are each order's child
     * orders, and every section has both a header and a footer.
     */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        private final String cellTag_title = "title";
        private final String cellTag_goods = "goods";
        private final String cellTag_bottom = "bottme";

        @Override
        public int getSectionCount() {
            // A null list yields zero sections instead of an exception.
            if (mDatas == null) {
                return 0;
            }
            return mDatas.size();
        }

        @Override
        public int getCellCount(int section) {
            return getCellItems(section).size();
        }

        public JyjOrderList.OrderBean getSectionItem(int section) {
            return mDatas.get(section);
        }

        // Returns the order's own child list without copying it, so getCellCount and getCellItem
        // read the bean's live data.
        public List<JyjOrderList.ChildOrderBean> getCellItems(int section) {
            return getSectionItem(section).orders;
        }

        @Override
        public JyjOrderList.ChildOrderBean getCellItem(int section, int cell) {
            return getCellItems(section).get(cell);
        }


        @Override
        public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
            // A new cell view is inflated only when convertView is missing or was made for another
            // row type, as judged by the tag; otherwise the recycled view is rebound.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(),
                        R.layout.jyj_order_goods_item, convertView, cellTag_goods);
            }
            // Positions are passed shifted by one: cell 0 of a three-cell order goes in as
            // position 1 of 4.
            YYAdditions.cell.psectionCellStyleFormat(convertView, cell + 1, getCellCount(section) + 1,
                    false);
            convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);

            JyjOrderList.ChildOrderBean jsonCell = getCellItem(section, cell);

            YYLog.i(" -------- jsonCell ------" + jsonCell + "  " + section + "  " + cell);
            ImageView imageLog = convertView.findViewById(R.id.imageview_logo);
            TextView textViewDesc = convertView.findViewById(R.id.textview_desc);
            TextView textViewUnitPrice = convertView.findViewById(R.id.textview_unit_price);
            TextView textViewQuantity = convertView.findViewById(R.id.textview_quantity);

            JyjOrderList.OrderBean sectionItem = getSectionItem(section);
            TextView textView = convertView.findViewById(R.id.tv_flag);
            textView.setText(jsonCell.productTypeText);
            // The product-type flag is hidden when its text is empty, so a recycled row does not
            // keep another item's flag.
            textView.setVisibility(TextUtils.isEmpty(jsonCell.productTypeText) ? View.GONE : View.VISIBLE);
            textViewDesc.setText(jsonCell.goodsName);
            textViewUnitPrice.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, jsonCell.unitPrice));
            textViewQuantity.setText(getResources().getString(R.string.sign_x, jsonCell.orderingQuantity));

            YYImageDownloader.downloadImage(jsonCell.goodsImg, imageLog);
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


        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            // Layout, style, background and the select icon's click listener are set only when a
            // new header view is made, because a recycled header keeps them.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item, convertView, cellTag_title);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
                (convertView.findViewById(R.id.yy_cell_cantainter_bg)).setBackgroundResource(base.lib.R.color.white);
                (convertView.findViewById(R.id.imageview_select)).setOnClickListener(JyjOrderPayFragment.this);
            }
            JyjOrderList.OrderBean mapItem = getSectionItem(section);
            View checkBox = convertView.findViewById(R.id.imageview_select);
            View image_order_ok = convertView.findViewById(R.id.image_order_ok);
            TextView textview_order_header_id = convertView.findViewById(R.id.textview_order_header_id);
            TextView textview_order_time = convertView.findViewById(R.id.textview_order_time);
            TextView textView = convertView.findViewById(R.id.tv_order_state);
            textView.setText(mapItem.orderStatusText);
            // The check box and the confirmed image are hidden on every bind, so headers on this
            // page never show them.
            image_order_ok.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            textview_order_header_id.setText(getResources().getString(R.string.order_id, mapItem.code));
            textview_order_time.setText(getResources().getString(R.string.order_time, mapItem.createTime));
            return convertView;
        }

        @Override
        public View getSectionFooterView(int section, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_bottom_item, convertView, cellTag_bottom);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);
                (convertView.findViewById(R.id.yy_cell_cantainter_bg)).setBackgroundResource(base.lib.R.color.white);
            }
            JyjOrderList.OrderBean sectionItem = getSectionItem(section);
            TextView textViewPrice = convertView.findViewById(R.id.tv_bottom_price);
            TextView textViewOrange = convertView.findViewById(R.id.tv_orange_btn);
            TextView textViewGray = convertView.findViewById(R.id.tv_gray_btn);
            // Both buttons carry the section's order bean as their tag; the shared click handlers
            // below read it back to know which order was tapped.
            textViewGray.setTag(sectionItem);
            textViewOrange.setTag(sectionItem);
            // Both buttons start hidden on every bind because footers are recycled; without this a
            // footer could keep a button from the order it showed before.
            textViewGray.setVisibility(View.GONE);
            textViewOrange.setVisibility(View.GONE);
            // Because && binds tighter than ||, this is true for any to-pay order, or for a
            // finished, unpaid order whose settleType is not "8". The code calls equals on
            // orderStatus, so every order needs one.
            if (sectionItem.orderStatus.equals(OrderConstant.TYPE_PAY) || (sectionItem.orderStatus.equals(OrderConstant.TYPE_FIN) && sectionItem.payStatus.equals(OrderConstant.TYPE_NOT_PAY)) && !("8").equals(sectionItem.settleType)) {
                textViewOrange.setVisibility(View.VISIBLE);
                textViewOrange.setText(getResources().getString(R.string.immediately_pay));
            }
            // An unpaid to-pay order with settleType "8" matches both checks, and this later one
            // replaces the pay label with the loan label.
            if ((sectionItem.orderStatus.equals(OrderConstant.TYPE_PAY) && sectionItem.payStatus.equals(OrderConstant.TYPE_NOT_PAY)) && "8".equals(sectionItem.settleType)) {
                textViewOrange.setVisibility(View.VISIBLE);
                textViewOrange.setText(getResources().getString(R.string.apply_loan));
            }
            //待配送&未支付
            if ("0".equals(sectionItem.settleType) && OrderConstant.TYPE_SEND.equals(sectionItem.orderStatus) && OrderConstant.TYPE_NOT_PAY.equals(sectionItem.payStatus)) {
                textViewGray.setText(getResources().getString(R.string.cancel_order));
                textViewGray.setVisibility(View.VISIBLE);
            }
            //待确认或者待支付
            if ((OrderConstant.TYPE_CHECK.equals(sectionItem.orderStatus) || OrderConstant.TYPE_PAY.equals(sectionItem.orderStatus)) && OrderConstant.TYPE_NOT_PAY.equals(sectionItem.payStatus)) {
                textViewGray.setText(getResources().getString(R.string.cancel_order));
                textViewGray.setVisibility(View.VISIBLE);

            }
            //配送完成&已支付
            if (sectionItem.orderStatus.equals(OrderConstant.TYPE_FIN) && OrderConstant.TYPE_PAY1.equals(sectionItem.payStatus) && "1".equals(sectionItem.delflag)) {
                textViewGray.setText(getResources().getString(R.string.delete_order));
                textViewGray.setVisibility(View.VISIBLE);
            }
            if (sectionItem.orderStatus.equals(OrderConstant.TYPE_CANCEL1) && "1".equals(sectionItem.delflag)) {
                textViewGray.setText(getResources().getString(R.string.delete_order));
                textViewGray.setVisibility(View.VISIBLE);
            }
            // Checked last, so for an order awaiting receipt the confirm-receipt label wins over
            // any earlier orange label.
            if (sectionItem.orderStatus.equals(OrderConstant.TYPE_RECEIVE)) {
                textViewOrange.setVisibility(View.VISIBLE);
                textViewOrange.setText(getResources().getString(R.string.confirm_recevie));
            }
            // Gray-button actions are chosen by comparing the visible text with the literal delete
            // and cancel strings, so the texts set above must match those literals for the tap to
            // do anything.
            textViewGray.setOnClickListener(v -> {
                TextView textView = (TextView) v;
                JyjOrderList.OrderBean tag = (JyjOrderList.OrderBean) v.getTag();
                if ("删除订单".equals(textView.getText().toString())) {
                    // The delete request is sent only from the second callback; the first does
                    // nothing. After success the list reloads from page 1 so the deleted order
                    // disappears.
                    showDialog("确定删除吗？", () -> {
                    }, () -> {
                        JyjHttpRequest.ApiMallOrderOrderRecoveryOrDel(JyjHttpParams.paramApiMallOrderOrderRecoveryOrDel(tag.id))
                                .subscribe(new ProgressSubscriber(getActivity()) {
                                    @Override
                                    public void onNext(Object data) {
                                        showToast("删除成功！");
                                        pageInfo.pageNo = 1;
                                        loadOrderList();
                                    }
                                });
                    });
                } else if ("取消订单".equals(textView.getText().toString())) {
                    // Cancelling needs a reason, so it opens the reason dialog; the request itself
                    // is sent from onClick.
                    showRefuseDialog(tag.id);
                }
            });
            textViewOrange.setOnClickListener(v -> {
                TextView tv = (TextView) v;
                JyjOrderList.OrderBean tag = (JyjOrderList.OrderBean) v.getTag();
                String settleType = tag.settleType;
                // Dispatch goes by the label shown on the button. The loan label goes to
                // loadDatas, the confirm-receipt one confirms receipt, and every other orange
                // label goes to loadPay.
                if (getResources().getString((R.string.apply_loan)).equals(tv.getText())) {
                    String code = tag.code;
                    loadDatas(code);
                } else if (getResources().getString(R.string.confirm_recevie).equals(tv.getText())) {
                    // Confirming receipt builds its request with the same parameter builder as
                    // delete, passing the order id.
                    showDialog("确定收货吗？", () -> {
                    }, () -> JyjHttpRequest.ApiMallOrderConfirmReceipt(JyjHttpParams.paramApiMallOrderOrderRecoveryOrDel(tag.id))
                            .subscribe(new ProgressSubscriber(getActivity()) {
                                @Override
                                public void onNext(Object o) {
                                    showToast("收货成功！");
                                    pageInfo.pageNo = 1;
                                    loadOrderList();
                                }
                            }));
                } else {
                    loadPay(tag);
                }
            });
            // The total is turned into a string by appending "" before it is formatted into the
            // order-money text.
            textViewPrice.setText(getResources().getString(R.string.order_money, sectionItem.totalMoney + ""));
            return convertView;
        }
    };

    public static JyjOrderPayFragment newInstance() {
        JyjOrderPayFragment allOrderFragment = new JyjOrderPayFragment();
        return allOrderFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent; the views are then bound by ButterKnife before
        // iniView uses them.
        View view = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);
        ButterKnife.bind(this, view);
        iniView();
        return view;
    }

    @Override
    public void lazyLoad() {
        // Restarts from page 1 only when the fragment is visible.
        if (isVisible()) {
            pageInfo.pageNo = 1;
            loadOrderList();
        }
    }

    private void iniView() {
        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected);
        // The empty view doubles as a retry button through onClick.
        listview.getRefreshableView().setEmptyView(viewEmpty);
        listview.getRefreshableView().addFooterView(View.inflate(getActivity(), R.layout.common_gap_item, null));
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
        // The first load starts as soon as the view is built.
        loadOrderList();
    }

    private void loadUserOrderList() {
        // Captures the requested size before the call, because onNext resets pageInfo.pageSize to
        // the normal page size before it checks whether this was an enlarged reload.
        final int requestPageSize = pageInfo.pageSize;
        JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists(pageInfo.pageNo + "", pageInfo.pageSize + "", "1"))
                .subscribe(new ProgressSubscriber<JyjOrderList>(getActivity()) {
                    @Override
                    public void onNext(JyjOrderList jyjOrderList) {
                        if (listview != null) {
                            listview.onRefreshComplete();
                        }
                        pageInfo.pageSize = jyjOrderList.pageSize;
                        int pageNo = jyjOrderList.curPageNo;
                        int totalPages = jyjOrderList.totalPages;
                        // The enlarged size set by onActivityResult lasts for one request only;
                        // later requests go back to the normal page size.
                        if (pageInfo.pageSize != JyjHttpParams.PAGE_SIZE) {
                            pageInfo.pageSize = JyjHttpParams.PAGE_SIZE;
                        }
                        // An enlarged page 1 covers several normal pages, so pageNo moves to the
                        // last of them.
                        if (pageNo == 1 && requestPageSize > JyjHttpParams.PAGE_SIZE) {
                            // Example: a reload after returning from page 3 with a page size of 10
                            // asks page 1 with size 30; 30 / 10 sets pageNo to 3, so the next
                            // pull-up asks page 4.
                            pageInfo.pageNo = requestPageSize / JyjHttpParams.PAGE_SIZE;
                        }
                        if (pageNo == 1) {
                            mDatas.clear();
                        }
                        final List<JyjOrderList.OrderBean> list = jyjOrderList.list;
                        mDatas.addAll(list);

                        // When nothing is left to show, the empty view gets the empty icon and the
                        // no-orders text.
                        if (mDatas.size() == 0) {
                            Drawable nav_up = ContextCompat.getDrawable(getContext(), R.drawable.icon_empty_view);
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            viewEmpty.setCompoundDrawables(null, nav_up, null, null);
                            viewEmpty.setText("您还没有相关订单！");
                        }
                        // Pull-up is turned off once the current page reaches the last one:
                        // curPageNo 2 of 2 leaves only pull-down, while 1 of 2 allows both.
                        listview.setMode(pageNo >= totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listview != null) {
                            listview.onRefreshComplete();
                        }
                        if (viewEmpty != null) {
                            setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
                        }
                        // The page that failed is requested again by the next pull-up.
                        if (pageInfo.pageNo > 1) {
                            pageInfo.pageNo--;
                        }
                    }

                });
    }


    /**
     * Starts the request and then marks the empty view as loading. The null check covers calls
     * made before the views are bound.
     */
    final void loadOrderList() {
        loadUserOrderList();
        if (viewEmpty != null) {
            setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
        }
    }

    /**
     * Asks the server for the payable amount of this order, then opens the payment screen. The
     * list bean itself is changed: its code, total and settleType ("2") are overwritten before it
     * is passed as JSON in the "submitOrder" extra.
     */
    final void loadPay(final JyjOrderList.OrderBean mapItem) {
        JyjHttpRequest.ApiOrderPaySingle(JyjHttpParams.paramApiOrderPaySingle(mapItem.code))
                .subscribe(new ProgressSubscriber<JyjOrderPaySingleBean>(getActivity()) {
                                @Override
                                public void onNext(JyjOrderPaySingleBean jyjOrderPaySingleBean) {
                                    //跳转去支付
                                    mapItem.code = jyjOrderPaySingleBean.orderHeaderCode;
                                    mapItem.totalMoney = jyjOrderPaySingleBean.payMoney;
                                    mapItem.settleType = "2";
                                    Intent intent = new Intent(getContext(), JyjOrderSubmitSuccessActivity.class);
                                    intent.putExtra("submitOrder", GsonUtil.GsonString(mapItem));
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the progress dialog is closed and the server
                                    // message is shown; its callback reloads the list.
                                    dismissProgressDialog();
                                    showDialog(e.getMessage(), () -> loadOrderList());
                                }
                            }
                );
    }

    /**
     * Asks the server to prepare the loan application for this order code. On success it opens the
     * loan screen for result with request code 2, so returning from it reloads the list.
     */
    final void loadDatas(String orderHeaderId) {
        JyjHttpRequest.ApiMallOrderToApply(JyjHttpParams.paramApiJyjOrderToApply(orderHeaderId))
                .subscribe(new ProgressSubscriber<JyjToApplyBean>(getActivity()) {
                               @Override
                               public void onNext(JyjToApplyBean jyjToApplyBean) {
                                   final Intent intent = new Intent(getContext(), JyjLoanSubmitSuccessActivity.class);
                                   intent.putExtra("orderId", orderHeaderId);
                                   startActivityForResult(intent, 2);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   dismissProgressDialog();
                                   showDialog(e.getMessage(), () -> loadOrderList());
                               }
                           }
                );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1, which clears mDatas when the response arrives.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up asks for the next page; if it fails, onError steps pageNo back.
        pageInfo.pageNo++;
        loadOrderList();
    }

    /**
     * The cancel dialog currently shown; onClick dismisses it, and the next showRefuseDialog
     * replaces it.
     */
    private AlertDialog ad;

    @Override
    public void onClick(View v) {
        // Handles the empty view's retry tap and the cancel dialog's buttons.
        switch (v.getId()) {

            case R.id.view_empty:
                loadOrderList();
                break;
            case R.id.button_dialog_cancel:
                ad.dismiss();
                break;
            case R.id.button_dialog_commit:
                // The typed text is read first but kept only for the "other" choice; any preset
                // reason that is checked replaces it with that reason's fixed text.
                String mallReasonText = etRefuseReason.getText().toString().trim();
                if (rBGoodsStock.isChecked()) {
                    mallReasonText = "商品缺货";
                } else if (rBGoodsError.isChecked()) {
                    mallReasonText = "订错型号";
                } else if (rBGoodsRepeat.isChecked()) {
                    mallReasonText = "重复下单";
                } else if (rBInformationError.isChecked()) {
                    mallReasonText = "收货人信息有误";
                } else if (rBGoodsLongTime.isChecked()) {
                    mallReasonText = "配送时间过长";
                } else if (rBGoodNopay.isChecked()) {
                    mallReasonText = "无法支付订单";
                } else if (rBGoodsCostly.isChecked()) {
                    mallReasonText = "价格较贵";
                } else if (rBGoodsOther.isChecked()) {
                    // For "other" the typed text, after trimming, must be 3 to 200 characters, so
                    // "ab" is rejected and "abc" passes.
                    if (TextUtils.isEmpty(mallReasonText)) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    }
                    if (mallReasonText.length() < 3) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    } else if (mallReasonText.length() > 200) {
                        showToast("取消订单理由不得多于200个字符");
                        return;
                    }
                } else {
                    // With no reason chosen the dialog stays open and no request is sent.
                    showToast("请选择或输入取消订单原因");
                    return;
                }

                // The order id comes from the commit button's tag, set in showRefuseDialog.
                JyjHttpRequest.ApiMallOrderCancelOrderHeader(JyjHttpParams.paramApiMallOrderCancelOrderHeader((String) v.getTag(), mallReasonText))
                        .subscribe(new ProgressSubscriber(getActivity()) {
                            @Override
                            public void onNext(Object data) {
                                showToast("取消成功！");
                                pageInfo.pageNo = 1;
                                loadOrderList();
                            }

                        });
                // The dialog is dismissed right after the request starts, without waiting for its
                // result; success then reloads from page 1.
                ad.dismiss();
                break;
            case R.id.iv_close:
                ad.dismiss();
                break;

        }
    }

    @TargetApi(11)
    final void showRefuseDialog(String orderId) {
        View contentView = View.inflate(getActivity(), R.layout.order_cancel_dialog_layout, null);
        TextView button_dialog_commit = contentView.findViewById(R.id.button_dialog_commit);
        TextView button_dialog_cancel = contentView.findViewById(R.id.button_dialog_cancel);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        rBGoodsStock = contentView.findViewById(R.id.radio_mall_goods_stock);
        rBGoodsError = contentView.findViewById(R.id.radio_mall_goods_error);
        rBGoodsRepeat = contentView.findViewById(R.id.radio_mall_goods_repeat);
        rBInformationError = contentView.findViewById(R.id.radio_mall_goods_information_error);
        rBGoodsLongTime = contentView.findViewById(R.id.radio_mall_goods_longTime);
        rBGoodNopay = contentView.findViewById(R.id.radio_mall_goods_nopay);
        rBGoodsCostly = contentView.findViewById(R.id.radio_mall_goods_costly);
        rBGoodsOther = contentView.findViewById(R.id.radio_mall_goods_other);
        RadioGroup rg_refuse = contentView.findViewById(R.id.rg_refuse);
        RelativeLayout rl_reason = contentView.findViewById(R.id.rl_reason);
        // The free-text area appears only while "other" is checked.
        rg_refuse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_mall_goods_other) {
                    rl_reason.setVisibility(View.VISIBLE);
                } else {
                    rl_reason.setVisibility(View.GONE);
                }
            }
        });
        // All three dialog buttons go to the fragment's onClick.
        button_dialog_commit.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        button_dialog_cancel.setOnClickListener(this);
        button_dialog_commit.setTag(orderId);
        etRefuseReason = contentView.findViewById(R.id.cancel_goods_reason);
        etRefuseReason.setGravity(Gravity.TOP);
        etRefuseReason.setHorizontallyScrolling(false);
        etRefuseReason.setSingleLine(false);
        etRefuseReason.setMinLines(3);
        // setMaxEms limits the field's width, not its length; the 200-character cap comes from the
        // watcher below.
        etRefuseReason.setMaxEms(200);
        TextView returnGoodsReasonNum = contentView.findViewById(R.id.return_goods_reason_num);
        etRefuseReason.addTextChangedListener(new TextNumWatcher(returnGoodsReasonNum, 200) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Text longer than maxNum is cut back to its first maxNum characters; setting it
                // runs the watcher again, which then leaves the text as it is.
                if (s.length() > maxNum) {
                    CharSequence str = s.subSequence(0, maxNum);
                    etRefuseReason.setText(str);
                }
            }
        });
        // The dialog is shown before its content view is set on the window, and tapping outside
        // does not close it, so only the dialog's own buttons dismiss it.
        ad = new AlertDialog.Builder(getActivity()).create();
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        ad.getWindow().setContentView(contentView);
        // Clearing this flag lets the EditText in the custom content bring up the soft keyboard.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen, whatever the request or result code, reloads every page already
        // seen in one request: for example pageNo 3 with size 10 becomes page 1 with size 30.
        // loadUserOrderList then restores the normal size and pageNo.
        pageInfo.pageSize = pageInfo.pageNo * pageInfo.pageSize;
        pageInfo.pageNo = 1;
        loadOrderList();
    }
}
