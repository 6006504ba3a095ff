/*
 * Shows the member's delivery addresses as a paged, pull-to-refresh list inside a fragment, asking
 * for ten entries per request. Page state lives in pageInfo and the rows live in arrayData.
 * loadHttpList fills both, and the section data source and delegate read arrayData to draw rows
 * and handle taps. A pull down, a tap on the empty view, or a successful return from the edit
 * screen restarts at page one, while a pull up moves to the next page. The select extra on the
 * host activity's intent decides whether tapping a row returns the address to the caller or opens
 * the edit screen.
 */
package com.elnelin.useraddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.common.fragment.BaseFragment;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.MallOrderConfirmActivity;
import com.elnelin.useraddress.model.AddressListBean;
import com.utils.Utils;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYPageInfo;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

/**
 * 收货地址
 */

@Deprecated
public class UserAddressFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Intent keys and values shared with callers: the select extra takes kIn_User or
     * kIn_OrderConfirm, and kOut_Id and kOut_SelectList name the extras this fragment puts on the
     * intents it sends back or starts.
     */
    public static class Extra {
        public static final String kIn_Select = "select";
        public static final int kIn_User = 1;
        public static final int kIn_OrderConfirm = 2;

        public static final String kOut_Id = "id";
        public static final String kOut_SelectList = "SelectList";
    }

    /**
     * Request codes for startActivityForResult; onActivityResult reloads from page one for either
     * of them when the result is RESULT_OK.
     */
    private static final int kIn_Edit = 1;
    private static final int kIn_Add = kIn_Edit + 1;

    /**
     * Keys read from each address JSON object when a row is drawn or an intent is built.
     */
    private static final String kResponse_id = "id";
    private static final String kResponse_defaultAddress = "defaultAddress";
    private static final String kResponse_name = "name";
    private static final String kResponse_phone = "phone";
    private static final String kResponse_address = "address";

    @BindView(R.id.listview)
    PullToRefreshListView listView;
    @BindView(R.id.view_empty)
    TextView viewEmpty;

    private YYSectionAdapter adapter;
    /**
     * Rows shown by the list; it is replaced when page one arrives and appended to for later
     * pages, so it holds every page loaded since the last reset.
     */
    private JSONArray arrayData = new JSONArray();
    private YYPageInfo pageInfo = new YYPageInfo();
    private int intSelect;//判断从订单确认过来 还是 用户中心过来

    /**
     * @return A new instance of fragment UserAddressFragment.
     */
    public static UserAddressFragment newInstance() {
        UserAddressFragment fragment = new UserAddressFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_address, container, false);
        ButterKnife.bind(this, view);

        // Read from the host activity's intent, not from fragment arguments; a missing extra falls
        // back to kIn_User, so only an explicit kIn_OrderConfirm makes a tap return the address.
        intSelect = getActivity().getIntent().getIntExtra(Extra.kIn_Select,Extra.kIn_User);

        // The fragment is the click listener, and onClick acts only on the empty view, so tapping
        // it retries the load.
        viewEmpty.setOnClickListener(this);
        listView.setEmptyView(viewEmpty);

        adapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listView.setAdapter(adapter);
        // The adapter was built with sectionAdapterDelegate and also receives the list's row
        // clicks.
        listView.setOnItemClickListener(adapter);
        listView.setOnRefreshListener(this);

        loadHttpList();

        return view;
    }

    /**
     * Requests page pageInfo.pageNo with a page size of ten and merges the reply into arrayData.
     * The page is captured first because the pull handlers have already moved pageInfo.pageNo
     * before calling. On failure it is rolled back one step, so the next pull up asks for the same
     * page. Example: after page 2 loads, a pull up sets pageNo to 3; if that request fails, pageNo
     * goes back to 2.
     */
    private void loadHttpList(){
        int pageNo = pageInfo.pageNo;
        setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
        HttpRequest.MObdatorMemberListRecAddress(HttpParams.paramMObdatorMemberListRecAddress(String.valueOf(pageNo),"10")).subscribe(new ProgressSubscriber<AddressListBean>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listView.onRefreshComplete();
                // Page one is never rolled back, so the page number cannot drop to zero.
                if (pageNo > 1) {
                    pageInfo.pageNo = pageNo - 1;
                }
                setEmptyViewState(viewEmpty, EmptyViewState.FAIL);
            }
            @Override
            public void onNext(AddressListBean listBean) {
                listView.onRefreshComplete();

                // The server's current page and total page count replace the local values, so
                // later pull-ups count from what the server reported.
                pageInfo.pageNo = listBean.getCurPageNo();
                pageInfo.totalPages = listBean.getTotalPages();
                // Pull-up loading is offered only while more pages remain; on the last page only a
                // pull-down refresh is allowed.
                listView.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);

                JSONArray arrayItem = Utils.convertToJSONArray(listBean.getList());

                setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                // A first page discards the old rows so a refresh or a reload after editing does
                // not show entries twice; any other page is added after the rows already shown.
                if(pageInfo.pageNo == 1){
                    arrayData = new JSONArray();
                }
                arrayData.append(arrayItem);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the list in its refreshing state every time the fragment comes back to the
        // foreground.
        listView.setRefreshing();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.view_empty) {
            return;
        }
        // A retry from the empty view always starts over at page one.
        pageInfo.pageNo = 1;
        loadHttpList();
    }

    // 下拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo = 1;
        loadHttpList();
    }

    // 上拉加载
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Moves forward before loading; loadHttpList undoes this step if the request fails.
        pageInfo.pageNo++;
        loadHttpList();
    }

    private YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int sectionIndex, int rowIndex) {
            // The row comes from arrayData by rowIndex, since there is never more than one
            // section.
            JSONObject item = (JSONObject) sectionAdapterDataSource.getCellItem(sectionIndex, rowIndex);

            // When opened from order confirmation, the whole address object goes back as a JSON
            // string under kOut_SelectList and the host activity closes. Otherwise the address id
            // opens the edit screen with request code kIn_Edit.
            if(intSelect == Extra.kIn_OrderConfirm){
                Intent intent = new Intent(getActivity(), MallOrderConfirmActivity.class);
                intent.putExtra(Extra.kOut_SelectList,item.toString());
                getActivity().setResult(getActivity().RESULT_OK,intent);
                getActivity().finish();
            }else {
                Intent i = new Intent(getActivity(), UserReceiptUpdateAddressActivity.class);
                i.putExtra(Extra.kOut_Id, item.stringForKey(kResponse_id));
                startActivityForResult(i, kIn_Edit);
            }
        }
    };

    private YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            // With no data there are zero sections, which leaves the list empty so its empty view
            // is shown.
            return arrayData == null || arrayData.length() == 0 ? 0 : 1;
        }

        @Override
        public int getCellCount(int sectionIndex) {
            return arrayData == null || arrayData.length() == 0 ? 0 : arrayData.length();
        }

        @Override
        public Object getCellItem(int sectionIndex, int rowIndex) {
            // sectionIndex is ignored because every row sits in the single section.
            return arrayData.getJSONObject(rowIndex);
        }

        @Override
        public View getCellView(final int section, final int row, View cellView, ViewGroup parent) {
            // Reused cells keep their tag, so the layout is inflated and styled only once. Texts are
            // rebound on every call. The default row has its own tag, so its styling never stays on
            // a cell reused for another row.
            String tag = ((JSONObject) getCellItem(section, row)).getBoolean(kResponse_defaultAddress, false) ? "default" : "message";
            if (YYAdditions.cell.needCreateCellPlain(cellView, tag)) {
                cellView = YYAdditions.cell.sectionCellIdentifier(getActivity(), R.layout.user_receipt_address_item, cellView, tag);
                YYAdditions.cell.psectionCellStyleFormat(cellView, row, 1, true);
            }


            JSONObject item = (JSONObject) getCellItem(section, row);
            ImageView IvDefault = cellView.findViewById(R.id.imageView_default);
            TextView mName = cellView.findViewById(R.id.textview_user_name);
            TextView mPhone = cellView.findViewById(R.id.textview_user_phone);
            TextView mAddress = cellView.findViewById(R.id.textview_user_address);
            TextView mEdit = cellView.findViewById(R.id.tv_address_edit);
            LinearLayout mLayout = cellView.findViewById(R.id.layout_service_detail);

            String strName = item.stringForKey(kResponse_name);
            String strPhone = item.stringForKey(kResponse_phone);
            String strAddress = item.stringForKey(kResponse_address);
            boolean isDefault = item.getBoolean(kResponse_defaultAddress,false);

            mName.setText(strName);
            mPhone.setText(strPhone);
            mAddress.setText(strAddress);

            // A default address gets the selected background, white text and a white-edged edit
            // button. Both branches hide the default marker image.
            if(isDefault){
                IvDefault.setVisibility(View.GONE);
                mLayout.setBackgroundResource(R.drawable.bg_address_seleced);
                mAddress.setTextColor(0xFFFFFFFF);
                mPhone.setTextColor(0xFFFFFFFF);
                mName.setTextColor(0xFFFFFFFF);
                mEdit.setTextColor(0xFFFFFFFF);
                mEdit.setBackgroundResource(R.drawable.rect_radius_white_transcent);
            }else {
                IvDefault.setVisibility(View.GONE);
            }

            return cellView;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentActivity activity = getActivity();
        // A cancelled child screen leaves the list as it is.
        if (activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // Adding and editing both reload from page one so the changed address is shown.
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

}
