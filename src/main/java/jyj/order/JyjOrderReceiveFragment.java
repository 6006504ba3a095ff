/*
 * Shows a paged, pull-to-refresh list of orders where each order is one section: a header with
 * code, time and status, one cell per goods line, and a footer with the total and status-dependent
 * action buttons. loadOrderList starts a request built from the shared pageInfo cursor, and the
 * response replaces mDatas on page 1 or appends to it, after which the adapter redraws from mDatas
 * through the data source. Footer buttons delete, cancel or confirm receipt for an order, and each
 * success reloads from page 1. Cancelling goes through showRefuseDialog, which stores the dialog's
 * radio buttons and text field in fields that onClick later reads. Returning from the detail
 * screen enlarges the page size so that one request reloads every page already shown.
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

public class JyjOrderReceiveFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Sent unchanged as the third argument of every list request.
     */
    private static final String mTag = "2";

    public static JyjOrderReceiveFragment newInstance() {
        return new JyjOrderReceiveFragment();
    }

    private JSONArray arrayData = new JSONArray();
    private YYSectionAdapter mAdapter;

    @BindView(R.id.listview)
    PullToRefreshListView listview;

    @BindView(R.id.view_empty)
    TextView viewEmpty;//空视图
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;//全选按钮
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;//支付按钮
    @BindView(R.id.textview_price)
    TextView textviewPrice;//合计金额
    private String partyStatus;
    private String scanselOrderId;

    /**
     * Shared page cursor. pageNo is the last page requested, and a failed request rolls it back.
     * pageSize stays at JyjHttpParams.PAGE_SIZE except between onActivityResult and the next
     * response.
     */
    private final YYPageInfo pageInfo = new YYPageInfo();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);
        ButterKnife.bind(this, rootView);
        iniView();
        return rootView;
    }

    @Override
    public void lazyLoad() {
        if (isVisible()) {
            pageInfo.pageNo = 1;
            loadOrderList();
        }
    }

    private void iniView() {
        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected);
        // The list shows viewEmpty whenever the adapter has no rows, and that view doubles as the
        // retry and loading indicator through setEmptyViewState.
        listview.getRefreshableView().setEmptyView(viewEmpty);
        listview.getRefreshableView().addFooterView(View.inflate(getActivity(), R.layout.common_gap_item, null));
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        // The adapter is also the item click listener, so taps reach sectionAdapterDelegate as
        // section and cell indexes instead of raw list positions.
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
        // The first load is started here at creation, so lazyLoad only has to handle later
        // visibility.
        loadOrderList();
    }
    /**
     * One OrderBean per section. It is cleared and refilled when page 1 arrives, and extended for
     * later pages. The data source and the click delegate index into it directly, so its order is
     * the on-screen order.
     */
    List<JyjOrderList.OrderBean> mDatas = new ArrayList<>();
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {
            // Only the section index is used, so tapping any goods line opens the whole order. It
            // is started for a result, so coming back runs onActivityResult and refreshes the
            // list.
            JyjOrderList.OrderBean sectionItem = mDatas.get(section);
            JyjOrderInfoActivity.startForResultOfFragment(JyjOrderReceiveFragment.this, sectionItem.code, "1", "订单详情");
        }
    };

    /** 数据源 */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        // These tags tell header, goods and footer views apart, so a recycled view is inflated
        // again when it belongs to a different kind.
        final String cellTag_title = "title";
        final String cellTag_goods = "goods";
        final String cellTag_bottom = "bottme";

        @Override
        public int getSectionCount() {
            // A null list counts as zero sections.
            if (mDatas == null) {
                return 0;
            }
            return mDatas.size();
        }

        @Override
        public int getCellCount(int section) {
            // Reads the order's orders list without a null check, so every OrderBean is expected
            // to carry a non-null list of child lines.
            return getCellItems(section).size();
        }

        public JyjOrderList.OrderBean getSectionItem(int section) {
            return mDatas.get(section);
        }

        /**获取item的具体内容*/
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
        public View getSectionHeaderView(final int section, View convertView, ViewGroup parent) {
            // Inflation, styling and the listener are set up only when a new view is created. The
            // text below is rebound on every call because recycled headers carry another order's
            // data.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title)) {
                // 初始化区
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item,
                        convertView, cellTag_title);
                // 格式化区视图
                YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
                // 格式化区域背景
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                // 监听
                convertView.findViewById(R.id.imageview_select).setOnClickListener(JyjOrderReceiveFragment.this);

            }
            JyjOrderList.OrderBean sectionItem = getSectionItem(section);
            View checkBox = convertView.findViewById(R.id.imageview_select);
            //折叠区各个数据/////////
            View imgOk = convertView.findViewById(R.id.image_order_ok);
            TextView tvState = (TextView) convertView.findViewById(R.id.tv_order_state);
            TextView orderId = (TextView) convertView.findViewById(R.id.textview_order_header_id);
            TextView time = (TextView) convertView.findViewById(R.id.textview_order_time);
            tvState.setText(sectionItem.orderStatusText);
            // The check box and the ok image are hidden on every bind, so no header in this list
            // ever shows them.
            imgOk.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            orderId.setText(getResources().getString(R.string.order_id, sectionItem.code));
            time.setText(getResources().getString(R.string.order_time, sectionItem.createTime));
            return convertView;
        }

        @Override
        public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
            // Only inflation depends on reuse. The style format below runs on every bind because a
            // recycled goods view can land at a different position.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
                // 初始化cell
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_goods_item,
                        convertView, cellTag_goods);
            }
            // 格式化cell视图
            YYAdditions.cell.psectionCellStyleFormat(convertView, cell + 1, getCellCount(section) + 1, false);
            // 格式化区域背景
            convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);

            JyjOrderList.ChildOrderBean jsonCell = getCellItem(section, cell);
            YYLog.i(" -------- jsonCell ------"+jsonCell+"  "+section+"  "+cell);
            ///////////////////商品信息///////////////////////////////////////////////////////
            // 商品logo
            ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview_logo);
            // 商品描述
            TextView textViewDesc = (TextView) convertView.findViewById(R.id.textview_desc);
            // 商品单价
            TextView textViewUnitPrice = (TextView) convertView.findViewById(R.id.textview_unit_price);
            // 商品数量
            TextView textViewQuantity = (TextView) convertView.findViewById(R.id.textview_quantity);

            JyjOrderList.OrderBean sectionItem = getSectionItem(section);

            ///////////////商品数据填充////////////////////////////////////////////////////////////////////
            //商品Flag
            TextView tvFlag = convertView.findViewById(R.id.tv_flag);
            tvFlag.setText(jsonCell.productTypeText);
            // TextUtils.isEmpty treats null as empty, so lines without a type text hide the flag
            // instead of showing a blank badge.
            tvFlag.setVisibility(TextUtils.isEmpty(jsonCell.productTypeText) ? View.GONE : View.VISIBLE);
            //商品描述
            textViewDesc.setText(jsonCell.goodsName);
            // 商品单价 jsonCell.unitPrice
            textViewUnitPrice.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, jsonCell.unitPrice));
            //商品数量
            textViewQuantity.setText(getResources().getString(R.string.sign_x, jsonCell.orderingQuantity));
            // 加载图片
            YYImageDownloader.downloadImage(jsonCell.goodsImg, imageView);
            return convertView;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

        @Override
        public View getSectionFooterView(int section, View convertView, ViewGroup parent) {
            // The footer is always formatted as position 1 of 2, so unlike goods cells its style
            // is applied once, at creation.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {
                // 初始化区
                convertView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_bottom_item, convertView, cellTag_bottom);
                // 格式化区视图
                YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);
                // 格式化区域背景
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
            }

            JyjOrderList.OrderBean sectionItem = getSectionItem(section);

            /**底部控件使用*/
            /////////////////不同状态的订单对应不同的按钮(--取消订单--等--)
            JyjOrderList.OrderBean tagObj = null;
            // 金额
            TextView tvBottomPrice = convertView.findViewById(R.id.tv_bottom_price);
            //TextView -- 黄色按钮
            TextView tvOrangeBtn = convertView.findViewById(R.id.tv_orange_btn);
            //TextView -- 灰色按钮
            TextView tvGrayBtn = convertView.findViewById(R.id.tv_gray_btn);
            // Each button's tag holds the order of the current bind. The click listeners read the
            // order from the tag, so a recycled footer acts on the order now shown rather than the
            // one it was created for.
            tagObj = sectionItem;
            tvGrayBtn.setTag(tagObj);
            tvOrangeBtn.setTag(tagObj);
            // Both buttons are reset to hidden on every bind. Without this, a reused footer would
            // keep buttons from a previous order whose state no longer qualifies.
            tvGrayBtn.setVisibility(View.GONE);
            tvOrangeBtn.setVisibility(View.GONE);

            // orderStatus is dereferenced directly here and in later checks, so it must be
            // non-null. payStatus is only dereferenced when the status equals TYPE_FIN. The checks
            // that follow are independent, and a later match overwrites an earlier button text.
            if (sectionItem.orderStatus.equals(OrderConstant.TYPE_PAY)
                    || (sectionItem.orderStatus.equals(OrderConstant.TYPE_FIN)
                    && sectionItem.payStatus.equals(OrderConstant.TYPE_NOT_PAY) && !"8".equals(sectionItem.settleType))) {
                tvOrangeBtn.setVisibility(View.VISIBLE);
                tvOrangeBtn.setText(getResources().getString(R.string.immediately_pay));
            }
            // This comes after the pay check so it wins. For example, status TYPE_PAY with
            // TYPE_NOT_PAY and settleType "8" first gets the pay text, then the loan text here,
            // and the cancel check below also shows the gray button.
            if ((sectionItem.orderStatus.equals(OrderConstant.TYPE_PAY)
                    && sectionItem.payStatus.equals(OrderConstant.TYPE_NOT_PAY) && "8".equals(sectionItem.settleType))) {
                tvOrangeBtn.setVisibility(View.VISIBLE);
                tvOrangeBtn.setText(getResources().getString(R.string.apply_loan));
            }
            // Compares from the constant side, so a null settleType, orderStatus or payStatus
            // simply fails the test.
            if ("0".equals(sectionItem.settleType)
                    && OrderConstant.TYPE_SEND.equals(sectionItem.orderStatus)
                    && OrderConstant.TYPE_NOT_PAY.equals(sectionItem.payStatus)) {//配送中未支付的订单
                tvGrayBtn.setText(getResources().getString(R.string.cancel_order));
                tvGrayBtn.setVisibility(View.VISIBLE);//可直接取消订单
            }
            if ((OrderConstant.TYPE_CHECK.equals(sectionItem.orderStatus)
                    || OrderConstant.TYPE_PAY.equals(sectionItem.orderStatus))
                    && OrderConstant.TYPE_NOT_PAY.equals(sectionItem.payStatus)) {
                tvGrayBtn.setText(getResources().getString(R.string.cancel_order));
                tvGrayBtn.setVisibility(View.VISIBLE);//可直接取消订单
            }
            // Delete is offered only when delflag is "1", both for finished paid orders and for
            // orders in TYPE_CANCEL1.
            if (sectionItem.orderStatus.equals(OrderConstant.TYPE_FIN)
                    && OrderConstant.TYPE_PAY1.equals(sectionItem.payStatus)
                    && "1".equals(sectionItem.delflag)) {
                tvGrayBtn.setText(getResources().getString(R.string.delete_order));
                tvGrayBtn.setVisibility(View.VISIBLE);
            }
            if (sectionItem.orderStatus.equals(OrderConstant.TYPE_CANCEL1)
                    && "1".equals(sectionItem.delflag)) {
                tvGrayBtn.setText(getResources().getString(R.string.delete_order));
                tvGrayBtn.setVisibility(View.VISIBLE);
            }
            // Placed last among the orange-button checks, so for TYPE_RECEIVE the confirm-receipt
            // text replaces any earlier orange text.
            if (sectionItem.orderStatus.equals(OrderConstant.TYPE_RECEIVE)) {
                tvOrangeBtn.setVisibility(View.VISIBLE);
                tvOrangeBtn.setText(getResources().getString(R.string.confirm_recevie));
            }
            // The action is chosen by the text on the button. These literals must match what
            // R.string.delete_order and R.string.cancel_order render, or a tap does nothing.
            tvGrayBtn.setOnClickListener( v -> {
                TextView tv = (TextView) v;
                JyjOrderList.OrderBean obj = (JyjOrderList.OrderBean) v.getTag();
                if ("删除订单".equals(tv.getText().toString())) {
                    // The delete request runs inside the action passed to showDialog. On success
                    // the list restarts at page 1 because removing an order shifts every later
                    // page.
                    showDialog("确定删除吗？", () -> {}, () -> JyjHttpRequest.ApiMallOrderOrderRecoveryOrDel
                            (JyjHttpParams.paramApiMallOrderOrderRecoveryOrDel(obj.id))
                            .subscribe(new ProgressSubscriber(getActivity()) {
                                @Override
                                public void onNext(Object o) {
                                    showToast("删除成功！");
                                    pageInfo.pageNo = 1;
                                    loadOrderList();
                                }
                            }));
                } else if ("取消订单".equals(tv.getText().toString())) {
                    // The order id travels to the dialog's commit button tag, and onClick reads it
                    // back from there.
                    showRefuseDialog(obj.id);
                }
            });
            tvOrangeBtn.setOnClickListener( v -> {
                TextView tv = (TextView) v;
                JyjOrderList.OrderBean obj = (JyjOrderList.OrderBean) v.getTag();
                String string = obj.settleType;
                // Only the confirm-receipt text triggers work here. The pay and loan texts set
                // above have no action in this listener.
                if (getResources().getString(R.string.confirm_recevie).equals(tv.getText())) {
                    showDialog("确定收货吗？", () -> {}, () -> JyjHttpRequest.ApiMallOrderConfirmReceipt
                            (JyjHttpParams.paramApiMallOrderOrderRecoveryOrDel(obj.id))
                            .subscribe(new ProgressSubscriber(getActivity()) {
                                @Override
                                public void onNext(Object o) {
                                    showToast("收货成功！");
                                    // Receipt changes the order's status, so the list is reloaded
                                    // from page 1 to redraw its footer.
                                    pageInfo.pageNo = 1;
                                    loadOrderList();
                                }
                            }));
                }
            });
            ///////////订单金额///////////////////////////////////////////////////////////
            tvBottomPrice.setText(getResources().getString(R.string.order_money, sectionItem.totalMoney + ""));
            return convertView;
        }
    };

    private void loadUserOrderList() {
        // The requested size is captured before the call because onNext overwrites
        // pageInfo.pageSize, and the enlarged-page check needs the size that was actually sent.
        final int requestPageSize = pageInfo.pageSize;
        JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists(pageInfo.pageNo+"", pageInfo.pageSize+"", mTag))
                .subscribe(new ProgressSubscriber<JyjOrderList>(getActivity()) {
                    @Override
                    public void onNext(JyjOrderList data) {
                        // The response can arrive after the view is gone, so the list is
                        // null-checked before the refresh spinner is stopped.
                        if(listview!=null){
                            listview.onRefreshComplete();
                        }
                        pageInfo.pageSize = data.pageSize;
                        int curpage  = data.curPageNo;
                        int totalpage = data.totalPages;
                        // Whatever size the server echoes, the cursor returns to the normal page
                        // size, which ends the temporary enlargement set by onActivityResult.
                        if(pageInfo.pageSize!= JyjHttpParams.PAGE_SIZE){
                            pageInfo.pageSize = JyjHttpParams.PAGE_SIZE;
                        }
                        // An enlarged page 1 covers several normal pages, so pageNo moves to the
                        // last of them.
                        if (curpage == 1 && requestPageSize > JyjHttpParams.PAGE_SIZE) {
                            // For example, with a normal size of 10 and pageNo 3, onActivityResult
                            // requests size 30 at page 1. Here pageNo becomes 30 / 10 = 3, so the
                            // next pull-up asks for page 4.
                            pageInfo.pageNo = requestPageSize / JyjHttpParams.PAGE_SIZE;
                        }
                        // Page 1 replaces the list. Any other page is appended after what is
                        // already loaded.
                        if (curpage == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(data.list);
                        // Checked after merging, so the placeholder icon and message appear only
                        // when there are no orders at all, not when a later page is empty.
                        if (mDatas.size() == 0) {
                            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_empty_view);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            // 设置Drawable代表的左、上、右、下位置
                            viewEmpty.setCompoundDrawables(null, drawable, null, null);
                            viewEmpty.setText("您还没有相关订单！");
                        }
                        // On the last page pull-up is turned off, so onPullUpToRefresh cannot
                        // request a page past totalPages.
                        listview.setMode(curpage >= totalpage ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(listview!=null){
                            listview.onRefreshComplete();
                        }
                        if(viewEmpty!=null) {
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
     * 订单列表查询
     */
    final void loadOrderList(){
        // The request is issued first and the empty view is switched to loading afterward. The
        // null check covers calls made after the view has been torn down.
        loadUserOrderList();
        if(viewEmpty!=null) {
            setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // ----------------------------------------------------------------------------
    // pullToRefresh 代理方法
    // ----------------------------------------------------------------------------
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts at page 1, and the response replaces mDatas instead of
        // appending.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances the cursor before loading. A failure undoes the increment in onError.
        pageInfo.pageNo++;
        loadOrderList();
    }

    /**
     * The most recent cancel dialog. onClick dismisses it, so the dialog buttons only work after
     * showRefuseDialog has set it.
     */
    private AlertDialog ad;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_dialog_commit:
                // The typed text is read first but replaced by any checked preset reason. It
                // survives only when the "other" option is selected.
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
                    // A custom reason must be between 3 and 200 characters after trimming. A
                    // failed check returns before the request and leaves the dialog open for
                    // correction.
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
                    // With no option checked nothing is sent and the dialog stays open.
                    showToast("请选择或输入取消订单原因");
                    return;
                }
                // The order id comes from the commit button's tag set in showRefuseDialog.
                JyjHttpRequest.ApiMallOrderCancelOrderHeader(JyjHttpParams.paramApiMallOrderCancelOrderHeader((String)v.getTag(), reason))
                        .subscribe(new ProgressSubscriber(getActivity()) {
                            @Override
                            public void onNext(Object o) {
                                showToast("取消成功！");
                                pageInfo.pageNo = 1;
                                loadOrderList();
                            }
                        });
                // The dialog closes as soon as the request is issued, without waiting for its
                // result. A failure is left to ProgressSubscriber.
                ad.dismiss();
                break;
            case R.id.button_dialog_cancel:
                ad.dismiss();
                break;
            case R.id.iv_close:
                ad.dismiss();
                break;
            // Retries with the current pageNo instead of resetting it, so it repeats the page that
            // last failed or was last shown.
            case R.id.view_empty:
                // 用来实现页面空数据点我重新加载
                loadOrderList();
                break;
            default:
                break;
        }
    }

    /**
     * Shared limit for the reason field's width, the typing watcher, and the 200-character check
     * in onClick.
     */
    private final static int MAX_NUM = 200;
    /**
     * 取消订单
     */
    private RadioButton rBGoodsStock;// 商品缺货
    /**
     * These fields are reassigned each time the dialog is built, so onClick always reads the
     * buttons of the latest dialog.
     */
    private RadioButton rBGoodsError;// 订错型号
    private RadioButton rBGoodsRepeat;// 重复下单
    private RadioButton rBInformationError;// 收货人信息有误
    private RadioButton rBGoodsLongTime; // 配送时间过长
    private RadioButton rBGoodNopay;//无法支付订单
    private RadioButton rBGoodsCostly;//价格较贵
    private RadioButton rBGoodsOther;// 其他
    private EditText etRefuseReason;
    @TargetApi(11)
    final void showRefuseDialog(final String orderId) {
        View rechargeView = View.inflate(getActivity(), R.layout.order_cancel_dialog_layout, null);
        TextView btnCommit = (TextView) rechargeView.findViewById(R.id.button_dialog_commit);
        TextView btnCancel = (TextView) rechargeView.findViewById(R.id.button_dialog_cancel);
        ImageView ivClose = (ImageView) rechargeView.findViewById(R.id.iv_close);
        rBGoodsStock = (RadioButton) rechargeView.findViewById(R.id.radio_mall_goods_stock);
        rBGoodsError = (RadioButton) rechargeView.findViewById(R.id.radio_mall_goods_error);
        rBGoodsRepeat = (RadioButton) rechargeView.findViewById(R.id.radio_mall_goods_repeat);
        rBInformationError = (RadioButton) rechargeView.findViewById(R.id.radio_mall_goods_information_error);
        rBGoodsLongTime = (RadioButton) rechargeView.findViewById(R.id.radio_mall_goods_longTime);
        rBGoodNopay = (RadioButton) rechargeView.findViewById(R.id.radio_mall_goods_nopay);
        rBGoodsCostly = (RadioButton) rechargeView.findViewById(R.id.radio_mall_goods_costly);
        rBGoodsOther = (RadioButton) rechargeView.findViewById(R.id.radio_mall_goods_other);
        RadioGroup rgRefuse = (RadioGroup) rechargeView.findViewById(R.id.rg_refuse);
        RelativeLayout rlReason = (RelativeLayout) rechargeView.findViewById(R.id.rl_reason);
        // The free-text reason area is shown only while "other" is the checked option and is
        // hidden for every preset.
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
        // 把订单id设置在提交按钮的tag中，点击时从tag取出
        btnCommit.setOnClickListener(this);
        // The order id is carried on the commit button so the shared onClick can identify the
        // order without a separate field.
        btnCommit.setTag(orderId);
        ivClose.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        etRefuseReason = (EditText) rechargeView.findViewById(R.id.cancel_goods_reason);
        etRefuseReason.setGravity(Gravity.TOP);// 使EditText的提示文字吸顶
        etRefuseReason.setHorizontallyScrolling(false);
        etRefuseReason.setSingleLine(false);
        etRefuseReason.setMinLines(3);//设置显示的最小行
        etRefuseReason.setMaxEms(MAX_NUM);
        TextView textViewNum = (TextView) rechargeView.findViewById(R.id.return_goods_reason_num);
        etRefuseReason.addTextChangedListener(new TextNumWatcher(textViewNum, MAX_NUM) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Text longer than maxNum is cut back to the first maxNum characters. setText then
                // fires this listener again with exactly maxNum characters, which fails the test,
                // so the truncation does not recurse.
                if (s.length() > maxNum) {
                    // 截取前maxnum位有效字符
                    CharSequence newCharSeq = s.subSequence(0,
                            maxNum);
                    etRefuseReason.setText(newCharSeq);
                }
            }
        });

        // Touching outside does not close the dialog, so it closes only through the close, cancel
        // or commit buttons.
        ad = new AlertDialog.Builder(getActivity()).create();
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        // The content is replaced after show(), so the dialog's window exists when the custom
        // layout is set.
        ad.getWindow().setContentView(rechargeView);
        //使输入法显示出来
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every request and result code, so returning from any started screen refreshes
        // the list.
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads everything already shown in one request. For example, pageSize 10 at pageNo 2
        // becomes one page 1 of size 20, and onNext then sets pageNo back to 2 and pageSize back
        // to normal.
        pageInfo.pageSize = pageInfo.pageSize * pageInfo.pageNo;
        pageInfo.pageNo = 1;
        //执行刷新动作
        loadOrderList();
    }
}
