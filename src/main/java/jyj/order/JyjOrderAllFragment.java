/*
 * Shows one tab of the order list as a sectioned, paged list: each OrderBean in mDatas is a
 * section with a header (code, time, status), one row per child order and a footer with the total
 * and up to two action buttons chosen from the order's status fields. loadOrderList requests one
 * page using pageInfo and the fixed tag mTag, then either replaces mDatas (page 1) or appends to
 * it before notifying the adapter, whose data source reads mDatas directly. The footer buttons
 * start payment, a loan application for settleType "8", a cancel dialog, deletion or receipt
 * confirmation, and each success returns to page 1 and reloads. pageInfo is shared by refresh,
 * paging, error rollback and onActivityResult, which enlarges the page size so a single request
 * refetches every row loaded so far.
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
import jyj.order.bean.JyjOrderList.ChildOrderBean;
import jyj.order.bean.JyjOrderList.OrderBean;
import jyj.order.bean.JyjOrderPaySingleBean;
import jyj.order.bean.JyjToApplyBean;
import jyj.order.opay.JyjLoanSubmitSuccessActivity;
import jyj.order.opay.JyjOrderSubmitSuccessActivity;

/*
 * 我的订单下面的其中一页
 * */
public class JyjOrderAllFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Fixed list filter sent with every list request from this tab.
     */
    private static final String mTag = "0";
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    private JSONArray arrayData = new JSONArray();
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;
    /**
     * Paging state shared by every loader: pageNo is reset to 1 on refresh and after any
     * successful action, incremented on pull-up and decremented again if that request fails.
     */
    private final YYPageInfo pageInfo = new YYPageInfo();
    /** 显示的关键列表视图 */
    private YYSectionAdapter mAdapter;
    private String scanselOrderId;
    private RadioButton rBGoodsStock, rBGoodsOther, rBGoodsError, rBGoodsRepeat, rBGoodsLongTime, rBGoodsCostly, rBGoodNopay, rBInformationError;
    private EditText etRefuseReason;
    /**
     * Backing list for the adapter: its index is the section index, and each element's orders list
     * supplies that section's rows.
     */
    List<OrderBean> mDatas = new ArrayList<>();

    public static JyjOrderAllFragment newInstance() {
        JyjOrderAllFragment fragment = new JyjOrderAllFragment();
        return fragment;
    }

    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {

        // 选中某个行调用的代码
        @Override
        public void onItemClickCell(int sectionIndex, int cellIndex) {
            // Only the section index is used, so tapping any row of an order opens the detail
            // screen for that whole order by its code; any result delivered back to
            // onActivityResult reloads the list.
            OrderBean jsonSection = mDatas.get(sectionIndex);
            JyjOrderInfoActivity.startForResultOfFragment(JyjOrderAllFragment.this, jsonSection.code, "1", "订单详情");

        }
    };

    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        /**
         * 组项数量
         */
        @Override
        public int getSectionCount() {
            // Guards the adapter if it asks for a count before data exists; an empty list gives
            // zero sections and the list's empty view shows instead.
            if (mDatas == null) {
                return 0;
            }
            return mDatas.size();
        }

        /**
         * 对应的某一项的单元格行数
         */
        @Override
        public int getCellCount(int sectionIndex) {
            // Row count comes straight from the order's child list, so an order with no children
            // shows only its header and footer.
            List<ChildOrderBean> items = getCellItems(sectionIndex);
            return items.size();
        }

        /** 单元格信息 */
        final String cellTag_title = "title";
        final String cellTag_goods = "goods";
        final String cellTag_bottom = "bottme";

        /**
         * 对应的数据源按照索引从mDatas取数据
         */
        public OrderBean getSectionItem(int sectionIndex) {
            return mDatas.get(sectionIndex);
        }

        /**
         * 一个网状数据项中获取单元格项信息
         */
        public List<ChildOrderBean> getCellItems(int sectionIndex) {
            OrderBean json = getSectionItem(sectionIndex);
            return json.orders;
        }

        public ChildOrderBean getCellItem(int sectionIndex, int cellIndex) {
            List<ChildOrderBean> list = getCellItems(sectionIndex);
            return list.get(cellIndex);
        }

        /**
         * 对应的索引项中的标题内容
         */
        @Override
        public View getSectionHeaderView(int sectionIndex, View viewSectionHeader, ViewGroup parent) {
            // 给组项创建view的最简单的调用模式
            if (!YYAdditions.cell.needCreateCellSection(viewSectionHeader,
                    cellTag_title))// 如果不需要重新创建，就直接返回原先的对象，按照历史的记录正常
            {
            } else// 否则就需要重写创建对应的对象
            {
                // The inflate, style, background and click listener steps run only when no
                // reusable header view exists; the content steps below run on every bind.
                viewSectionHeader = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item,
                        viewSectionHeader, cellTag_title);
                // 批量设置边缘样式
                YYAdditions.cell.psectionCellStyleFormat(viewSectionHeader, 0, 2, false);
                final View viewContainer = viewSectionHeader.findViewById(R.id.yy_cell_cantainter_bg);
                viewContainer.setBackgroundResource(base.lib.R.color.white);

                viewSectionHeader.findViewById(R.id.imageview_select).setOnClickListener(JyjOrderAllFragment.this);// 选中标识
            }

            // 用来填充内容
            final OrderBean jsonSection = getSectionItem(sectionIndex);
            // The select mark and OK image are hidden on every bind, so the click listener given
            // to the select mark never fires from a visible view, and onClick has no case for it
            // anyway.
            final View imageSelect = viewSectionHeader.findViewById(R.id.imageview_select);
            View imgOk = viewSectionHeader.findViewById(R.id.image_order_ok);
            TextView tv_id = (TextView) viewSectionHeader.findViewById(R.id.textview_order_header_id);
            TextView tv_time = (TextView) viewSectionHeader.findViewById(R.id.textview_order_time);
            TextView tv_state = (TextView) viewSectionHeader.findViewById(R.id.tv_order_state);
            tv_state.setText(jsonSection.orderStatusText);
            imgOk.setVisibility(View.GONE);
            imageSelect.setVisibility(View.GONE);

            tv_id.setText(getResources().getString(R.string.order_id, jsonSection.code));
            tv_time.setText(getResources().getString(R.string.order_time, jsonSection.createTime));

            return viewSectionHeader;
        }

        @Override
        public View getSectionFooterView(int sectionIndex, View section_footer_view, ViewGroup view_group) {
            // Same reuse pattern as the header: the footer layout and its style are set up only
            // when a new view is created.
            if (!YYAdditions.cell.needCreateCellSection(section_footer_view, cellTag_bottom)) {

            } else {
                section_footer_view = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_bottom_item,
                        section_footer_view, cellTag_bottom);
                // 批量设置边缘样式
                YYAdditions.cell.psectionCellStyleFormat(section_footer_view, 1, 2, false);
                final View viewContainer = section_footer_view.findViewById(R.id.yy_cell_cantainter_bg);
                viewContainer.setBackgroundResource(base.lib.R.color.white);
            }

            // 用来填充内容
            final OrderBean jsonSection = getSectionItem(sectionIndex);
            TextView tv_price = (TextView) section_footer_view.findViewById(R.id.tv_bottom_price);
            TextView orange_btn = (TextView) section_footer_view.findViewById(R.id.tv_orange_btn);
            TextView gray_btn = (TextView) section_footer_view.findViewById(R.id.tv_gray_btn);//删除和取消
            // Each button carries the order it was bound to, and the click handlers below read the
            // order from the tag rather than from the position.
            gray_btn.setTag(jsonSection);
            orange_btn.setTag(jsonSection);
            // Recycled footers keep their previous visibility and text, so both buttons start
            // hidden and each rule below shows only what applies to this order.
            gray_btn.setVisibility(View.GONE);
            orange_btn.setVisibility(View.GONE);

            //非代收货款的未支付订单按钮显示"立即支付"
            if (jsonSection.orderStatus.equals(OrderConstant.TYPE_PAY)
                    || (jsonSection.orderStatus.equals(OrderConstant.TYPE_FIN) && jsonSection.payStatus.equals(OrderConstant.TYPE_NOT_PAY) && !"8".equals(jsonSection.settleType))) {

                orange_btn.setVisibility(View.VISIBLE);
                orange_btn.setText((getResources().getString(R.string.immediately_pay)));
            }

            //代收货款订单，已下单且未支付的显示申请按钮
            if (jsonSection.orderStatus.equals(OrderConstant.TYPE_PAY)
                    && jsonSection.payStatus.equals(OrderConstant.TYPE_NOT_PAY) && "8".equals(jsonSection.settleType)) {
                // Because this check runs after the pay check, it overrides its label: an order
                // with orderStatus TYPE_PAY, payStatus TYPE_NOT_PAY and settleType "8" first gets
                // the pay text, then ends up with the loan-application text.
                orange_btn.setVisibility(View.VISIBLE);
                orange_btn.setText(getResources().getString(R.string.apply_loan));
            }

            // Unpaid orders get a cancel button when settleType is "0" and the status is
            // TYPE_SEND, or for any settleType when the status is TYPE_CHECK or TYPE_PAY.
            if ("0".equals(jsonSection.settleType) && OrderConstant.TYPE_SEND.equals(jsonSection.orderStatus) && OrderConstant.TYPE_NOT_PAY.equals(jsonSection.payStatus)) {
                gray_btn.setText(getResources().getString(R.string.cancel_order));
                gray_btn.setVisibility(View.VISIBLE);
            } else if ((OrderConstant.TYPE_CHECK.equals(jsonSection.orderStatus) || OrderConstant.TYPE_PAY.equals(jsonSection.orderStatus)) && OrderConstant.TYPE_NOT_PAY.equals(jsonSection.payStatus)) {

                gray_btn.setText(getResources().getString(R.string.cancel_order));
                gray_btn.setVisibility(View.VISIBLE);
            }

            // The delete rules run after the cancel rules and relabel the same gray button; both
            // need delflag "1".
            if (jsonSection.orderStatus.equals(OrderConstant.TYPE_FIN) && OrderConstant.TYPE_PAY1.equals(jsonSection.payStatus) && "1".equals(jsonSection.delflag))    //已完成，已收款
            {
                gray_btn.setText(getResources().getString(R.string.delete_order));
                gray_btn.setVisibility(View.VISIBLE);

            }
            if (jsonSection.orderStatus.equals(OrderConstant.TYPE_CANCEL1) && "1".equals(jsonSection.delflag)) {

                gray_btn.setText(getResources().getString(R.string.delete_order));
                gray_btn.setVisibility(View.VISIBLE);
            }

            // Runs last, so for TYPE_RECEIVE orders it overrides any pay or loan label set above
            // with the confirm-receipt text.
            if (jsonSection.orderStatus.equals(OrderConstant.TYPE_RECEIVE)) {
                orange_btn.setVisibility(View.VISIBLE);
                orange_btn.setText(getResources().getString(R.string.confirm_recevie));
            }

            tv_price.setText(getResources().getString(R.string.order_money, jsonSection.totalMoney + ""));
            // Listeners are reassigned on every bind, and the action is chosen from the button's
            // current text, so the labels set above decide what a click does.
            gray_btn.setOnClickListener((view) -> {
                TextView textView = (TextView) view;
                OrderBean tag = (OrderBean) view.getTag();
                String id = tag.id;
                // The gray button's text is compared with literal strings here, so these must stay
                // equal to the delete and cancel resources used above.
                if ("删除订单".equals(textView.getText().toString())) {
                    showDialog("确定删除吗？", () -> {
                    }, () -> {
                        // The delete request runs from the second callback passed to showDialog;
                        // the first does nothing. The order's id, not its code, is sent.
                        JyjHttpRequest.ApiMallOrderOrderRecoveryOrDel(JyjHttpParams.paramApiMallOrderOrderRecoveryOrDel(id))
                                .subscribe(new ProgressSubscriber(getActivity()) {
                                    @Override
                                    public void onNext(Object o) {
                                        showToast("删除成功！");
                                        pageInfo.pageNo = 1;
                                        loadOrderList();
                                    }
                                });
                    });
                } else if ("取消订单".equals(textView.getText().toString())) {
                    showRefuseDialog(id);
                }
            });
            // The orange button dispatches on its text against the same string resources used to
            // label it above.
            orange_btn.setOnClickListener((view) -> {
                TextView tv = (TextView) view;
                OrderBean tag = (OrderBean) view.getTag();
                String id = tag.id;
                String settleType = tag.settleType;
                if (getResources().getString(R.string.immediately_pay).equals(tv.getText())) {
                    loadPay(tag);
                } else if (getResources().getString(R.string.confirm_recevie).equals(tv.getText())) {
                    showDialog("确定收货吗？", () -> {
                    }, () -> {
                        JyjHttpRequest.ApiMallOrderConfirmReceipt(JyjHttpParams.paramApiMallOrderOrderRecoveryOrDel(id))
                                .subscribe(new ProgressSubscriber(getActivity()) {
                                    @Override
                                    public void onNext(Object o) {
                                        showToast("收货成功！");
                                        pageInfo.pageNo = 1;
                                        loadOrderList();
                                    }
                                });
                    });
                } else if (getResources().getString(R.string.apply_loan).equals(tv.getText())) {
                    // The loan application is keyed by the order code, which loadDatas receives as
                    // its orderHeaderId argument.
                    String code = tag.code;
                    loadDatas(code);
                }
            });
            return section_footer_view;
        }

        /**
         * 逐个填充单元格内容，
         */
        @Override
        public View getCellView(int sectionIndex, int cellIndex, View cellView, ViewGroup parent) {
            if (!YYAdditions.cell.needCreateCellSection(cellView, cellTag_goods)) {

            } else {
                cellView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_goods_item, cellView,
                        cellTag_goods);
            }
            // Unlike header and footer, the cell style is reapplied on every bind because its
            // arguments depend on the row index and the section's row count, which change when a
            // view is recycled.
            YYAdditions.cell.psectionCellStyleFormat(cellView, cellIndex + 1, getCellCount(sectionIndex) + 1, false);
            final View viewContainer = cellView.findViewById(R.id.yy_cell_cantainter_bg);
            viewContainer.setBackgroundResource(base.lib.R.color.white);
            ChildOrderBean jsonCell = getCellItem(sectionIndex, cellIndex);
            YYLog.i(" -------- jsonCell ------" + jsonCell + "  " + sectionIndex + "  " + cellIndex);

            ImageView logoms = ((ImageView) cellView.findViewById(R.id.imageview_logo));
            TextView descms = ((TextView) cellView.findViewById(R.id.textview_desc));
            TextView unitPricems = ((TextView) cellView.findViewById(R.id.textview_unit_price));
            TextView orderingQuantityms = ((TextView) cellView.findViewById(R.id.textview_quantity));
            final OrderBean jsonSection = getSectionItem(sectionIndex);

            TextView tv_flag = (TextView) cellView.findViewById(R.id.tv_flag);
            tv_flag.setText(jsonCell.productTypeText);
            // The type tag is hidden when productTypeText is null or empty so recycled rows do not
            // show an old tag.
            tv_flag.setVisibility(TextUtils.isEmpty(jsonCell.productTypeText) ? View.GONE : View.VISIBLE);
            descms.setText(jsonCell.goodsName);
            unitPricems.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, jsonCell.unitPrice));
            orderingQuantityms.setText(getResources().getString(R.string.sign_x, jsonCell.orderingQuantity));
            YYImageDownloader.downloadImage(jsonCell.goodsImg, logoms);
            return cellView;
        }

        /**
         * 设置头部view
         */
        @Override
        public boolean hasSectionHeaderView(int sectionIndex) {
            return true;
        }

        /**
         * 底部
         */
        @Override
        public boolean hasSectionFooterView(int sectionIndex) {
            return true;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then binds the fields declared above to views in
        // this layout.
        View view = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);
        ButterKnife.bind(this, view);
        iniView();
        return view;
    }

    private void iniView() {
        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected);
        // The list shows viewEmpty whenever the adapter has no rows, and viewEmpty is also a click
        // target that reloads.
        listview.getRefreshableView().setEmptyView(viewEmpty);
        listview.getRefreshableView().addFooterView(View.inflate(getActivity(), R.layout.common_gap_item, null));
        // 显示的关键列表视图
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        // The adapter also serves as the item click listener and passes taps on to
        // sectionAdapterDelegate.
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
        // The first load runs as soon as the view is built, without waiting for lazyLoad.
        loadOrderList();
    }

    @Override
    public void lazyLoad() {
        // Reloads from page 1 only when the fragment is visible, so hidden tabs do not request
        // data.
        if (isVisible()) {
            pageInfo.pageNo = 1;
            loadOrderList();
        }
    }

    private void loadUserOrderList() {
        // Captured before the request because onNext overwrites pageInfo.pageSize; this value
        // shows whether an enlarged reload was requested.
        final int requestPageSize = pageInfo.pageSize;
        JyjHttpRequest.ApiMallOrderLists(JyjHttpParams.paramApiMallOrderLists("" + pageInfo.pageNo, "" + pageInfo.pageSize, mTag))
                .subscribe(new ProgressSubscriber<JyjOrderList>(getActivity()) {
                    @Override
                    public void onNext(JyjOrderList data) {
                        if (listview != null) {
                            listview.onRefreshComplete();
                        }
                        // The server's page size is stored, but the next check puts PAGE_SIZE back
                        // whenever it differs, so later requests always use the normal size.
                        pageInfo.pageSize = data.pageSize;
                        int curPageNo = data.curPageNo;
                        int totalPages = data.totalPages;

                        if (pageInfo.pageSize != JyjHttpParams.PAGE_SIZE) {
                            pageInfo.pageSize = JyjHttpParams.PAGE_SIZE;
                        }
                        // An enlarged page 1 covers several normal pages, so pageNo moves to the
                        // last of them.
                        if (curPageNo == 1 && requestPageSize > JyjHttpParams.PAGE_SIZE) {
                            pageInfo.pageNo = requestPageSize / JyjHttpParams.PAGE_SIZE;
                        }
                        // Page 1 replaces the list and any later page appends, so a refresh never
                        // shows stale orders.
                        if (curPageNo == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(data.list);

                        // Only when the merged list is empty does the empty view get its icon and
                        // message.
                        if (mDatas.size() == 0) {
                            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_empty_view);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            viewEmpty.setCompoundDrawables(null, drawable, null, null);
                            viewEmpty.setText("您还没有相关订单！");
                        }
                        // Pull-up is turned off once the last page has arrived; for example
                        // curPageNo 3 of totalPages 3 allows only pull-down, while 2 of 3 allows
                        // both.
                        listview.setMode(curPageNo >= totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);//可以上拉加载更多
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
                            // Undoes the increment made by onPullUpToRefresh, so the next pull-up
                            // asks for the same page again; page 1 is never decremented.
                            pageInfo.pageNo--;
                        }
                    }
                });
    }

    /**
     * 获取订单列表
     */
    final void loadOrderList() {
        // The request is issued first and the empty view is then set to loading; the callbacks
        // later set it to NORMAL or FAIL.
        loadUserOrderList();
        //设置为加载中的状态
        if (viewEmpty != null) {
            setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
        }
    }

    /**
     * 支付功能
     */
    final void loadPay(OrderBean bean) {
        // Asks the server for payment data for this order's code before opening the payment
        // screen.
        JyjHttpRequest.ApiOrderPaySingle(JyjHttpParams.paramApiOrderPaySingle(bean.code))
                .subscribe(new ProgressSubscriber<JyjOrderPaySingleBean>(getActivity()) {
                    @Override
                    public void onNext(JyjOrderPaySingleBean payBean) {
                        // Overwrites fields of the OrderBean held in mDatas, so the row keeps the
                        // server's header code and pay amount until the next reload.
                        bean.code = payBean.orderHeaderCode;
                        bean.totalMoney = payBean.payMoney;
                        bean.settleType = "2";
                        Intent intent = new Intent(getContext(), JyjOrderSubmitSuccessActivity.class);
                        // The payment screen receives the whole updated order serialized to a JSON
                        // string under the key "submitOrder".
                        intent.putExtra("submitOrder", GsonUtil.GsonString(bean));
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // The progress dialog is closed here, and the error message is shown with
                        // a callback that reloads the list.
                        showDialog(e.getMessage(), () -> loadOrderList());
                    }
                });
    }

    /**
     * 申请代收货款
     */
    final void loadDatas(String orderHeaderId) {
        // The application request must succeed before the loan screen opens; on failure only the
        // message dialog appears.
        JyjHttpRequest.ApiMallOrderToApply(JyjHttpParams.paramApiJyjOrderToApply(orderHeaderId))
                .subscribe(new ProgressSubscriber<JyjToApplyBean>(getActivity()) {
                    @Override
                    public void onNext(JyjToApplyBean jyjYellowPayBean) {
                        Intent intent = new Intent(getContext(), JyjLoanSubmitSuccessActivity.class);
                        intent.putExtra("orderId", orderHeaderId);
                        // Request code 2 is not checked on return: onActivityResult reloads the
                        // list for every request code and result.
                        startActivityForResult(intent, 2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        showDialog(e.getMessage(), () -> loadOrderList());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1, which replaces mDatas in onNext.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up asks for the next page; onError steps the number back if it fails.
        pageInfo.pageNo++;
        loadOrderList();
    }

    private AlertDialog ad;

    @Override
    public void onClick(View v) {
        // Serves the empty view and the cancel dialog's buttons, which showRefuseDialog registers
        // with this fragment as their listener.
        switch (v.getId()) {
            case R.id.view_empty:
                loadOrderList();
                break;
            case R.id.iv_close:
                ad.dismiss();
                break;
            case R.id.button_dialog_commit:
                // The typed reason is read first but is kept only when "other" is checked; any
                // other checked option replaces it with its fixed text.
                String orderRejectText = etRefuseReason.getText().toString().trim();
                if (rBGoodsStock.isChecked()) {
                    orderRejectText = "商品缺货";
                } else if (rBGoodsError.isChecked()) {
                    orderRejectText = "订错型号";
                } else if (rBGoodsRepeat.isChecked()) {
                    orderRejectText = "重复下单";
                } else if (rBInformationError.isChecked()) {
                    orderRejectText = "收货人信息有误";
                } else if (rBGoodsLongTime.isChecked()) {
                    orderRejectText = "配送时间过长";
                } else if (rBGoodNopay.isChecked()) {
                    orderRejectText = "无法支付订单";
                } else if (rBGoodsCostly.isChecked()) {
                    orderRejectText = "价格较贵";
                } else if (rBGoodsOther.isChecked()) {
                    // For the "other" option the trimmed text must be 3 to 200 characters; for
                    // example "ab" is rejected and nothing is sent.
                    if (TextUtils.isEmpty(orderRejectText)) {
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    } else if (orderRejectText.length() < 3) {//最少3个字符
                        showToast("取消订单理由不得少于3个字符");
                        return;
                    } else if (orderRejectText.length() > 200) {//最多200个字符
                        showToast("取消订单理由不得多于200个字符");
                        return;
                    }
                } else {
                    showToast("请选择或输入取消订单原因");//在这里提示
                    return;
                }
                // The order id comes from the tag set on the commit button when the dialog was
                // built.
                JyjHttpRequest.ApiMallOrderCancelOrderHeader(JyjHttpParams.paramApiMallOrderCancelOrderHeader((String) v.getTag(), orderRejectText))
                        .subscribe(new ProgressSubscriber(getActivity()) {
                            @Override
                            public void onNext(Object jyjYellowPayBean) {
                                showToast("取消成功！");
                                pageInfo.pageNo = 1;
                                loadOrderList();
                            }
                        });
                // The dialog closes right after the request is issued, without waiting for the
                // response; success resets to page 1 and reloads.
                ad.dismiss();
                break;
            case R.id.button_dialog_cancel:
                ad.dismiss();
                break;
            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void showRefuseDialog(String orderId) {
        // A new dialog view is inflated on every call, and the fields below are rebound to it, so
        // onClick always reads the dialog opened most recently.
        View dialogView = View.inflate(getActivity(), R.layout.order_cancel_dialog_layout, null);
        TextView dialog_comit = (TextView) dialogView.findViewById(R.id.button_dialog_commit);
        TextView dialog_cancel = (TextView) dialogView.findViewById(R.id.button_dialog_cancel);
        ImageView dialog_close = (ImageView) dialogView.findViewById(R.id.iv_close);

        rBGoodsStock = (RadioButton) dialogView.findViewById(R.id.radio_mall_goods_stock);
        rBGoodsError = (RadioButton) dialogView.findViewById(R.id.radio_mall_goods_error);
        rBGoodsRepeat = (RadioButton) dialogView.findViewById(R.id.radio_mall_goods_repeat);
        rBInformationError = (RadioButton) dialogView.findViewById(R.id.radio_mall_goods_information_error);
        rBGoodsLongTime = (RadioButton) dialogView.findViewById(R.id.radio_mall_goods_longTime);
        rBGoodNopay = (RadioButton) dialogView.findViewById(R.id.radio_mall_goods_nopay);
        rBGoodsCostly = (RadioButton) dialogView.findViewById(R.id.radio_mall_goods_costly);
        rBGoodsOther = (RadioButton) dialogView.findViewById(R.id.radio_mall_goods_other);

        final RadioGroup rgRefuse = (RadioGroup) dialogView.findViewById(R.id.rg_refuse);//radGroup
        final RelativeLayout rl_reason = (RelativeLayout) dialogView.findViewById(R.id.rl_reason);//退货理由

        // The free-text area is shown only while the "other" option is checked.
        rgRefuse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_mall_goods_other) {
                    rl_reason.setVisibility(View.VISIBLE);
                } else {
                    rl_reason.setVisibility(View.GONE);
                }
            }
        });

        dialog_comit.setOnClickListener(this);
        dialog_close.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);
        // The order id travels on the commit button's tag so onClick can read it without another
        // field.
        dialog_comit.setTag(orderId);
        etRefuseReason = (EditText) dialogView.findViewById(R.id.cancel_goods_reason);
        etRefuseReason.setGravity(Gravity.TOP);
        etRefuseReason.setHorizontallyScrolling(false);
        etRefuseReason.setSingleLine(false);
        etRefuseReason.setMinLines(3);
        etRefuseReason.setMaxEms(200);

        TextView cancel_goods_reason_num = (TextView) dialogView.findViewById(R.id.return_goods_reason_num);
        // The watcher is given a limit of 200, the same limit onClick checks for the "other"
        // reason.
        etRefuseReason.addTextChangedListener(new TextNumWatcher(cancel_goods_reason_num, 200) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Text longer than maxNum, for example from a paste, is cut back to maxNum;
                // setText fires this listener again, but the new length is no longer above the
                // limit, so it stops.
                if (s.length() > maxNum) {
                    CharSequence substring = s.subSequence(0, maxNum);
                    etRefuseReason.setText(substring);
                }
            }
        });

        // ad is replaced on each call, so onClick dismisses the dialog opened most recently.
        ad = new AlertDialog.Builder(getActivity()).create();
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        // The custom view is set on the window after show(), replacing the dialog's default
        // content.
        ad.getWindow().setContentView(dialogView);
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//如果不设置就无法弹出系统键盘
    }

    private String partyStatus;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Folds all loaded pages into one request: if PAGE_SIZE were 10 and pageNo 3, page 1 is
        // requested with 30 rows, and onNext then sets pageNo to 30 / 10 = 3 and pageSize back to
        // 10.
        pageInfo.pageSize = pageInfo.pageSize * pageInfo.pageNo;
        pageInfo.pageNo = 1;
        loadOrderList();
    }
}
