/*
 * Deprecated pre-order list screen using a pull-to-refresh list and a YYSectionAdapter. The data
 * source maps each JSON object in arrayData to a section. Each section has a header with order id,
 * time and status, one cell per entry of its "orderList" array, and a footer with amount labels
 * and a cancel view. Tapping a cell opens UserOrderHeaderInfoActivity with that section's JSON,
 * using request code 2. The header select image and footer cancel view send clicks to this
 * activity. arrayData starts empty, so the empty view shows until it holds entries.
 */
package com.elnelin.preorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.UserOrderHeaderInfoActivity;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

@Deprecated
public class UserPreOrderActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2{

    @BindView(R.id.view_empty)
    TextView mViewEmpty;
    @BindView(R.id.listview)
    PullToRefreshListView mListview;

    private YYSectionAdapter mAdapter;
    /**
     * Starts as an empty array rather than null, so the counts below return zero sections.
     */
    private JSONArray arrayData = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_user_pre_order);
        navBar.setTitle("预购单");
        iniView();

    }

    private void iniView() {
        // The empty view forwards clicks to this activity's listener.
        setOnclickListener(mViewEmpty);
        // The empty view is attached to the inner ListView returned by getRefreshableView, which
        // shows it when the adapter has no rows.
        mListview.getRefreshableView().setEmptyView(mViewEmpty);
        // The gap footer is added before setAdapter, as older Android versions require footers to
        // be added before the adapter is set.
        mListview.getRefreshableView().addFooterView(View.inflate(this, R.layout.common_gap_item, null));

        mAdapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        mListview.setAdapter(mAdapter);
        // The adapter was built with the delegate and is itself registered as the item click
        // listener.
        mListview.setOnItemClickListener(mAdapter);
        // This activity implements OnRefreshListener2, so pull-down and pull-up call the two
        // handlers at the end of this class.
        mListview.setOnRefreshListener(this);

        loadOrderList();
    }

    private void loadOrderList() {
    }

    private YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int cell) {
            // Only the section is used, so every cell in a section opens the same order.
            JSONObject jsonObject = arrayData.getJSONObject(section);
            Intent intent = new Intent(UserPreOrderActivity.this, UserOrderHeaderInfoActivity.class);
            intent.putExtra("orderData", jsonObject.toString());
            startActivityForResult(intent, 2);
        }

    };
    private YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        // These tags let the view helpers tell recycled header, cell and footer views apart. Each
        // view kind has its own string.
        String cellTag_title = "title";
        String cellTag_goods = "goods";
        String cellTag_bottom = "bottme";

        @Override
        public int getSectionCount() {
            return arrayData == null ? 0 : arrayData.length();
        }

        @Override
        public int getCellCount(int section) {
            // The cell count equals the length of the section's "orderList" array.
            return getCellItems(section).length();
        }

        public JSONObject getSectionItem(int section) {
            return arrayData.getJSONObject(section);
        }

        public JSONArray getCellItems(int section) {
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
        public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
            // Inflating, styling and attaching the click listener happen only for a new title
            // view. The text below is rebound on every call.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_title)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(UserPreOrderActivity.this, R.layout.user_order_title_item, convertView, cellTag_title);
                // The header is styled as position 0 of 2 and the footer as position 1 of 2.
                YYAdditions.cell.psectionCellStyleFormat(convertView, 0, 2, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(base.lib.R.color.white);

                convertView.findViewById(R.id.imageview_select).setOnClickListener(UserPreOrderActivity.this);
            }
            // The header text comes from the orderHeaderStatusName, orderHeaderId and orderTime
            // keys of the section object.
            JSONObject sectionItem = getSectionItem(section);

            View imageviewSelect = convertView.findViewById(R.id.imageview_select);
            View imageviewOk = convertView.findViewById(R.id.image_order_ok);
            TextView textviewHeaderId = (TextView) convertView.findViewById(R.id.textview_order_header_id);
            TextView textviewTime = (TextView) convertView.findViewById(R.id.textview_order_time);
            TextView tvOrderState = (TextView) convertView.findViewById(R.id.tv_order_state);

            String orderHeaderStatusName = sectionItem.stringForKey("orderHeaderStatusName");
            String orderHeaderId = sectionItem.stringForKey("orderHeaderId");
            String orderTime = sectionItem.stringForKey("orderTime");

            tvOrderState.setText(orderHeaderStatusName);

            String status = sectionItem.stringForKey("orderHeaderStatus");
            if ("300".equals(status)) {
                imageviewOk.setVisibility(View.VISIBLE);
            } else {
                imageviewOk.setVisibility((false) ? View.VISIBLE : View.GONE);
            }
            imageviewOk.setVisibility(View.GONE);
            // The select image stays hidden for every section, even though its click listener was
            // attached when the view was created.
            imageviewSelect.setVisibility(View.GONE);
            textviewHeaderId.setText("预购单号:" + orderHeaderId);
            textviewTime.setText("下单时间:" + orderTime);

            return convertView;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }

        @Override
        public View getSectionFooterView(int section, View convertView, ViewGroup parent) {
            // The footer view is created and its cancel listener attached once; the visibility and
            // text settings below run on every bind.
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_bottom)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(UserPreOrderActivity.this, R.layout.user_order_bottom_item, convertView, cellTag_bottom);
                YYAdditions.cell.psectionCellStyleFormat(convertView, 1, 2, false);

                convertView.findViewById(R.id.textview_cancel).setOnClickListener(UserPreOrderActivity.this);
            }
            // The pay layout and bottom price are hidden on each bind, so a recycled footer never
            // shows them.
            convertView.findViewById(R.id.layout_pay).setVisibility(View.GONE);

            JSONObject sectionItem = getSectionItem(section);

            View textviewCancel = convertView.findViewById(R.id.textview_cancel);
            TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_bottom_price);
            tvPrice.setVisibility(View.GONE);
            TextView tv_group_price = (TextView) convertView.findViewById(R.id.tv_group_price);//优惠
            tv_group_price.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
            TextView tv_group_quantity = (TextView) convertView.findViewById(R.id.tv_group_quantity);//总金额
            tv_group_quantity.setTextColor(ContextCompat.getColor(getContext(), base.lib.R.color.bg_button_red_normal));
            LinearLayout rl_group = (LinearLayout) convertView.findViewById(R.id.rl_group);//是否显示活动金额
            rl_group.setVisibility(View.VISIBLE);
            View layout_order_operate = convertView.findViewById(R.id.layout_order_operate);//是否显示操作行
            layout_order_operate.setVisibility(View.VISIBLE);
            LinearLayout layoutButton = (LinearLayout) convertView.findViewById(R.id.layout_button);

            // The cancel view, button row, discount row and operation row are made visible on each
            // bind, which undoes any state left on a recycled view.
            textviewCancel.setVisibility(View.VISIBLE);
            layoutButton.setVisibility(View.VISIBLE);

            // Both amount fields get fixed label text only; no value from sectionItem is written
            // into them.
            tv_group_price.setText("优惠金额：¥");
            tv_group_quantity.setText("总金额：");
            // The cancel view carries its section's JSON, so a click handler can tell which order
            // it belongs to.
            textviewCancel.setTag(sectionItem);

            return convertView;
        }

        @Override
        public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
            if (YYAdditions.cell.needCreateCellSection(convertView, cellTag_goods)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(UserPreOrderActivity.this, R.layout.user_pre_order_goods_item, convertView, cellTag_goods);
                // Cells take positions after the header, for example three orders give styles 1, 2
                // and 3 of 4. The style is applied only when a view is first created.
                YYAdditions.cell.psectionCellStyleFormat(convertView, cell + 1, getCellCount(section) + 1, false);
                convertView.findViewById(R.id.yy_cell_cantainter_bg).setBackgroundResource(R.color.color_FBFBFB);
            }
            // The cell JSON is fetched and logged together with its section and cell indexes.
            JSONObject jsonCell = (JSONObject) this.getCellItem(section, cell);
            YYLog.i(" -------- jsonCell ------" + jsonCell + "  " + section + "  " + cell);
            return convertView;
        }
    };

    /**
     * Pull-down refresh does nothing here.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    /**
     * Pull-up loading does nothing here.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
