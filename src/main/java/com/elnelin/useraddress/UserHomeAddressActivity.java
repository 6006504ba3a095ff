/*
 * Lists the member's delivery addresses in an activity with a navigation bar, an add button, and
 * edit, delete and pick actions on each row. It loads ten addresses per page into arrayData and
 * restarts at page one after a pull down, an empty-view tap, a successful add or edit, or a
 * successful delete. The select extra decides whether tapping a row's address area closes the
 * screen with that address. close uses receiveId, the id the caller passed in, to decide whether a
 * result is set at all. A delete goes through a confirm dialog, and the row's id waits in strId
 * between the tap and the OK button.
 */
package com.elnelin.useraddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.useraddress.model.AddressListBean;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYPageInfo;
import com.yy.common.util.YYResponse;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

public class UserHomeAddressActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * kOut_Id carries an address id into this screen as the caller's current choice, and out to
     * the edit screen. kOut_SelectList carries the chosen address back.
     */
    public static class Extra {
        public static final String kOut_AddressList = "AddressList";
        public static final String kOut_SelectList = "SelectList";
        public static final int kIn_OrderConfirm = 2;

        public static final String kOut_Id = "id";

    }

    /**
     * Request codes 1 and 2 go to the edit and add screens, and 4 goes to the delete dialog, so
     * baseDialog2ClickOkButton and onActivityResult can tell them apart.
     */
    private static final int kIn_Edit = 1;
    private static final int kIn_Add = kIn_Edit + 1;
    private static final int kDelog_del = kIn_Add + 2;

    private static final String kResponse_id = "id";
    private static final String kResponse_defaultAddress = "defaultAddress";
    private static final String kResponse_name = "name";
    private static final String kResponse_phone = "phone";
    private static final String kResponse_address = "address";

    @BindView(R.id.listview)
    PullToRefreshListView listView;
    @BindView(R.id.view_empty)
    TextView viewEmpty;
    @BindView(R.id.btn)
    TextView mAddBtn;

    private YYSectionAdapter adapter;
    /**
     * Every loaded row, read by the data source below; it is replaced when page one arrives and
     * appended to for later pages.
     */
    JSONArray arrayData = new JSONArray();
    private YYPageInfo pageInfo = new YYPageInfo();
    int intSelect;//判断从订单确认过来 还是 用户中心过来
    /**
     * Id of the address awaiting delete confirmation. It is set when a delete button is tapped and
     * read when the dialog's OK is pressed.
     */
    String strId;
    /**
     * The address id the caller passed in. It is cleared if that address is deleted, which changes
     * what close reports.
     */
    private String receiveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.fragment_user_address);

        // Uses the same key and default as the fragment's Extra.kIn_Select and kIn_User, so a
        // missing extra means plain management mode.
        intSelect = getIntent().getIntExtra("select", 1);
        receiveId = getIntent().getStringExtra(Extra.kOut_Id);

        navBar.setTitle("收货地址");
        navBar.setRightButtonBackgroundResource(R.drawable.ic_account_add);
        // Adding goes through the btn view in the layout, so the nav bar's right button stays
        // hidden and its click handler is empty.
        navBar.showRightButton(false);

        viewEmpty.setOnClickListener(this);
        mAddBtn.setOnClickListener(this);
        listView.setEmptyView(viewEmpty);

        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        listView.setOnRefreshListener(this);

        loadHttpList();
    }

    private void loadHttpList(){
        // Follows the fragment's paging rules: the page is captured before the request, a later
        // page is stepped back by one on failure, and page one replaces arrayData.
        int pageNo = pageInfo.pageNo;
        setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
        HttpRequest.MObdatorMemberListRecAddress(HttpParams.paramMObdatorMemberListRecAddress(String.valueOf(pageNo),"10")).subscribe(new ProgressSubscriber<AddressListBean>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listView.onRefreshComplete();
                if (pageNo > 1) {
                    pageInfo.pageNo = pageNo - 1;
                }
                setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
            }
            @Override
            public void onNext(AddressListBean listBean) {
                listView.onRefreshComplete();

                pageInfo.pageNo = listBean.getCurPageNo();
                pageInfo.totalPages = listBean.getTotalPages();
                listView.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);

                JSONArray arrayItem = Utils.convertToJSONArray(listBean.getList());

                setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                if(pageInfo.pageNo == 1){
                    arrayData = new JSONArray();
                }
                arrayData.append(arrayItem);
                // After merging, an empty list swaps the empty view's text for a no-addresses
                // message, which is separate from the failure state.
                if(arrayData.length()==0){
                    viewEmpty.setText("您还没有添加收货地址～");
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.setRefreshing();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn:
                startActivityForResult(new Intent(this,UserReceiptAddAddressActivity.class),kIn_Add);
                break;
            case R.id.view_empty:
                pageInfo.pageNo = 1;
                loadHttpList();
                break;

                default:
                    break;
        }
    }

    /**
     * These two callbacks come from the base activity's own request path, keyed by request code,
     * and apply the same list update as loadHttpList.
     */
    @Override
    public void responseJsonFail(String strMsg, int requestCode) {
        super.responseJsonFail(strMsg, requestCode);
        listView.onRefreshComplete();
        setEmptyViewState(viewEmpty, EmptyViewState.FAIL);

    }

    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        super.responseJsonSuccess(response, requestCode);
        listView.onRefreshComplete();
        if (response.isSuccess()) {
            // The whole page object is replaced with the response's, whereas loadHttpList copies
            // only the current page and total.
            pageInfo = response.pageInfo;
            listView.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);

            JSONArray arrayItem = response.data.arrayForKey(YYResponse.kResponse_list);

            setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
            if(pageInfo.pageNo == 1){
                arrayData = new JSONArray();
            }
            arrayData.append(arrayItem);
            if(arrayData.length()==0){
                viewEmpty.setText("您还没有添加收货地址～");
            }
            adapter.notifyDataSetChanged();
        } else {
            setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
            // An unsuccessful response shows the server's status message in a dialog as well as
            // the failure view.
            baseShowDialog(response.statusMsg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        close("");
    }

    @Override
    public void navBarOnClickWithRightButton() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, like the nav bar's left button, goes through close with no selection instead of
        // the default finish.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction()== KeyEvent.ACTION_DOWN){
            close("");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets RESULT_OK with kOut_SelectList only when an address string was given or the caller
     * passed no receiveId, then always finishes. Example: with receiveId "12", pressing back gives
     * isClose false, so no result is set. If address 12 was deleted first, receiveId is null and
     * RESULT_OK goes back with an empty string.
     */
    final void close(String strSelectAddress){
        boolean isClose = true;
        if(TextUtils.isEmpty(strSelectAddress)){
            if(!TextUtils.isEmpty(receiveId)){
                isClose = false;
            }
        }

        // only hand a result back when an address was picked or none was preselected
        if(isClose){
            Intent intent = new Intent();
            intent.putExtra(Extra.kOut_SelectList,strSelectAddress);
            setResult(RESULT_OK,intent);
        }
        finish();
    }

    /**
     * Row taps that reach the adapter do nothing here; picking is handled by the address area's
     * listener in getCellView.
     */
    private YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int sectionIndex, int rowIndex) {
            JSONObject item = (JSONObject) sectionAdapterDataSource.getCellItem(sectionIndex, rowIndex);
        }
    };

    //列表
    YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            return arrayData == null || arrayData.length() == 0 ? 0 : 1;
        }

        @Override
        public int getCellCount(int sectionIndex) {
            return arrayData == null || arrayData.length() == 0 ? 0 : arrayData.length();
        }

        @Override
        public Object getCellItem(int sectionIndex, int rowIndex) {
            return arrayData.getJSONObject(rowIndex);
        }

        @Override
        public View getCellView(final int section, final int row, View cellView, ViewGroup parent) {
            // Every row uses the same tag, so any recycled cell is reused as it is and only
            // rebound below.
            if (YYAdditions.cell.needCreateCellPlain(cellView, "message")) {
                cellView = YYAdditions.cell.sectionCellIdentifier(UserHomeAddressActivity.this, R.layout.user_receipt_address_item, cellView, "message");
                YYAdditions.cell.psectionCellStyleFormat(cellView, row, 1, true);
            }


            JSONObject cellItem = (JSONObject) getCellItem(section, row);
            ImageView IvDefault = cellView.findViewById(R.id.imageView_default);
            TextView mName = cellView.findViewById(R.id.textview_user_name);
            TextView mPhone = cellView.findViewById(R.id.textview_user_phone);
            TextView mAddress = cellView.findViewById(R.id.textview_user_address);
            TextView mEdit = cellView.findViewById(R.id.tv_address_edit);
            LinearLayout layProcess = cellView.findViewById(R.id.layout_operate);

            // The listeners are set again on each bind and look the row up by position when
            // clicked, so a recycled cell acts on the row it shows now.
            mEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject item = (JSONObject) sectionAdapterDataSource.getCellItem(section, row);

                    Intent i = new Intent(UserHomeAddressActivity.this, UserReceiptUpdateAddressActivity.class);
                    i.putExtra(Extra.kOut_Id, item.stringForKey(kResponse_id));
                    startActivityForResult(i, kIn_Edit);
                }
            });

            TextView mDelete = cellView.findViewById(R.id.tv_address_delete);
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject item = (JSONObject) sectionAdapterDataSource.getCellItem(section, row);
                    // The id is kept in a field because the dialog's OK arrives later, in
                    // baseDialog2ClickOkButton.
                    strId = item.stringForKey(kResponse_id);
                    baseShowDialog2("确定要删除吗", kDelog_del);
                }
            });

            CheckBox mDef = cellView.findViewById(R.id.cb_address);
            LinearLayout lyAddr = cellView.findViewById(R.id.layout_address_item);
            // Only in order-confirmation mode does tapping the address area pick it; close then
            // returns the JSON of the item bound here.
            lyAddr.setOnClickListener(v -> {
                if (intSelect == Extra.kIn_OrderConfirm) {
                    close(cellItem.toString());
                }
            });


            String strName = cellItem.stringForKey(kResponse_name);
            String strPhone = cellItem.stringForKey(kResponse_phone);
            String strAddress = cellItem.stringForKey(kResponse_address);
            boolean isDefault = cellItem.getBoolean(kResponse_defaultAddress, false);
            // The checkbox only mirrors the default flag; no listener is attached to it here.
            mDef.setChecked(isDefault);

            mName.setText(strName);
            mPhone.setText(strPhone);
            mAddress.setText(strAddress);

            // kIn_Add is 2, the same value as Extra.kIn_OrderConfirm, so the edit and delete row
            // is hidden when the screen is opened for order confirmation and shown otherwise.
            layProcess.setVisibility(kIn_Add == intSelect ? View.GONE : View.VISIBLE);

            return cellView;
        }
    };

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo = 1;
        loadHttpList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Moves forward before loading; loadHttpList steps it back if the request fails.
        pageInfo.pageNo++;
        loadHttpList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled add or edit screen leaves the list as it is.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case kIn_Add:
            case kIn_Edit:
                pageInfo.pageNo = 1;
                loadHttpList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void baseDialog2ClickOkButton(int requestCode, Object object) {
        super.baseDialog2ClickOkButton(requestCode, object);
        switch (requestCode) {
            case kDelog_del:
                // Deletes the address whose id was stored in strId. On success the list reloads
                // from page one, and if the deleted address was the one passed in, receiveId is
                // cleared so close will hand back a result.
                HttpRequest.MObdatorMemberDelRecAddress(strId).subscribe(new ProgressSubscriber(getContext()) {
                    @Override
                    public void onNext(Object o) {
                        showToast("成功");
                        pageInfo.pageNo = 1;
                        loadHttpList();
                        if (TextUtils.equals(receiveId,strId)) {
                            receiveId = null;
                        }
                    }
                });
                break;
        }
    }
}
