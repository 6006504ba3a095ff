/*
 * Shows orders that can take an after-sales return as sections: a header per order, its goods as
 * rows, and a footer with an apply button that opens the return application screen. Pages come
 * from a network call and are gathered in the shared arrayData array, which the anonymous data
 * source reads for counts and views. A first page replaces the array and later pages append to it.
 * onResume and pull-down reset the page to 1, pull-up advances it, and a failed load steps it
 * back. A successful apply result or the right nav button closes the activity.
 */
package com.elnelin.fudou_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.common.controller.MallController;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.model.ReturnOrderBean;
import com.elnelin.order.saleafterorder.UserOrderReturnApplyActivity;
import com.utils.Utils;
import com.beltadex.session.SessionHelper;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYImageDownloader;
import com.yy.common.util.YYPageInfo;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

public class FudouAddReturnOrderListActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Empty-view texts: the first is shown after a load that returns nothing, the second after a
     * failed load, when tapping the empty view retries.
     */
    public final static String Empty_none = "暂无数据!";
    public final static String Empty_fail = "网络请求失败,点击重试!";

    public final static int kHttp_list = 1;
    /**
     * Request code for the return application screen started from the footer button.
     */
    public final static int kForResult_return = 2;

    /**
     * JSON keys of a goods item; getCellView reads the image path, info, unit price, quantity and
     * discount through these.
     */
    public final static String kResponse_goodsId = "goodsId";
    public final static String kResponse_orderingQuantity = "orderingQuantity";
    public final static String kResponse_orderId = "orderId";
    public final static String kResponse_goodsStyle = "goodsStyle";
    public final static String kResponse_couponFlag = "couponFlag";
    public final static String kResponse_goodsName = "goodsName";
    public final static String kResponse_orderReturnId = "orderReturnId";
    public final static String kResponse_serialNumber = "serialNumber";
    public final static String kResponse_brandName = "brandName";
    public final static String kResponse_totalMoney = "totalMoney";
    public final static String kResponse_goodsInfo = "goodsInfo";
    public final static String kResponse_goodsImagePath = "goodsImagePath";
    public final static String kResponse_orderSelected = "orderSelected";
    public final static String kResponse_unitPrice = "unitPrice";
    public final static String kResponse_discountAmount = "discountAmount";

    /**
     * Filled in by FudouAddReturnOrderListActivity_ViewBinding through findRequiredViewAsType.
     */
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;

    /**
     * Created in initView around the data source and delegate below, and refreshed after each
     * successful load.
     */
    private YYSectionAdapter adapter;
    /*****************************************************************************************
     * DataSource
     ****************************************************************************************/

    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {

        // May yield null; getCellCount turns that into zero rows.
        public JSONArray getCellItems(int section) {
            return getSectionItem(section).arrayForKey("orderList");
        }

        @Override
        public int getSectionCount() {
            return arrayData == null ? 0 : arrayData.length();
        }

        @Override
        public int getCellCount(int section) {
            return getCellItems(section) == null ? 0 : getCellItems(section).length();
        }

        @Override
        public Object getCellItem(int section, int cell) {
            // Assumes getCellItems is non-null, which holds for any cell index below getCellCount.
            return getCellItems(section).getJSONObject(cell);
        }

        public JSONObject getSectionItem(int section) {
            return arrayData.getJSONObject(section);
        }

        @Override
        public boolean hasSectionHeaderView(int section) {
            return true;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

        // Tags tell apart recycled header, goods and footer views, so needCreateCellSection only
        // reuses a view of the same kind.
        final String cellTag_title = "title";
        final String cellTag_goods = "goods";
        final String cellTag_bottom = "bottme";

        @Override
        public View getSectionHeaderView(int section, View view, ViewGroup viewgroup) {

            // Layout, style, background and the hidden select icon are set only when a new view is
            // built; later binds only refresh its data.
            if (YYAdditions.cell.needCreateCellSection(view, cellTag_title)) {
                view = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.user_order_title_item, view, cellTag_title);
                // The header is styled as position 0 of 2, and the footer below as position 1 of
                // 2.
                YYAdditions.cell.psectionCellStyleFormat(view, 0, 2, false);
                view.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                view.findViewById(R.id.imageview_select).setVisibility(View.GONE);
            }

            final JSONObject sectionItem = getSectionItem(section);
            final View ivCheck = view.findViewById(R.id.imageview_select);

            final TextView tvOrderHeaderId = (TextView) view.findViewById(R.id.textview_order_header_id);
            final TextView tvLastDate = (TextView) view.findViewById(R.id.textview_order_time);
            final TextView tvOrderState = (TextView) view.findViewById(R.id.tv_order_state);
            final TextView tvWarehouseName = (TextView) view.findViewById(R.id.tv_wareHouse_name);
            final TextView tvGoodType = (TextView) view.findViewById(R.id.tv_good_type);
            final TextView tvGoodType2 = (TextView) view.findViewById(R.id.tv_good_type2);

            final TextView tvService = (TextView) view.findViewById(R.id.tv_service);
            // The listener is replaced on every bind, so it always opens a chat with the supplier
            // of the order now shown in this view.
            tvService.setOnClickListener(v -> {
                SessionHelper.startP2PSession(getContext(), sectionItem.stringForKey("supplierUserId"));
            });
            // The service button is hidden when the order has no supplierUserId.
            tvService.setVisibility(TextUtils.isEmpty(sectionItem.stringForKey("supplierUserId")) ? View.GONE : View.VISIBLE);

            String orderSelected = sectionItem.stringForKey("orderSelected");
            String orderHeaderId = sectionItem.stringForKey("orderHeaderId");
            String orderHeaderDate = sectionItem.stringForKey("orderHeaderDate");
            String orderHeaderStatusName = sectionItem.stringForKey("orderHeaderStatusName");

            // Both flags default to false when missing, and each one shows or hides its own badge
            // below.
            boolean isSmartTerminal = sectionItem.optBoolean("isSmartTriminal", false);
            boolean isTerminalPerson = sectionItem.optBoolean("isTerminalPerson", false);


            tvWarehouseName.setText(sectionItem.stringForKey("supplierName"));
            // The check icon counts as selected whenever orderSelected is non-empty.
            ivCheck.setSelected(!TextUtils.isEmpty(orderSelected));
            tvOrderHeaderId.setText(getResources().getString(R.string.order_id, orderHeaderId));
            tvLastDate.setText(getResources().getString(R.string.order_time, orderHeaderDate));
            tvOrderState.setText(orderHeaderStatusName);
            // The tag holds the order object this view now shows.
            ivCheck.setTag(sectionItem);
            if (isSmartTerminal) {
                tvGoodType.setVisibility(View.VISIBLE);
                tvGoodType.setText("柜");
            } else {
                tvGoodType.setVisibility(View.GONE);
            }
            if (isTerminalPerson) {
                tvGoodType2.setVisibility(View.VISIBLE);
                tvGoodType2.setText("个人");
            } else {
                tvGoodType2.setVisibility(View.GONE);
            }

            return view;
        }

        @Override
        public View getSectionFooterView(int section, View view, ViewGroup viewgroup) {
            {
                // The apply button's click goes to the activity's onClick; the listener is set
                // once, when the footer view is built.
                if (YYAdditions.cell.needCreateCellSection(view, cellTag_bottom)) {
                    view = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.user_order_bottom_item, view, cellTag_bottom);
                    YYAdditions.cell.psectionCellStyleFormat(view, 1, 2, false);
                    view.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);

                    View textview_return = view.findViewById(R.id.textview_return);
                    textview_return.setOnClickListener(FudouAddReturnOrderListActivity.this);
                    textview_return.setVisibility(View.VISIBLE);
                }

                final JSONObject sectionItem = getSectionItem(section);

                TextView tvLeft = (TextView) view.findViewById(R.id.textview_return);
                // The tag is reset on every bind, so onClick always gets the order of the footer
                // that was tapped and passes it to the apply screen.
                tvLeft.setTag(sectionItem);
                tvLeft.setText(" 　申请　 ");

                // Price and payment fields are hidden; the total is still written into tvRestPay,
                // but that view is hidden too.
                view.findViewById(R.id.tv_bottom_price).setVisibility(View.GONE);

                view.findViewById(R.id.tv_should_pay_label).setVisibility(View.GONE);
                view.findViewById(R.id.tv_should_pay).setVisibility(View.GONE);
                view.findViewById(R.id.tv_rest_pay_label).setVisibility(View.GONE);
                TextView tvRestPay = (TextView) view.findViewById(R.id.tv_rest_pay);
                String totalMoney = sectionItem.stringForKey("totalMoney");
                String couponFlag = sectionItem.stringForKey("couponFlag");
                tvRestPay.setText(getResources().getString(R.string.total_money, totalMoney));
                tvRestPay.setVisibility(View.GONE);

                TextView tv_personprice = (TextView) view.findViewById(R.id.tv_personprice);
                //是否是个人客户
                boolean isTerminalPerson = sectionItem.optBoolean("isTerminalPerson", false);
            }
            return view;
        }

        @Override
        public View getCellView(int section, int cell, View cellView, ViewGroup viewgroup) {
            View view = cellView;
            if (YYAdditions.cell.needCreateCellSection(view, cellTag_goods)) {
                // 类型不一致创建新的视图
                view = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.user_order_goods_item, view, cellTag_goods);
                view.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(R.color.color_FBFBFB);
            }
            // The header is position 0 and the goods are 1..n. The second of three goods is
            // styled as 2 of 4. This is reapplied on every bind, because goods views are recycled.
            YYAdditions.cell.psectionCellStyleFormat(view, cell + 1, getCellCount(section) + 1, false);

            final JSONObject cellItem = (JSONObject) getCellItem(section, cell);

            final TextView tv_good_item_discount = (TextView) view.findViewById(R.id.tv_good_item_discount);
            final ImageView imageviewLogo = (ImageView) view.findViewById(R.id.imageview_logo);
            final TextView tvDownDesc = (TextView) view.findViewById(R.id.textview_desc);
            final TextView tvQuantity = (TextView) view.findViewById(R.id.textview_quantity);
            final TextView tvPrice = (TextView) view.findViewById(R.id.textview_unit_price);
            final LinearLayout layout_promotion_flags = (LinearLayout) view.findViewById(R.id.layout_promotion_flags);

            String goodsImagePath = cellItem.stringForKey(kResponse_goodsImagePath);
            String goodsInfo = cellItem.stringForKey(kResponse_goodsInfo);
            String unitPrice = cellItem.stringForKey(kResponse_unitPrice);
            String orderingQuantity = cellItem.stringForKey(kResponse_orderingQuantity);

            String discountAmount = cellItem.stringForKey(kResponse_discountAmount);

            String supplierName = cellItem.stringForKey("supplierName");

            // The badge shows only when the goods item has a non-empty FsId.
            view.findViewById(R.id.tv_wurencang).setVisibility(TextUtils.isEmpty(cellItem.stringForKey("FsId")) ? View.GONE : View.VISIBLE);
            tvPrice.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, unitPrice));
            tvDownDesc.setText(goodsInfo);
            tvQuantity.setText(getResources().getString(R.string.sign_x, orderingQuantity));
            tv_good_item_discount.setText("优惠：" + discountAmount + "元");
            YYImageDownloader.downloadImage(goodsImagePath, imageviewLogo);

            // Promotions arrive as one comma-separated string, and at most the first two parts are
            // looked at. For "A,,B" the parts are A, "" and B; count is 2, the empty part is
            // skipped, and B lies past the limit, so only A gets a flag.
            String tagsString = cellItem.stringForKey("promotions");
            // Old flags are cleared first, since a recycled view would still show the previous
            // row's flags.
            layout_promotion_flags.removeAllViews();
            final String[] tags = tagsString.split(",");
            int kMaxCount = 2;
            int count = tags.length > kMaxCount ? kMaxCount : tags.length;
            for (int tagIndex = 0; tagIndex < count; tagIndex++) {
                String item_string = tags[tagIndex];
                if (!TextUtils.isEmpty(item_string)) {
                    TextView tv = new TextView(FudouAddReturnOrderListActivity.this);
                    LinearLayout.LayoutParams lpm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lpm.setMargins(0, 0, 10, 0);
                    tv.setLayoutParams(lpm);
                    tv.setTextSize(10);
                    tv.setTextColor(ContextCompat.getColor(getContext(), base.lib.R.color.white));
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(MallController.getPromotionTypeName(item_string));
                    tv.setBackgroundResource(MallController.getPromotionTypeBack(item_string));
                    layout_promotion_flags.addView(tv);
                }
            }

            return view;
        }
    };
    /**
     * Tapping a goods row does nothing; only the header service button and the footer apply button
     * react.
     */
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {

        @Override
        public void onItemClickCell(int section, int cell) {
        }
    };

    /**
     * pageNo is the page that the next loadAddReturnList call asks for.
     */
    YYPageInfo pageInfo = new YYPageInfo();

    /**
     * Shared by the data source and the load callback; it holds one JSON object per order section.
     */
    JSONArray arrayData = new JSONArray();

    /*****************************************************************************************
     * Activity Life Cycle
     ****************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        // The content view is set before listview and viewEmpty are used below.
        navAddContentView(R.layout.common_list_refresh_page1);
        navBar.setTitle("售后申请");
        navBar.showRightButton(true);
        viewEmpty.setOnClickListener(this);
        // The list shows viewEmpty whenever the adapter reports no items.
        listview.getRefreshableView().setEmptyView(viewEmpty);

        addFooterGap(listview.getRefreshableView());
        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(adapter);
        listview.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded each time the activity comes to the front, including when the
        // apply screen returns without RESULT_OK.
        pageInfo.pageNo = 1;
        loadAddReturnList();
    }

    /*****************************************************************************************
     * Functions
     ****************************************************************************************/

    private void loadAddReturnList() {
        viewEmpty.setText("数据加载中...");
        // The page number is sent as a string.
        HttpRequest.MoziOrderGoAddReturnOrder(HttpParams.paramMObdatorOrderGoAddReturnOrderAboutFudou("" + pageInfo.pageNo)).subscribe(
                new ProgressSubscriber<ReturnOrderBean>(getContext()) {
                    @Override
                    public void onNext(ReturnOrderBean orderBean) {
                        // Stops the pull indicator whether the page has rows or not.
                        listview.onRefreshComplete();
                        JSONArray array = Utils.convertToJSONArray(orderBean.orderHeaderList);
                        // The page number in the response, not pageInfo, decides whether the list
                        // is cleared; the array is emptied in place, so the data source keeps the
                        // same object.
                        if (orderBean.curPageNo == 1) {
                            while (arrayData.length() > 0) {
                                arrayData.remove(0);
                            }
                        }
                        // A null list keeps the rows already loaded.
                        if (array != null) {
                            arrayData.append(array);
                        }
                        // Pull-up stays on only while pages remain: page 3 of 3 allows pull-down
                        // only, while page 2 of 3 allows both.
                        listview.setMode(orderBean.curPageNo >= orderBean.totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        // The "no data" text shows only when the list is empty, because it is the
                        // list's empty view.
                        initEmptyView();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listview.onRefreshComplete();
                        // Undoes the pull-up step, so the next pull-up asks for the same page
                        // again; page 1 stays at 1.
                        if (pageInfo.pageNo > 1) {
                            pageInfo.pageNo--;
                        }
                        // With this text shown, tapping the empty view calls loadAddReturnList
                        // again.
                        viewEmpty.setText(Empty_fail);
                    }
                }
        );
    }

    /**
     * Sets the "no data" text and makes the empty view tappable.
     */
    void initEmptyView() {
        viewEmpty.setText(Empty_none);
        viewEmpty.setEnabled(true);
    }

    /*****************************************************************************************
     * Core
     ****************************************************************************************/

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_empty:
                // Retries with the current pageNo, which a failed load has already stepped back.
                loadAddReturnList();
                break;
            case R.id.textview_return:
                JSONObject sectionItem = (JSONObject) v.getTag();
                Intent intent = new Intent();
                // The "orderReturnId" extra carries the whole order as a JSON string, not just an
                // id, together with isFudou set to true.
                intent.putExtra("orderReturnId", sectionItem.toString());
                intent.putExtra("isFudou", true);
                intent.setClass(FudouAddReturnOrderListActivity.this, UserOrderReturnApplyActivity.class);
                startActivityForResult(intent, kForResult_return);
                break;

        }
    }

    @Override
    public void navBarOnClickWithRightButton() {
        // Returns RESULT_OK to the caller and closes this list.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the apply screen closes the list; any other result leaves it open,
        // and onResume then reloads it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always starts again from the first page, and that response clears the list.
        pageInfo.pageNo = 1;

        loadAddReturnList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances before loading; a failed load steps it back.
        pageInfo.pageNo++;
        loadAddReturnList();
    }
}
