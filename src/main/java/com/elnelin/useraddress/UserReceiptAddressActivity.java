/*
 * Shows the user's shipping addresses in a pull-to-refresh list, loaded from the server ten per
 * page, and either returns the tapped address to the caller or opens it for editing. loadHttpList
 * reads pageInfo.pageNo and requests that page. On success it resets arrayData when page 1 arrives
 * and appends later pages. Pulling down sets page 1 and pulling up increments the page. The data
 * source exposes arrayData as one section, while the delegate decides from intSelect what a tap
 * does; a RESULT_OK from the add or edit screen reloads from page 1.
 */
package com.elnelin.useraddress;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.MallOrderConfirmActivity;
import com.elnelin.useraddress.model.AddressListBean;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYPageInfo;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

/**
 * 收货地址 页
 */
public class UserReceiptAddressActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Keys read from each address JSON object; the id is passed on to the edit screen.
     */
    private static final String kResponse_id = "id";
    private static final String kResponse_name = "name";
    private static final String kResponse_phone = "phone";
    private static final String kResponse_address = "address";
    private static final String kResponse_defaultAddress = "defaultAddress";
    /**
     * Request codes for the edit and add screens; both lead to a reload from page 1 on RESULT_OK.
     */
    private static final int kIn_Edit = 1;
    private static final int kIn_Add = 2;
    @BindView(R.id.listview)
    PullToRefreshListView listView;
    @BindView(R.id.view_empty)
    TextView viewEmpty;

    private YYSectionAdapter adapter;
    /**
     * Rows from all loaded pages: replaced when page 1 arrives, appended for later pages.
     */
    private JSONArray arrayData = new JSONArray();
    private YYPageInfo pageInfo = new YYPageInfo();
    /**
     * Caller's mode read from Extra.kIn_Select, defaulting to Extra.kIn_User. A value of 2 returns
     * the tapped address for order confirmation, 3 returns it in the launching intent, and any
     * other value opens the edit screen.
     */
    private int intSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.common_list_refresh_page);
        navBar.setTitle("收货地址");
        navBar.showRightButton(true);
        navBar.setRightButtonText("新建　");
        intSelect = getIntent().getIntExtra(Extra.kIn_Select, Extra.kIn_User);

        viewEmpty.setOnClickListener(this);
        // The empty view shows while there are no rows; tapping it reloads page 1 through onClick.
        listView.setEmptyView(viewEmpty);
        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        listView.setOnRefreshListener(this);


        loadHttpList();
    }

    private void loadHttpList() {
        // Captured so onError can roll back. If a pull-up moved pageNo from 2 to 3 and page 3
        // fails, it is set back to 2; a page 1 failure leaves it at 1.
        final int pageNo = pageInfo.pageNo;
        setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
        HttpRequest.MObdatorMemberListRecAddress(HttpParams.paramMObdatorMemberListRecAddress(pageNo + "", "10")).subscribe(new ProgressSubscriber<AddressListBean>(getContext()) {
            @Override
            public void onNext(AddressListBean addressListBean) {
                listView.onRefreshComplete();
                // Server values replace the local page state. On the last page only pull-down
                // stays enabled; otherwise both directions work.
                pageInfo.pageNo = addressListBean.getCurPageNo();
                pageInfo.totalPages = addressListBean.getTotalPages();
                listView.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                JSONArray arrayList = Utils.convertToJSONArray(addressListBean.getList());
                setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                // Page 1 starts a fresh list, so a refresh drops stale rows; later pages append,
                // e.g. 10 + 10 gives 20 rows.
                if (pageInfo.pageNo == 1) arrayData = new JSONArray();
                arrayData.append(arrayList);
                // The hint text is set only when the list is still empty after a successful load.
                if (arrayData.length() == 0)
                    viewEmpty.setText("您还没有添加收货地址～");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listView.onRefreshComplete();
                setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
                if (pageNo > 1) pageInfo.pageNo = pageNo - 1;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_empty:
                pageInfo.pageNo = 1;
                loadHttpList();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo = 1;
        loadHttpList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Moves to the next page; onError in loadHttpList undoes this increment if the request
        // fails.
        pageInfo.pageNo++;
        loadHttpList();
    }

    @Override
    public void navBarOnClickWithRightButton() {
        Intent intent = new Intent(getContext(), UserReceiptAddAddressActivity.class);
        // The result is handled in onActivityResult under kIn_Add.
        startActivityForResult(intent, kIn_Add);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case kIn_Edit:
            case kIn_Add:
                pageInfo.pageNo = 1;
                loadHttpList();
                break;
        }
    }

    private YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {

        // 必须实现的事件
        public void onItemClickCell(int section, int cell) {
            // The row's address object, taken by its position in arrayData.
            final JSONObject json = (JSONObject) sectionAdapterDataSource.getCellItem(section, cell);
            // Mode 2 builds a new intent carrying the address JSON as the result. Mode 3 adds the
            // same extra to the launching intent and returns that. Both finish the screen; other
            // modes open the edit screen for the row's id.
            if (intSelect == 2) {
                Intent intent = new Intent(UserReceiptAddressActivity.this, MallOrderConfirmActivity.class);
                intent.putExtra(Extra.kOut_SelectList, json.toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (intSelect == 3) {
                Intent intent = getIntent();
                intent.putExtra(Extra.kOut_SelectList, json.toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(UserReceiptAddressActivity.this, UserReceiptUpdateAddressActivity.class);
                intent.putExtra(Extra.kOut_Id, json.stringForKey(kResponse_id));
                startActivityForResult(intent, kIn_Edit);
            }
        }
    };

    // 使用 SectionAdapter 必须实现的代理类，数据源
    private YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            // One section when there is at least one row, otherwise none.
            return arrayData == null || arrayData.length() == 0
                    ? 0 : 1;
        }

        @Override
        public int getCellCount(int section) {
            return arrayData == null || arrayData.length() == 0
                    ? 0 : arrayData.length();
        }

        @Override
        public Object getCellItem(int section, int cell) {
            // section is ignored because there is only one section; cell indexes arrayData
            // directly.
            return arrayData.getJSONObject(cell);
        }

        @Override
        public View getCellView(final int section, final int cell, View cellView, ViewGroup parent) {

            // Views tagged "message" are reused; new ones are inflated and styled once, and the
            // data below is bound on every call.
            if (YYAdditions.cell.needCreateCellPlain(cellView, "message")) {
                cellView = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.user_receipt_address_item, cellView, "message");
                YYAdditions.cell.psectionCellStyleFormat(cellView, cell, 1, true);
            }
            // 数据
            final JSONObject json = (JSONObject) getCellItem(section, cell);
            TextView textview_user_name = (TextView) cellView.findViewById(R.id.textview_user_name);//姓名
            TextView textview_user_phone = (TextView) cellView.findViewById(R.id.textview_user_phone);//电话
            TextView textview_user_address = (TextView) cellView.findViewById(R.id.textview_user_address);//地址
            LinearLayout layout_service_detail = (LinearLayout) cellView.findViewById(R.id.layout_service_detail);//整体布局
            TextView tv_address_edit = (TextView) cellView.findViewById(R.id.tv_address_edit);//编辑


            String people = json.stringForKey(kResponse_name);
            String phone = json.stringForKey(kResponse_phone);
            String address = json.stringForKey(kResponse_address);
            // A missing default flag counts as false.
            Boolean defaultAddress = json.getBoolean(kResponse_defaultAddress, false);

            textview_user_name.setText(people);
            textview_user_phone.setText(phone);
            textview_user_address.setText(address);
            // Opens the edit screen for this row's id with kIn_Edit, the same path as a row tap in
            // user mode; the button is then set GONE for every row.
            tv_address_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    Intent intent = new Intent(UserReceiptAddressActivity.this, UserReceiptUpdateAddressActivity.class);
                    intent.putExtra(Extra.kOut_Id, json.stringForKey(kResponse_id));
                    startActivityForResult(intent, kIn_Edit);
                }
            });
            tv_address_edit.setVisibility(View.GONE);

            // Both branches set every colour and background because a recycled view may come from
            // a row of the other kind. The default address gets white text on the selected
            // background; other rows get gray text on white.
            if (defaultAddress) {
                layout_service_detail.setBackgroundResource(R.drawable.bg_address_seleced);
                textview_user_address.setTextColor(Color.WHITE);
                textview_user_phone.setTextColor(Color.WHITE);
                textview_user_name.setTextColor(Color.WHITE);
                tv_address_edit.setTextColor(Color.WHITE);
                tv_address_edit.setBackgroundResource(R.drawable.rect_radius_white_transcent);
            } else {
                int color = ContextCompat.getColor(getContext(), base.lib.R.color.gray_text_light);
                textview_user_address.setTextColor(color);
                textview_user_phone.setTextColor(color);
                textview_user_name.setTextColor(color);
                tv_address_edit.setTextColor(color);
                tv_address_edit.setBackgroundResource(R.drawable.rect_radius_gray_transcent);
                layout_service_detail.setBackgroundResource(R.drawable.rect_radius_white_transcent);

            }

            return cellView;
        }

    };

    /************
     * 页面传参 *
     ************/
    public static class Extra {
        /**
         * kOut_Id carries the address id to the edit screen, and kOut_SelectList carries the
         * chosen address back as a JSON string. kIn_Select carries the caller's mode, using the
         * values below.
         */
        public static final String kOut_Id = "id";
        public static final String kOut_SelectList = "SelectList";

        public static final String kIn_Select = "select";

        public static final int kIn_User = 1;
        public static final int kIn_OrderConfirm = 2;
        public static final int kIn_JyjOrderConfirm = 3;
    }
}
