/*
 * Shows the user's return orders as a paged pull-to-refresh list. Each order is a section made of
 * a header, one row per goods item, and a footer with the total and action buttons. Every load
 * goes through loadOrderList, which requests the page number held in pageInfo. The response either
 * replaces mDatas (when the server reports page 1) or is appended to it, and then the adapter is
 * refreshed. Pull-down, lazyLoad and a successful cancel or delivery reset the page to 1, pull-up
 * advances it, and a failed request steps it back. A separate reason dialog is stored in ad so
 * that onClick can dismiss it.
 */
package jyj.returnorder;

import android.annotation.TargetApi;
import android.app.AlertDialog;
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
import android.widget.ListView;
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
import jyj.order.JyjOrderInfoActivity;
import jyj.order.OrderConstant;
import jyj.order.bean.JyjOrderList;
import jyj.order.bean.JyjOrderList.ChildOrderBean;
import jyj.order.bean.JyjOrderList.OrderBean;

/*****
 * Mall退货申请单
 */
public class JyjReturnOrderFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {


    /**
     * Bound by ButterKnife in onCreateView. iniView gives its inner ListView the empty view, a
     * footer gap and the section adapter.
     */
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.textview_select_all)
    TextView textviewSelectAll;
    @BindView(R.id.textview_price)
    TextView textviewPrice;
    @BindView(R.id.textview_pay_selected)
    TextView textviewPaySelected;
    /*---------------------------------------------------------------1.json data*/
    private JSONArray arrayData = new JSONArray();

    /*---------------------------------------------------------------2.json page*/
    private final YYPageInfo pageInfo = new YYPageInfo();
    /**
     * Serves as both the empty indicator and the error indicator. loadOrderList sets it to
     * LOADING, a successful page to NORMAL and a failed request to FAIL, and tapping it reloads
     * through onClick.
     */
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    /**
     * Assigned only in showRefuseDialog. onClick dismisses it for the dialog's cancel and close
     * ids, so it is null until a dialog has been built.
     */
    private AlertDialog ad;
    /**
     * Reassigned from the new dialog layout each time showRefuseDialog runs, so they refer to the
     * latest dialog's buttons.
     */
    private RadioButton rBGoodsStock,
            rBGoodsError,
            rBGoodsRepeat,
            rBInformationError,
            rBGoodsLongTime,
            rBGoodNopay,
            rBGoodsCostly,
            rBGoodsOther;
    private EditText etRefuseReason;
    private String scanselOrderId;
    private String partyStatus;

    public static JyjReturnOrderFragment newInstance() {
        JyjReturnOrderFragment fragment = new JyjReturnOrderFragment();
        return fragment;
    }

    /**
     * Views are bound before iniView runs because iniView uses the bound fields and starts the
     * first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = View.inflate(getActivity(), R.layout.fragment_order_common_page, null);
        ButterKnife.bind(this, convertView);
        iniView();
        return convertView;
    }

    /**
     * Setting the empty view on the inner ListView makes the list show viewEmpty while the adapter
     * has nothing to display. The adapter is also registered as the item click listener, and
     * sectionAdapterDelegate is passed to it for cell taps.
     */
    private void iniView() {
        setOnclickListener(viewEmpty, textviewSelectAll, textviewPaySelected);
        listview.getRefreshableView().setEmptyView(viewEmpty);
        listview.getRefreshableView().addFooterView(View.inflate(getActivity(), R.layout.common_gap_item, null));
        // 基础设置
        mAdapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(mAdapter);
        listview.setOnRefreshListener(this);
        loadOrderList();
    }

    /**
     * Resets to page 1 and reloads only while the fragment is visible, so a hidden fragment issues
     * no request here.
     */
    @Override
    public void lazyLoad() {
        if (isVisible()) {
            pageInfo.pageNo = 1;
            loadOrderList();
        }
    }

    /**
     * Requests the page in pageInfo.pageNo with JyjHttpParams.PAGE_SIZE rows. Clearing and pull-up
     * decisions in onNext use the page numbers the server returns, not pageInfo.
     */
    private void loadUserOrderList() {
        JyjHttpRequest
                .ApiMallRefundRefundList(JyjHttpParams.paramCommonList(pageInfo.pageNo + "", JyjHttpParams.PAGE_SIZE + ""))
                .subscribe(new ProgressSubscriber<JyjOrderList>(getActivity()) {
                    @Override
                    public void onNext(JyjOrderList jyjOrderList) {
                        if (listview != null)
                            listview.onRefreshComplete();
                        int curPageNo = jyjOrderList.curPageNo;
                        int totalPages = jyjOrderList.totalPages;
                        // A server page of 1 replaces the list so that reloads drop stale orders.
                        // Any later page is appended after what is already held.
                        if (curPageNo == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(jyjOrderList.list);
                        // Only a completely empty result gets the icon and message. The drawable
                        // needs explicit bounds because setCompoundDrawables, unlike its
                        // WithIntrinsicBounds variant, does not size it.
                        if (mDatas.size() == 0) {
                            Drawable top = ContextCompat.getDrawable(getContext(), R.drawable.icon_empty_view);
                            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                            viewEmpty.setCompoundDrawables(null, top, null, null);
                            viewEmpty.setText("您还没有相关订单！");
                        }
                        // Example: page 3 of 3 leaves only pull-down enabled, while page 2 of 3
                        // also allows pull-up to fetch page 3. A total of 0 pages also disables
                        // pull-up, because 1 >= 0.
                        if (curPageNo >= totalPages) {
                            listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            listview.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                        mAdapter.notifyDataSetChanged();
                    }

                    // mDatas is left as it was, so pages loaded earlier stay on screen. The FAIL
                    // state is seen only while the list has no rows.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listview != null)
                            listview.onRefreshComplete();
                        if (viewEmpty != null)
                            setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
                        // The page that failed is requested again by the next pull-up.
                        if (pageInfo.pageNo > 1)
                            pageInfo.pageNo--;
                    }
                });

    }

    /**
     * Shared entry for every reload: callers set pageInfo.pageNo first. The null check matters
     * when this runs with no view bound, for example from lazyLoad.
     */
    final void loadOrderList() {
        loadUserOrderList();
        if (viewEmpty != null)
            setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
    }

    /*---------------------------------------------------------------8.json adapter*/
    private YYSectionAdapter mAdapter;
    //1.data
    List<OrderBean> mDatas = new ArrayList<>();

    //2.delegate
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        // A tap on any goods row opens the detail screen for the whole order of that section,
        // identified by its code. The cell index is not used.
        @Override
        public void onItemClickCell(int section, int cell) {
            OrderBean mTemp = mDatas.get(section);
            JyjOrderInfoActivity.start(getActivity(), mTemp.code, "2", "退单详情");
        }
    };

    //3.data source & delegate
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        //cell
        final String cellTag_title = "title";
        // Each view kind has its own tag, which is passed to the YYAdditions cell helpers with the
        // reused view. Headers, goods rows and footers are therefore checked against different
        // tags.
        final String cellTag_goods = "goods";
        final String cellTag_bottom = "bottme";

        //1.section
        @Override
        public int getSectionCount() {
            // Sections map one to one to the orders in mDatas. The cells of a section are the
            // entries of that order's orders list.
            if (mDatas == null) {
                return 0;
            }
            return mDatas.size();
        }

        //2.cell
        @Override
        public int getCellCount(int section) {
            return getCellItems(section).size();
        }

        //3.data
        public OrderBean getSectionItem(int section) {
            return mDatas.get(section);
        }

        public List<ChildOrderBean> getCellItems(int section) {
            return getSectionItem(section).orders;
        }

        @Override
        public ChildOrderBean getCellItem(int section, int cell) {
            return getCellItems(section).get(cell);
        }

        //4.view
        @Override
        public View getSectionHeaderView(int section, View reuse, ViewGroup parent) {
            // Style, background and the select icon's listener are set only when a new header view
            // is made. The per-order text below is rebound on every call.
            if (YYAdditions.cell.needCreateCellSection(reuse, cellTag_title)) {
                reuse = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_order_title_item, reuse, cellTag_title);
                YYAdditions.cell.psectionCellStyleFormat(reuse, 0, 2, false);
                reuse.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                reuse.findViewById(R.id.imageview_select).setOnClickListener(JyjReturnOrderFragment.this);
            }
            OrderBean item = getSectionItem(section);
            View imageFlag = reuse.findViewById(R.id.imageview_select);
            View ivOrderOk = reuse.findViewById(R.id.image_order_ok);
            TextView reuseId = (TextView) reuse.findViewById(R.id.textview_order_header_id);
            TextView reuseTime = (TextView) reuse.findViewById(R.id.textview_order_time);
            TextView tvOrderState = (TextView) reuse.findViewById(R.id.tv_order_state);
            tvOrderState.setText(item.orderStatusText);
            // Both icons are hidden on every bind, so reused headers never show a selection or
            // completion marker.
            ivOrderOk.setVisibility(View.GONE);
            imageFlag.setVisibility(View.GONE);
            reuseId.setText(getResources().getString(R.string.return_order_id2, item.code));
            reuseTime.setText(getResources().getString(R.string.return_order_time, item.createTime));
            return reuse;
        }

        @Override
        public View getSectionFooterView(int section, View reuse, ViewGroup parent) {
            // Header and footer are formatted as positions 0 and 1 of 2. Goods rows compute their
            // own position in getCellView.
            if (YYAdditions.cell.needCreateCellSection(reuse, cellTag_bottom)) {
                reuse = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_bottom_item, reuse, cellTag_bottom);
                YYAdditions.cell.psectionCellStyleFormat(reuse, 1, 2, false);
                reuse.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
            }
            final OrderBean item = getSectionItem(section);
            TextView reusePrice = (TextView) reuse.findViewById(R.id.tv_bottom_price);
            TextView orange = (TextView) reuse.findViewById(R.id.tv_orange_btn);
            TextView gray = (TextView) reuse.findViewById(R.id.tv_gray_btn);
            // Both buttons are hidden first because footers are reused. Without this reset, an
            // order with no action could keep a button left over from the order bound before it.
            orange.setVisibility(View.GONE);
            gray.setVisibility(View.GONE);

            // The order is stored in each button's tag and read back on click, so a tap acts on
            // the order the footer currently shows.
            orange.setTag(item);
            gray.setTag(item);
            // Cancel appears for both TYPE_SEND and TYPE_CHECK, and confirm-received only for
            // TYPE_SEND. equals is called on item.orderStatus, so it must not be null.
            if (item.orderStatus.equals(OrderConstant.TYPE_SEND) || item.orderStatus.equals(OrderConstant.TYPE_CHECK)) {
                gray.setText(getResources().getString(R.string.cancel_return_order));
                gray.setVisibility(View.VISIBLE);
            }
            if (item.orderStatus.equals(OrderConstant.TYPE_SEND)) {
                orange.setVisibility(View.VISIBLE);
                orange.setText(getResources().getString(R.string.commit_received));
            }
            // setOnClickListener replaces the previous listener, so rebinding a reused footer
            // leaves one listener per button.
            gray.setOnClickListener(v -> {
                OrderBean tag = (OrderBean) v.getTag();
                // The first callback is the dismiss path and does nothing. The second sends the
                // cancel request and, on success, reloads from page 1.
                showDialog("确定取消吗？", () -> {
                }, () -> JyjHttpRequest
                        .ApiMallRefundCancelRefund(JyjHttpParams.paramApiMallRefundCancelRefund(tag.id))
                        .subscribe(new ProgressSubscriber(getActivity()) {
                            @Override
                            public void onNext(Object o) {
                                showToast("取消成功！");
                                pageInfo.pageNo = 1;
                                loadOrderList();
                            }
                        }));
            });

            // Same flow as the cancel button. Dismiss does nothing, and confirming posts the
            // delivery request for tag.id. Success shows a toast and reloads from page 1.
            orange.setOnClickListener(v -> {
                OrderBean tag = (OrderBean) v.getTag();
                showDialog("确定交货？", () -> {
                }, () -> JyjHttpRequest
                        .ApiMallRefundConfirmDelivery(JyjHttpParams.paramApiMallRefundCancelRefund(tag.id))
                        .subscribe(new ProgressSubscriber(getActivity()) {
                            @Override
                            public void onNext(Object o) {
                                showToast("交货成功！");
                                pageInfo.pageNo = 1;
                                loadOrderList();
                            }
                        }));
            });
            // totalMoney is joined to an empty string, so the format receives it as text whatever
            // its numeric type.
            reusePrice.setText(getResources().getString(R.string.return_order_money, item.totalMoney + ""));
            return reuse;
        }

        @Override
        public View getCellView(int section, int cell, View reuse, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(reuse, cellTag_goods)) {
                reuse = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.jyj_order_goods_item, reuse, cellTag_goods);
            }
            // Goods rows are numbered from 1, with a count one larger than the number of items.
            // For two items, cell 0 is formatted as 1 of 3 and cell 1 as 2 of 3. Unlike the header
            // and footer, this runs on every bind because the position changes with the cell.
            YYAdditions.cell.psectionCellStyleFormat(reuse, cell + 1, getCellCount(section) + 1, false);
            reuse.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
            ChildOrderBean jsonCell = getCellItem(section, cell);
            YYLog.i(" -------- jsonCell ------" + jsonCell + "  " + section + "  " + cell);
            ImageView imageLogo = (ImageView) reuse.findViewById(R.id.imageview_logo);
            //desc
            TextView reuseDesc = (TextView) reuse.findViewById(R.id.textview_desc);
            TextView reusePrice = (TextView) reuse.findViewById(R.id.textview_unit_price);
            TextView reuseNumber = (TextView) reuse.findViewById(R.id.textview_quantity);
            getSectionItem(section);
            TextView tvFlag = (TextView) reuse.findViewById(R.id.tv_flag);
            tvFlag.setText(jsonCell.productTypeText);
            // TextUtils.isEmpty treats null and "" alike, so the flag is hidden for both. A reused
            // row therefore never keeps another item's flag.
            tvFlag.setVisibility(TextUtils.isEmpty(jsonCell.productTypeText) ? View.GONE : View.VISIBLE);
            reuseDesc.setText(jsonCell.goodsName);
            // The currency format string comes from the com.obdator.autozierp resources.
            reusePrice.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, jsonCell.unitPrice));
            reuseNumber.setText(getResources().getString(R.string.sign_x, jsonCell.orderingQuantity));
            YYImageDownloader.downloadImage(jsonCell.goodsImg, imageLogo);
            return reuse;
        }

        // Both hooks return true for every section, so each order is laid out as header, goods
        // rows, then footer.
        @Override
        public boolean hasSectionHeaderView(int section) {
            return true;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }
    };

    /*---------------------------------------------------------------5.json pull to refresh*/
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Page 1's response replaces mDatas in onNext rather than appending to it.
        pageInfo.pageNo = 1;
        loadOrderList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up is enabled only while the last response was not the final page. The next page's
        // rows are appended in onNext.
        pageInfo.pageNo++;
        loadOrderList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * view_empty reloads whatever page pageInfo currently holds, which is not necessarily page 1.
     * Other ids, such as the header select icon, fall through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_empty:
                loadOrderList();
                break;
            case R.id.button_dialog_cancel://拒绝接单dialog的取消
            case R.id.iv_close:
                ad.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 拒绝退单原因选择框
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showRefuseDialog() {
        // Builds the reason view by hand and shows it in a plain AlertDialog whose window content
        // is then replaced with this view.
        View view = View.inflate(getActivity(), R.layout.order_cancel_dialog_layout, null);
        TextView tv_queding = (TextView) view.findViewById(R.id.button_dialog_commit);
        TextView tv_quxiao = (TextView) view.findViewById(R.id.button_dialog_cancel);
        ImageView ivColse = (ImageView) view.findViewById(R.id.iv_close);

        rBGoodsStock = (RadioButton) view.findViewById(R.id.radio_mall_goods_stock);
        rBGoodsError = (RadioButton) view.findViewById(R.id.radio_mall_goods_error);
        rBGoodsRepeat = (RadioButton) view.findViewById(R.id.radio_mall_goods_repeat);
        rBInformationError = (RadioButton) view.findViewById(R.id.radio_mall_goods_information_error);
        rBGoodsLongTime = (RadioButton) view.findViewById(R.id.radio_mall_goods_longTime);
        rBGoodNopay = (RadioButton) view.findViewById(R.id.radio_mall_goods_nopay);
        rBGoodsCostly = (RadioButton) view.findViewById(R.id.radio_mall_goods_costly);
        rBGoodsOther = (RadioButton) view.findViewById(R.id.radio_mall_goods_other);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_refuse);
        final RelativeLayout rlReason = (RelativeLayout) view.findViewById(R.id.rl_reason);

        // Only the "other" option reveals the free-text reason area. Choosing any other option
        // hides it again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_mall_goods_other) {
                    rlReason.setVisibility(View.VISIBLE);
                } else {
                    rlReason.setVisibility(View.GONE);
                }
            }
        });

        // These clicks reach the fragment's onClick, which dismisses ad for cancel and close. ad
        // is assigned below, before the dialog is shown.
        tv_queding.setOnClickListener(this);
        ivColse.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        etRefuseReason = (EditText) view.findViewById(R.id.cancel_goods_reason);
        etRefuseReason.setGravity(Gravity.TOP);
        etRefuseReason.setHorizontallyScrolling(false);//设置是否单行滚动
        etRefuseReason.setSingleLine(false);//设置单行
        etRefuseReason.setMinLines(3);
        // setMaxEms limits the width in ems, not the text length. The 200-character cap comes from
        // the watcher below.
        etRefuseReason.setMaxEms(200);
        TextView etRefuseReasonNum = (TextView) view.findViewById(R.id.return_goods_reason_num);
        // Besides TextNumWatcher's own handling, text longer than maxNum is cut to its first
        // maxNum characters. Example: pasting 205 characters sets the first 200 back, which
        // re-enters this method once with length 200 and then stops.
        etRefuseReason.addTextChangedListener(new TextNumWatcher(etRefuseReasonNum, 200) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > maxNum) {
                    CharSequence newStr = s.subSequence(0, maxNum);
                    etRefuseReason.setText(newStr);
                }
            }
        });

        ad = new AlertDialog.Builder(getActivity()).create();
        ad.setCanceledOnTouchOutside(false);// 点击边际不消失
        // show must run before setContentView on the window, because the AlertDialog installs its
        // own content when shown and would replace a view set earlier.
        ad.show();
        ad.getWindow().setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in the custom view bring up the soft
        // keyboard inside the AlertDialog.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

}
