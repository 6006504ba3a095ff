/*
 * Shows a paged list of orders that can be returned. Each order is a section with a header (code,
 * creation time, status text), one cell per child order, and a footer with the total. A cell's
 * apply-return button opens JyjOrderReturnAddActivity for that child order. Pages are requested
 * through pageInfo, and replies are merged into mDatas, which the adapter's data source reads. One
 * onClick handler serves the list, the cancel-reason dialog and the update dialog, so
 * showRefuseDialog must run before the dialog-commit branch uses its fields.
 */
package jyj.returnorder;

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
import com.common.util.URLApi;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UpdateToMemberActivity;
import com.elnelin.order.model.CancelResultBean;
import com.elnelin.order.orderpay.LoanSubmitSuccessActivity;
import com.elnelin.order.orderpay.MallOrderSubmitPayOrderActivity;
import com.elnelin.register.MallRegisterActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.order.bean.JyjOrderList;

/**
 * Acts as the pull-to-refresh listener. Pulling down reloads from page 1 and pulling up asks for
 * the next page. The click handling comes through onClick, which is wired up with
 * setOnclickListener and by the dialogs.
 */
public class JyjApplyReturnFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Cancel-reason dialog built by showRefuseDialog. The close, cancel and commit branches of
     * onClick dismiss it, so they rely on it having been shown first.
     */
    private AlertDialog ad;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    /**
     * Assigned anew each time showRefuseDialog inflates the dialog. The commit branch reads their
     * checked state in a fixed order and uses the first one that is checked.
     */
    private RadioButton rBGoodsStock, rBGoodsError, rBInformationError, rBGoodNopay, rBGoodsLongTime, rBGoodsCostly, rBGoodsOther, rBGoodsRepeat;

    private YYSectionAdapter mAdapter;
    private JSONArray arrayData = new JSONArray();
    /**
     * Page number for the next request. Refresh, lazyLoad, onResume and every successful order
     * action set it to 1. Pull-up adds one, and a failed request takes one back off pages above 1.
     */
    private final YYPageInfo pageInfo = new YYPageInfo();
    private AlertDialog updateDialog;
    /**
     * Read from user preferences when the pay button is clicked, then compared with "-1" in the
     * tv_update_info branch to pick registration or member upgrade.
     */
    private String partyStatus;
    private EditText etRefuseReason;
    /**
     * Order header id taken from the cancel button's tag. It is held until the dialog's commit
     * button sends the cancel request.
     */
    private String scanselOrderId;
    /**
     * One entry per list section. A reply for page 1 replaces the contents; any later page is
     * appended.
     */
    List<JyjOrderList.OrderBean> mDatas = new ArrayList<>();

    public static JyjApplyReturnFragment newInstance() {
        JyjApplyReturnFragment userOrderFragment = new JyjApplyReturnFragment();
        return userOrderFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View conterntView = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);
        // Binding must happen before iniView, because iniView uses the bound listview and
        // viewEmpty.
        ButterKnife.bind(this, conterntView);
        iniView();
        return conterntView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1 so the reply replaces the list instead of appending to it.
        if (isVisible()) {
            pageInfo.pageNo = 1;
            loadOrderList();
        }
    }

    private void iniView() {
        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected);
        // The list shows viewEmpty when there are no sections. viewEmpty is also registered for
        // clicks, and clicking it retries loading.
        listview.getRefreshableView().setEmptyView(viewEmpty);
        listview.getRefreshableView().addFooterView(View.inflate(getActivity(), R.layout.common_gap_item, null));
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        // The adapter also handles item clicks and forwards them to sectionAdapterDelegate, whose
        // cell handler does nothing.
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
    }

    @Override
    public void lazyLoad() {
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    /**
     * 加载可退货订单列表
     */
    private void loadUserOrderList() {
        // Requests the current page number with the shared page size, both sent as strings.
        JyjHttpRequest.ApiMallRefundAvailableRefund(JyjHttpParams.paramCommonList(pageInfo.pageNo + "", JyjHttpParams.PAGE_SIZE + ""))
                .subscribe(new ProgressSubscriber<JyjOrderList>(getActivity()) {
                    @Override
                    public void onNext(JyjOrderList jyjOrderList) {
                        // Stops the refresh indicator first, before the reply is merged.
                        if (listview != null)
                            listview.onRefreshComplete();
                        int pageNo = jyjOrderList.curPageNo;
                        int totalPage = jyjOrderList.totalPages;
                        // Page 1 replaces the list and later pages append to it. For example, 10
                        // orders on page 1 followed by 10 on page 2 gives 20 sections.
                        if (pageNo == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(jyjOrderList.list);
                        // When nothing has been loaded in total, the empty view gets an icon drawn
                        // above its text.
                        if (mDatas.size() == 0) {
                            Drawable nodata = ContextCompat.getDrawable(getContext(), R.drawable.icon_empty_view);
                            nodata.setBounds(0, 0, nodata.getMinimumWidth(), nodata.getMinimumHeight());
                            viewEmpty.setCompoundDrawables(null, nodata, null, null);
                            viewEmpty.setText("您还没有相关订单！");
                        }
                        // Pull-up stays enabled only while pages remain. With curPageNo 2 of 3 the
                        // mode is BOTH; with 3 of 3, or page 1 of 0, only pull-down works.
                        if (pageNo >= totalPage) {
                            listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            listview.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listview != null)
                            listview.onRefreshComplete();
                        if (viewEmpty != null) {
                            setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
                        }
                        // The page that failed is requested again by the next pull-up.
                        if (pageInfo.pageNo > 1) {
                            // For example, a pull-up from page 2 to 3 that fails sets the number
                            // back to 2. Page 1 is never decremented, so the number stays at 1 or
                            // above.
                            pageInfo.pageNo--;
                        }
                    }
                });

    }

    /**
     * Starts the request, then marks the empty view as loading. The subscriber later sets it to
     * NORMAL or FAIL.
     */
    private void loadOrderList() {
        loadUserOrderList();
        if (viewEmpty != null) {
            setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down starts again from the first page, which clears mDatas when the reply arrives.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up asks for the following page, which is appended. onError undoes this increment if
        // the request fails.
        pageInfo.pageNo++;
        loadOrderList();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each action button stores its data in the view tag, and the tag's
        // type differs from one button to another.
        switch (v.getId()) {
            case R.id.view_empty:
                loadOrderList();
                break;
            case R.id.textview_ok:
                // This tag is rebuilt as a JSON object from its string form, while the delivery
                // branch below casts its tag straight to JSONObject.
                JSONObject jsonObject = new JSONObject(v.getTag().toString());
                String orderHeaderId = jsonObject.stringForKey("orderId");
                YYLog.i(" ------------ R.id.textview_ok ------------- " + jsonObject + " --- orderHeaderId --- " + orderHeaderId);
                loadDirectSendOrder(orderHeaderId);
                break;
            case R.id.textview_delivery:
                JSONObject jsonObject1 = (JSONObject) v.getTag();
                String orderHeaderId1 = jsonObject1.stringForKey("orderId");
                YYLog.i(" ------------ R.id.textview_ok ------------- " + jsonObject1 + " --- orderHeaderId --- " + orderHeaderId1);
                loadOrderDelivery(orderHeaderId1);
                break;

            // Captures the order header id and opens the reason dialog. The cancel request itself
            // is sent later by the button_dialog_commit branch.
            case R.id.textview_cancel:
                int button = (int) v.getTag(R.id.tag_cancel);

                scanselOrderId = ((JSONObject) v.getTag()).stringForKey("orderHeaderId");
                showRefuseDialog();
                break;
            // Cancels with an empty reason, without showing the reason dialog.
            case R.id.textview_cancel_return:
                JSONObject jsonObject2 = (JSONObject) v.getTag();
                String orderId = jsonObject2.stringForKey("orderId");

                loadCaneelOrder(orderId, "");
                break;
            case R.id.textview_apply_loan:
                JSONObject loanJ = new JSONObject(v.getTag().toString());
                String orderIdLoan = loanJ.stringForKey("orderHeaderId");

                // Opens the loan screen, passing the order header id under the "orderId" key.
                Intent l = new Intent(getContext(), LoanSubmitSuccessActivity.class);
                l.putExtra("orderId", orderIdLoan);
                startActivity(l);
                break;
            case R.id.textview_pay:
                // Stored so the tv_update_info branch can later choose between registration and
                // member upgrade.
                partyStatus = YYUser.getUserPreferences().getString("partyStatus", "");

                JSONObject payJ = (JSONObject) v.getTag();
                String orderHeaderId2 = payJ.stringForKey("orderHeaderId");

                startPayOrderHeader(orderHeaderId2);
                break;
            case R.id.iv_close:
                ad.dismiss();
                break;
            case R.id.button_dialog_cancel:
                ad.dismiss();
                break;
            case R.id.iv_cancel_update:
            case R.id.tv_next_time:
                updateDialog.dismiss();
                break;
            case R.id.tv_update_info:
                // A status of "-1" opens registration at its success index. Any other value,
                // including the empty default, opens the member upgrade screen.
                if ("-1".equals(partyStatus)) {
                    Intent intent = new Intent(getContext(), MallRegisterActivity.class);
                    intent.putExtra("mall_register_index", MallRegisterActivity.MALL_REGISTER_SUCCESS);
                    startActivity(intent);
                } else {
                    startActivity(UpdateToMemberActivity.class);
                }
                break;
            case R.id.button_dialog_commit:
                // Starts as the trimmed typed text. A preset radio button replaces it with a fixed
                // reason. Only "other" keeps the typed text, which must be 3 to 200 characters
                // long; for example, "ab" shows a toast. With no button checked, a toast appears
                // and the dialog stays open.
                String content = etRefuseReason.getText().toString().trim();
                if (rBGoodsStock.isChecked()) {
                    content = "商品缺货";
                } else if (rBGoodsError.isChecked()) {
                    content = "订错型号";
                } else if (rBGoodsRepeat.isChecked()) {
                    content = "重复下单";
                } else if (rBInformationError.isChecked()) {
                    content = "收货人信息有误";
                } else if (rBGoodsLongTime.isChecked()) {
                    content = "配送时间过长";
                } else if (rBGoodNopay.isChecked()) {
                    content = "无法支付订单";
                } else if (rBGoodsCostly.isChecked()) {
                    content = "价格较贵";
                } else if (rBGoodsOther.isChecked()) {
                    if (TextUtils.isEmpty(content)) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    } else if (content.length() < 3) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    } else if (content.length() > 200) {
                        showToast("取消订单理由不得多于200个字符");
                        return;
                    }
                } else {
                    showToast("请选择或输入取消订单原因");
                    return;
                }

                // The cancel request is sent before the dialog closes. On success the list reloads
                // from page 1.
                loadCaneelOrderHeader(scanselOrderId, content);
                ad.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Marks a supplier direct-send order as received. On success it reloads the list from page 1
     * so the changed order is shown again.
     */
    private void loadDirectSendOrder(String orderHeaderId) {
        HttpRequest.MObdatorOrderReceivSupplierDirectSendOrder(HttpParams.paramMObdatorOrderReceivSupplierDirectSendOrder(orderHeaderId))
                .subscribe(new ProgressSubscriber(getActivity()) {

                    @Override
                    public void onNext(Object o) {
                        pageInfo.pageNo = 1;
                        loadOrderList();
                    }
                });
    }

    /**
     * Sends the delivery action for the order and, on success, reloads from page 1.
     */
    private void loadOrderDelivery(String orderHeaderId) {
        HttpRequest.MObdatorOrderDeliveryGoods(HttpParams.paramMObdatorOrderDeliveryGoods(orderHeaderId))
                .subscribe(new ProgressSubscriber(getActivity()) {

                    @Override
                    public void onNext(Object o) {
                        pageInfo.pageNo = 1;
                        loadOrderList();
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param orderId
     * @param reason
     */
    private void loadCaneelOrderHeader(String orderId, String reason) {
        // Sends the order id together with the chosen or typed reason. When the cancel result
        // arrives, the list reloads from page 1.
        HttpRequest.MObdatorOrderCancelOrderHeader(HttpParams.paramMObdatorOrderCancelOrderHeader(orderId, reason))
                .subscribe(new ProgressSubscriber<CancelResultBean>(getActivity()) {
                    @Override
                    public void onNext(CancelResultBean yy_v2Req) {
                        pageInfo.pageNo = 1;
                        loadOrderList();
                    }
                });
    }

    /**
     * 取消订单
     *
     * @param orderId
     * @param reason
     */
    private void loadCaneelOrder(String orderId, String reason) {
        // Unlike the other actions, this one builds a URL and goes through the inherited
        // baseHttpJson GET with request code 6 and a loading indicator. Nothing here reloads the
        // list.
        YYURL yyurl = URLApi.urlB2cMobileOrderCancelOrder(orderId, reason);
        baseHttpJson.sendGET(yyurl, 6);
        showLoading();
    }

    /**
     * 去支付
     *
     * @param orderHeaderId
     */
    private void startPayOrderHeader(String orderHeaderId) {
        // Opens the pay screen for one order with orderType 1, started for a result with request
        // code 0.
        Intent intent = new Intent(getActivity(), MallOrderSubmitPayOrderActivity.class);
        intent.putExtra("orderId", orderHeaderId);
        intent.putExtra("orderType", 1);
        startActivityForResult(intent, 0);
    }

    //    拒绝原因
    @TargetApi(11)
    private void showRefuseDialog() {
        View view = View.inflate(getActivity(), R.layout.order_cancel_dialog_layout, null);
        TextView buttonOk = (TextView) view.findViewById(R.id.button_dialog_commit);
        TextView buttonCancel = (TextView) view.findViewById(R.id.button_dialog_cancel);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        rBGoodsStock = (RadioButton) view.findViewById(R.id.radio_mall_goods_stock);
        rBGoodsError = (RadioButton) view.findViewById(R.id.radio_mall_goods_error);
        rBGoodsRepeat = (RadioButton) view.findViewById(R.id.radio_mall_goods_repeat);
        rBInformationError = (RadioButton) view.findViewById(R.id.radio_mall_goods_information_error);
        rBGoodsLongTime = (RadioButton) view.findViewById(R.id.radio_mall_goods_longTime);
        rBGoodNopay = (RadioButton) view.findViewById(R.id.radio_mall_goods_nopay);
        rBGoodsCostly = (RadioButton) view.findViewById(R.id.radio_mall_goods_costly);
        rBGoodsOther = (RadioButton) view.findViewById(R.id.radio_mall_goods_other);
        RadioGroup rgRefuse = (RadioGroup) view.findViewById(R.id.rg_refuse);
        final RelativeLayout rlReason = (RelativeLayout) view.findViewById(R.id.rl_reason);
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
        buttonOk.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        etRefuseReason = (EditText) view.findViewById(R.id.cancel_goods_reason);
        etRefuseReason.setGravity(Gravity.TOP);
        etRefuseReason.setHorizontallyScrolling(false);
        etRefuseReason.setSingleLine(false);
        etRefuseReason.setMinLines(3);
        // setMaxEms limits the width in ems, not the character count. The 200-character limit
        // comes from the text watcher below.
        etRefuseReason.setMaxEms(200);
        TextView tvNum = (TextView) view.findViewById(R.id.return_goods_reason_num);
        // TextNumWatcher gets the counter view and the limit of 200. The override cuts any longer
        // text back to maxNum characters; for example, pasting 205 characters leaves the first
        // 200.
        etRefuseReason.addTextChangedListener(new TextNumWatcher(tvNum, 200) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > maxNum) {
                    CharSequence newCharSequence = s.subSequence(0, maxNum);
                    etRefuseReason.setText(newCharSequence);
                }
            }
        });
        // The custom view is set on the window after show(), replacing the dialog's content.
        // Touching outside the dialog does not dismiss it.
        ad = new AlertDialog.Builder(getActivity()).create();
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        ad.getWindow().setContentView(view);
        // Clearing this flag lets the reason field bring up the soft keyboard inside the dialog.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    /**
     * Item clicks are ignored; cell actions are handled by the buttons bound in getCellView.
     */
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {
        }
    };

    /**
     * Maps mDatas onto the sectioned list: a section is an order and a cell is one of its child
     * orders. The tags keep recycled header, goods and footer views apart.
     */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        final String cellTag_title = "title";
        final String cellTag_goods = "goods";
        final String cellTag_bottom = "bottme";

        @Override
        public int getSectionCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public int getCellCount(int section) {
            // Reads the section's orders list without a null check, so every loaded order needs a
            // non-null list.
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
        public boolean hasSectionHeaderView(int section) {
            return true;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

        @Override
        public View getSectionHeaderView(int section, View view, ViewGroup parent) {
            // Styling and the select-icon listener are set only when a new view is created. The
            // data fields below are rebound on every call.
            if (YYAdditions.cell.needCreateCellSection(view, cellTag_title)) {
                view = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item, view, cellTag_title);
                // The header is styled as position 0 of 2, and the footer as position 1 of 2.
                YYAdditions.cell.psectionCellStyleFormat(view, 0, 2, false);
                view.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                view.findViewById(R.id.imageview_select).setOnClickListener(JyjApplyReturnFragment.this);
            }
            JyjOrderList.OrderBean jsonSection = getSectionItem(section);

            View imageviewSelect = view.findViewById(R.id.imageview_select);
            View ivOrderOk = view.findViewById(R.id.image_order_ok);
            TextView orderHeaderId = (TextView) view.findViewById(R.id.textview_order_header_id);
            TextView orderTime = (TextView) view.findViewById(R.id.textview_order_time);
            TextView tvOrderState = (TextView) view.findViewById(R.id.tv_order_state);

            String txt_orderstate = jsonSection.orderStatusText;
            tvOrderState.setText(txt_orderstate);
            // Both icons are hidden for every order here; only the status text is shown.
            ivOrderOk.setVisibility(View.GONE);
            imageviewSelect.setVisibility(View.GONE);

            orderHeaderId.setText(getResources().getString(R.string.order_id, jsonSection.code));
            orderTime.setText(getResources().getString(R.string.order_time, jsonSection.createTime));

            return view;
        }

        @Override
        public View getSectionFooterView(int section, View view, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(view, cellTag_bottom)) {
                view = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_bottom_item, view, cellTag_bottom);
                YYAdditions.cell.psectionCellStyleFormat(view, 1, 2, false);
                view.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
            }
            JyjOrderList.OrderBean jsonSection = getSectionItem(section);

            TextView tv_bottom_price = (TextView) view.findViewById(R.id.tv_bottom_price);
            TextView tv_orange_btn = (TextView) view.findViewById(R.id.tv_orange_btn);
            TextView tv_gray_btn = (TextView) view.findViewById(R.id.tv_gray_btn);
            // The orange button gets its text and the order as its tag, but it is then hidden
            // together with the gray one, so the footer shows only the total.
            tv_orange_btn.setText(getResources().getString(R.string.apply_return_goods));
            tv_gray_btn.setVisibility(View.GONE);


            tv_bottom_price.setText(getResources().getString(R.string.order_money, (jsonSection.totalMoney) + ""));

            tv_orange_btn.setTag(jsonSection);
            tv_orange_btn.setVisibility(View.GONE);
            return view;
        }

        @Override
        public View getCellView(final int section, final int cell, View view, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(view, cellTag_goods)) {
                view = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_goods_item, view, cellTag_goods);
            }
            // Applied on every bind, because a recycled view can land at a different position. For
            // example, goods cell 0 of 3 is formatted as 1 of 4.
            YYAdditions.cell.psectionCellStyleFormat(view, cell + 1, getCellCount(section) + 1, false);
            view.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
            JyjOrderList.ChildOrderBean jsonCell = getCellItem(section, cell);
            YYLog.i(" -------- jsonCell ------" + jsonCell + "  " + section + "  " + cell);

            ImageView imageview_logo = (ImageView) view.findViewById(R.id.imageview_logo);
            TextView textview_desc = (TextView) view.findViewById(R.id.textview_desc);
            TextView textview_unit_price = (TextView) view.findViewById(R.id.textview_unit_price);
            TextView textview_quantity = (TextView) view.findViewById(R.id.textview_quantity);
            getSectionItem(section);

            TextView tvPalteform = (TextView) view.findViewById(R.id.tv_flag);
            TextView tvApplyReturn = (TextView) view.findViewById(R.id.tv_apply_return);
            tvPalteform.setText(jsonCell.productTypeText);
            tvPalteform.setVisibility(TextUtils.isEmpty(jsonCell.productTypeText) ? View.GONE : View.VISIBLE);
            // The tag holds the child order bound now, so a recycled view's button opens the
            // current item and not an earlier one.
            tvApplyReturn.setTag(jsonCell);

            // The listener is set again on every bind and reads the item from the tag, not from a
            // captured index.
            tvApplyReturn.setOnClickListener(v -> {
                // 跳转申请退货页面
                JyjOrderList.ChildOrderBean childOrderBean = (JyjOrderList.ChildOrderBean) v.getTag();
                JyjOrderReturnAddActivity.start(getContext(), childOrderBean);
            });
            tvApplyReturn.setVisibility(View.VISIBLE);

            textview_desc.setText(jsonCell.goodsName);
            // The unit price uses the rmb format string from the com.obdator.autozierp resources,
            // and the quantity uses the sign_x format.
            textview_unit_price.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, jsonCell.unitPrice));
            textview_quantity.setText(getResources().getString(R.string.sign_x, jsonCell.orderingQuantity));

            // Loads the goods image into the logo view for this cell.
            YYImageDownloader.downloadImage(jsonCell.goodsImg, imageview_logo);
            return view;
        }
    };
}
