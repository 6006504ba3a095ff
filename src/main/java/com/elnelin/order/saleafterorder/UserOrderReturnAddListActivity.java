/*
 * Shows a paged, pull-to-refresh list of orders that can be returned, grouped into sections. Each
 * section is one order header, with a title row, one row per ordered good and a footer holding an
 * apply button. A request fills the shared `arrayData`. A response for page 1 replaces the list
 * and later pages are appended, and the anonymous data source reads sections and rows from that
 * same array. `pageInfo.pageNo` decides which page is requested: it is reset to 1 on resume, on
 * pull-down and after an OK result, and raised on pull-up. Tapping the apply button opens
 * `UserOrderReturnApplyActivity` with the section's JSON; an OK result from it reloads page 1.
 */
package com.elnelin.order.saleafterorder;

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

public class UserOrderReturnAddListActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2{

    /**
     * Request code used when opening the apply screen; `onActivityResult` reloads on any
     * `RESULT_OK` without comparing it.
     */
    public static final int kForResult_return = 2;
    /**
     * Extra key for the apply screen; the value sent under it is the whole order-header JSON as
     * text, not only an id.
     */
    public static final String kResponse_orderReturnId = "orderReturnId";
    public static final String kResponse_orderId = "orderId";
    public static final String kResponse_discountAmount = "discountAmount";
    public static final String kResponse_orderingQuantity = "orderingQuantity";
    public static final String kResponse_couponFlag = "couponFlag";
    public static final String kResponse_orderSelected = "orderSelected";
    public static final String kResponse_totalMoney = "totalMoney";

    public static final String kResponse_serialNumber = "serialNumber";
    public static final String kResponse_goodsImagePath = "goodsImagePath";
    public static final String kResponse_brandName = "brandName";
    public static final String kResponse_goodsName = "goodsName";
    public static final String kResponse_goodsInfo = "goodsInfo";
    public static final String kResponse_goodsId = "goodsId";
    public static final String kResponse_goodsStyle = "goodsStyle";
    public static final String kResponse_unitPrice = "unitPrice";

    /**
     * Empty-view text shown after a failed request; tapping the empty view calls the loader again.
     */
    public static final String Empty_fail = "网络请求失败,点击重试!";
    public static final String Empty_none = "暂无数据!";

    /**
     * Accumulated order headers, one JSON object per section, each expected to carry an
     * "orderList" array of goods. It is emptied in place rather than replaced, so the data source
     * always reads this same instance.
     */
    JSONArray arrayData = new JSONArray();
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.view_empty)
    TextView viewEmpty;

    /**
     * Page to request next; the loader sends `pageNo` as a string, and a failed request above page
     * 1 rolls it back.
     */
    YYPageInfo pageInfo = new YYPageInfo();

    public static final int kHttp_list = 1;

    private YYSectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Adds the layout first; `listview` and `viewEmpty` are used right after, so they must be
     * bound by then.
     */
    private void initView() {
        navAddContentView(R.layout.common_list_refresh_page1);
        navBar.setTitle("采购退货");
        // The right button finishes with `RESULT_OK` (see `navBarOnClickWithRightButton`), not
        // with a cancelled result.
        navBar.setRightButtonText("取消　");

        // A tap on the empty view is routed to `onClick`, which retries with the current page
        // number.
        viewEmpty.setOnClickListener(this);
        // The text view is shown by the list only while the adapter has no rows.
        listview.getRefreshableView().setEmptyView(viewEmpty);
        addFooterGap(listview.getRefreshableView());

        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(adapter);
        // Row taps go to the adapter, which passes them to `sectionAdapterDelegate`, whose handler
        // does nothing.
        listview.setOnItemClickListener(adapter);
        listview.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageInfo.pageNo = 1;
        loadAddReturnList();
    }

    /**
     * The response's own page number, not `pageInfo.pageNo`, decides whether the list is cleared.
     * The reported total page count sets the pull mode.
     */
    private void loadAddReturnList() {
        viewEmpty.setText("数据加载中...");
        HttpRequest.MoziOrderGoAddReturnOrder(HttpParams.paramMObdatorOrderGoAddReturnOrder(pageInfo.pageNo + ""))
                .subscribe(new ProgressSubscriber<ReturnOrderBean>(getContext()) {
                    @Override
                    public void onNext(ReturnOrderBean rsp) {
                        // The refresh indicator is stopped first so it never stays visible,
                        // whatever the data holds.
                        listview.onRefreshComplete();

                        JSONArray list = Utils.convertToJSONArray(rsp.orderHeaderList);
                        // Removing index 0 until empty clears the shared array in place, so the
                        // data source keeps reading the same object.
                        if (rsp.curPageNo == 1) {//清空
                            while (arrayData.length() > 0) {
                                arrayData.remove(0);
                            }
                        }
                        if (list != null) {//添加
                            arrayData.append(list);
                        }
                        // Pull-up stays enabled only while pages remain. For example, page 1 of 3
                        // gives BOTH, and page 3 of 3 gives `PULL_FROM_START`, so no further page
                        // can be requested.
                        listview.setMode(rsp.curPageNo >= rsp.totalPages ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        // Resets the placeholder from the loading text to the no-data text; it is
                        // visible only if no sections came back.
                        initEmptyView();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listview.onRefreshComplete();
                        // Undoes the increment made by pull-up, so the next pull-up asks for the
                        // same page again. For example, a failed request for page 3 sets `pageNo`
                        // back to 2, and the next pull-up asks for 3 again. Page 1 is never
                        // reduced below 1.
                        if (pageInfo.pageNo > 1) {
                            pageInfo.pageNo--;
                        }
                        // Shown only when the list is empty; otherwise the rows already loaded
                        // stay on screen.
                        viewEmpty.setText(Empty_fail);
                    }
                });
    }

    void initEmptyView() {
        viewEmpty.setText(Empty_none);
        viewEmpty.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Handles both the empty-view retry and the footer's apply button, which the footer binds
        // to this activity.
        switch (v.getId()) {
            case R.id.view_empty:
                loadAddReturnList();
                break;
            case R.id.textview_return:
                // The tag is the section's order-header JSON, set again on every footer bind, so
                // it matches the row that was tapped.
                JSONObject rsp = (JSONObject) v.getTag();
                Intent intent = new Intent();
                intent.putExtra(kResponse_orderReturnId, rsp.toString());
                intent.setClass(this, UserOrderReturnApplyActivity.class);
                // Opened for a result so that a successful application can trigger a reload in
                // `onActivityResult`.
                startActivityForResult(intent, kForResult_return);
                break;
        }
    }

    @Override
    public void navBarOnClickWithRightButton() {
        // Reports `RESULT_OK` to the caller even though the button is labelled as a cancel.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK leave the list and page number unchanged; the request code is not
        // checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        pageInfo.pageNo = 1;
        loadAddReturnList();
    }

    /**
     * Row taps are accepted and ignored; actions are driven only by the footer button and the
     * title's service link.
     */
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {
        }
    };

    /**
     * Maps `arrayData` onto the sectioned adapter. Sections are order headers, rows are the
     * entries of each header's "orderList", and every section gets a header and a footer.
     */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {

        // These tags mark each recycled view's kind, so that a title, goods or footer view is
        // reused only for the same kind.
        final String cellTag_title = "title";
        final String cellTag_goods = "goods";
        final String cellTag_bottom = "bottme";


        @Override
        public int getSectionCount() {
            return arrayData == null ? 0 : arrayData.length();
        }

        @Override
        public int getCellCount(int section) {
            // A header without an "orderList" array counts as zero rows, so it still shows its
            // title and footer.
            return getCellItems(section) == null ? 0 : getCellItems(section).length();
        }

        public JSONArray getCellItems(int section) {
            return getSectionItem(section).arrayForKey("orderList");
        }

        @Override
        public JSONObject getCellItem(int section, int cell) {
            // Only called for row indexes below `getCellCount`, so the "orderList" array exists
            // whenever this runs.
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

        @Override
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            // Fixed styling runs only when a new view is inflated. The values below are set on
            // every call because the view may be reused for another section.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.user_order_title_item, convertView, cellTag_title);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                convertView.findViewById(R.id.imageview_select).setVisibility(View.GONE);
            }

            JSONObject rsp = getSectionItem(section);

            final View imageview_select = convertView.findViewById(R.id.imageview_select);
            final TextView textview_order_header_id = (TextView) convertView.findViewById(R.id.textview_order_header_id);
            final TextView textview_order_time = (TextView) convertView.findViewById(R.id.textview_order_time);
            final TextView tv_order_state = (TextView) convertView.findViewById(R.id.tv_order_state);
            final TextView tv_wareHouse_name = (TextView) convertView.findViewById(R.id.tv_wareHouse_name);
            final TextView tv_service = (TextView) convertView.findViewById(R.id.tv_service);
            final TextView tv_good_type = (TextView) convertView.findViewById(R.id.tv_good_type);
            final TextView tv_good_type2 = (TextView) convertView.findViewById(R.id.tv_good_type2);

            // The listener is replaced on each bind so that it captures this section's supplier
            // id, not that of the section the view last showed.
            tv_service.setOnClickListener(v -> {
                SessionHelper.startP2PSession(
                        UserOrderReturnAddListActivity.this.getContext(),
                        rsp.stringForKey("supplierUserId"));
            });
            // Hidden when there is no supplier id, so the chat link can only open with a non-empty
            // id.
            tv_service.setVisibility(TextUtils.isEmpty(rsp.stringForKey("supplierUserId")) ? View.GONE : View.VISIBLE);

            String orderSelected = rsp.stringForKey(kResponse_orderSelected);
            String orderHeaderId = rsp.stringForKey("orderHeaderId");
            String orderHeaderDate = rsp.stringForKey("orderHeaderDate");
            String orderHeaderStatusName = rsp.stringForKey("orderHeaderStatusName");
            boolean isSmartTriminal = rsp.optBoolean("isSmartTriminal", false);
            boolean isTerminalPerson = rsp.optBoolean("isTerminalPerson", false);
            tv_wareHouse_name.setText(rsp.stringForKey("supplierName"));
            // The select image is hidden at creation, but it still takes its selected state from a
            // non-empty `orderSelected` and carries the section as its tag.
            imageview_select.setSelected(!TextUtils.isEmpty(orderSelected));
            textview_order_header_id.setText(getResources().getString(R.string.order_id, orderHeaderId));
            textview_order_time.setText(getResources().getString(R.string.order_time, orderHeaderDate));
            tv_order_state.setText(orderHeaderStatusName);
            imageview_select.setTag(rsp);
            // Both branches set visibility because a reused view may still show the previous
            // section's badge; a missing flag counts as false.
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

            // The click listener is attached only once, at creation; it stays correct because the
            // tapped section is read from the tag refreshed below.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.user_order_bottom_item, convertView, cellTag_bottom);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);
                View imageview_select = convertView.findViewById(R.id.textview_return);
                imageview_select.setOnClickListener(UserOrderReturnAddListActivity.this);
                imageview_select.setVisibility(View.VISIBLE);
            }

            JSONObject rsp = getSectionItem(section);
            final TextView textview_return = (TextView) convertView.findViewById(R.id.textview_return);
            // `onClick` casts this tag back to `JSONObject`, so it must be set on every bind.
            textview_return.setTag(rsp);
            textview_return.setText(" 　申请　 ");


            // Hides the other price fields, leaving only the total from `totalMoney` visible in
            // this footer.
            convertView.findViewById(R.id.tv_bottom_price).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_should_pay_label).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_should_pay).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_rest_pay_label).setVisibility(View.GONE);
            final TextView tv_rest_pay = (TextView) convertView.findViewById(R.id.tv_rest_pay);
            String totalPrice = rsp.stringForKey(kResponse_totalMoney);
            String couponFlag = rsp.stringForKey(kResponse_couponFlag);
            //合计
            tv_rest_pay.setText(getResources().getString(R.string.total_money, totalPrice));
            final TextView tv_personprice = (TextView) convertView.findViewById(R.id.tv_personprice);
            boolean isTerminalPerson = rsp.optBoolean("isTerminalPerson", false);
            return convertView;
        }

        @Override
        public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.user_order_goods_item, convertView, cellTag_goods);
            }
            // Row styling runs on every bind, not only at creation, because a reused view can land
            // at a different row index or in a section of a different size.
            YYAdditions.cell.psectionCellStyleFormat(convertView, cell + 1, getCellCount(section) + 1, false);
            convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(R.color.color_FBFBFB);

            JSONObject rsp = getCellItem(section, cell);

            final TextView tv_good_item_discount = (TextView) convertView.findViewById(R.id.tv_good_item_discount);
            final ImageView imageview_logo = (ImageView) convertView.findViewById(R.id.imageview_logo);
            final TextView textview_desc = (TextView) convertView.findViewById(R.id.textview_desc);
            final TextView textview_quantity = (TextView) convertView.findViewById(R.id.textview_quantity);
            final TextView textview_unit_price = (TextView) convertView.findViewById(R.id.textview_unit_price);
            LinearLayout layout_promotion_flags = (LinearLayout) convertView.findViewById(R.id.layout_promotion_flags);

            String goodsImagePath = rsp.stringForKey(kResponse_goodsImagePath);
            String goodsInfo = rsp.stringForKey(kResponse_goodsInfo);
            String unitPrice = rsp.stringForKey(kResponse_unitPrice);
            String orderingQuantity = rsp.stringForKey(kResponse_orderingQuantity);
            // Despite its name, this variable holds the `discountAmount` value, which is the
            // figure the discount label shows.
            String couponFlag = rsp.stringForKey(kResponse_discountAmount);
            String wareHouseName = rsp.stringForKey("supplierName");
            final TextView tv_wurencang = (TextView) convertView.findViewById(R.id.tv_wurencang);
            String FsId = rsp.stringForKey("FsId");
            // The extra label appears only for goods whose "FsId" is non-empty.
            tv_wurencang.setVisibility(TextUtils.isEmpty(FsId) ? View.GONE : View.VISIBLE);

            // The price format string is taken from another package's resource class.
            textview_unit_price.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, unitPrice));
            textview_desc.setText(goodsInfo);
            textview_quantity.setText(getResources().getString(R.string.sign_x, orderingQuantity));

            tv_good_item_discount.setText("优惠：" + couponFlag + "元");

            YYImageDownloader.downloadImage(goodsImagePath, imageview_logo);
            String promotions = rsp.stringForKey("promotions");
            // Clears the badges from the row's previous use, because reused views keep their added
            // children.
            layout_promotion_flags.removeAllViews();
            // Shows at most the first two comma-separated promotion codes and skips empty pieces.
            // For example, "A,,B" splits into three parts, the count is capped to 2, and only "A"
            // gets a badge. An empty string splits into one empty part, so no badge is shown.
            String[] split = promotions.split(",");
            int length = split.length;
            if (length > 2) {
                length = 2;
            }
            for (int i = 0; i < length; i++) {
                String s = split[i];
                if (!TextUtils.isEmpty(s)) {
                    TextView textView = new TextView(UserOrderReturnAddListActivity.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins here are in pixels, while `setTextSize(10)` uses scaled pixels.
                    layoutParams.setMargins(0, 0, 10, 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setTextSize(10);
                    textView.setTextColor(ContextCompat.getColor(getContext(), base.lib.R.color.white));
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(MallController.getPromotionTypeName(s));
                    textView.setBackgroundResource(MallController.getPromotionTypeBack(s));
                    layout_promotion_flags.addView(textView);
                }
            }
            return convertView;
        }
    };


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page 1 makes the response clear the list before the new rows are added.
        pageInfo.pageNo = 1;
        loadAddReturnList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Reachable only while the mode is BOTH; if the request fails, the error handler takes
        // this increment back.
        pageInfo.pageNo++;
        loadAddReturnList();
    }
}
