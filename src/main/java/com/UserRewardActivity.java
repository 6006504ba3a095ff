/*
 * Lists the user's prize records, ten per request, in a pull-to-refresh list. onCreate wires up
 * the list and loads the page held in pageInfo; pull-down resets pageNo to 1 and pull-up advances
 * it, each before calling loadHttpList. Each response copies the server's page numbers into
 * pageInfo, replaces arrayData on page 1 or appends to it otherwise, and allows pull-up only while
 * more pages remain. The section data source shows each record in arrayData as one section with a
 * single reward_item cell.
 */
package com;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

/**
 * 我的奖品
 */

public class UserRewardActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2 {

    private static final String kResponse_createTime = "createTime";
    private static final String kResponse_status = "status";
    private static final String kResponse_drawPrizeName = "drawPrizeName";
    private static final String kResponse_giftName = "giftName";
    private static final String kResponse_id = "id";

    @BindView(R.id.listview)
    PullToRefreshListView listView;
    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;
    @BindView(R.id.viewOther)
    TextView viewOther;

    /**
     * The adapter reads through sectionAdapterDataSource, so a new arrayData assigned on page 1 is
     * seen by notifyDataSetChanged.
     */
    private YYSectionAdapter adapter;
    private JSONArray arrayData = new JSONArray();
    /**
     * pageNo is the page to request and, after a response, the page the server reports; pull-up
     * and onError also change it.
     */
    private YYPageInfo pageInfo = new YYPageInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_user_reward);
        navBar.setTitle("我的奖品");
        // initView must run before loadHttpList, because the response callback uses listView and
        // adapter.
        initView();
        loadHttpList();

    }

    private void initView() {
        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, null);
        // Pull-up starts off, and a response turns it on when more pages exist.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        listView.setOnRefreshListener(this);
    }

    private void loadHttpList() {

        HttpRequest.MObdatorMemberMyDrawRecords(pageInfo.pageNo + "", "10").subscribe(new ProgressSubscriber<RecordBean>(getContext()) {
            @Override
            public void onNext(RecordBean recordBean) {
                listView.onRefreshComplete();
                // A null result is tolerated: nothing is appended, and the accumulated list still
                // decides the empty view.
                JSONArray objArray = Utils.convertToJSONArray(recordBean.list);
                pageInfo.pageNo = recordBean.curPageNo;
                pageInfo.totalPages = recordBean.totalPages;
                // Page 1 starts a fresh list, so pull-down drops old rows; later pages append,
                // e.g. pages 1 and 2 of ten records each give 20 sections.
                if (pageInfo.pageNo == 1) {
                    arrayData = new JSONArray();
                }
                if (objArray != null) {
                    arrayData.append(objArray);
                }
                // Example: curPageNo 2 of totalPages 3 keeps BOTH, so pull-up can fetch page 3;
                // once pageInfo reports the last page, only pull-down remains.
                listView.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                initEmptyView(objArray);

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed later page is stepped back, so the next pull-up asks for it again.
                if (pageInfo.pageNo > 1) {
                    pageInfo.pageNo--;
                }
                // The refresh indicator is stopped on failure too, so the list can be pulled
                // again.
                listView.onRefreshComplete();
            }
        });
    }

    private YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            // There is one section per record, so an empty arrayData shows no rows.
            return arrayData.length();
        }

        @Override
        public int getCellCount(int section) {
            // Each section holds exactly one cell, which is the record itself.
            if (arrayData == null || arrayData.length() == 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public Object getCellItem(int section, int row) {
            return arrayData.get(section);
        }

        @Override
        public View getCellView(int section, int row, View convertView, ViewGroup viewGroup) {
            YYLog.e("===================================" + section + "," + row);

            JSONObject cellItem = (JSONObject) getCellItem(section, row);
            String cellIdentifier = "reward";
            // A recycled view tagged with the reward identifier is reused; otherwise reward_item
            // is inflated and styled once.
            if (YYAdditions.cell.needCreateCellPlain(convertView, cellIdentifier)) {
                convertView = YYAdditions.cell.sectionCellIdentifier(getContext(), R.layout.reward_item, convertView, cellIdentifier);
                YYAdditions.cell.psectionCellStyleFormat(convertView, row, 1, true);
            }

            TextView tvOrderId = (TextView) convertView.findViewById(R.id.gift_order_id);
            TextView tvTime = (TextView) convertView.findViewById(R.id.gift_time);
            TextView tvLevel = (TextView) convertView.findViewById(R.id.reward_level);
            TextView tvName = (TextView) convertView.findViewById(R.id.reward_name);
            TextView tvStatus = (TextView) convertView.findViewById(R.id.reward_status);

            String orderId = cellItem.stringForKey(kResponse_id);
            String time = cellItem.stringForKey(kResponse_createTime);
            String level = cellItem.stringForKey(kResponse_drawPrizeName);
            String name = cellItem.stringForKey(kResponse_giftName);
            String status = cellItem.stringForKey(kResponse_status);
            // keep only the date part of the creation time
            int index = time.indexOf(" ");
            // createTime must contain a space: with none, indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException.
            time = time.substring(0, index);

            tvOrderId.setText(orderId);
            tvTime.setText(time.trim());
            tvLevel.setText(level);
            tvName.setText(name);
            // Codes outside 0 to 4 give null, which TextView shows as empty text.
            tvStatus.setText(getStatus(status));
            return convertView;
        }
    };

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo = 1;
        loadHttpList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // pageNo is advanced before the request, and onError steps it back if the load fails.
        pageInfo.pageNo++;
        loadHttpList();
    }

    /**
     * Visibility is decided from the accumulated list, not from the page just received.
     */
    private void initEmptyView(JSONArray objArray) {
        if (arrayData == null || arrayData.length() == 0) {
            viewEmpty.setVisibility(View.VISIBLE);
        } else {
            viewEmpty.setVisibility(View.GONE);
            // viewOther is hidden only when records exist; with no records it keeps its current
            // visibility.
            viewOther.setVisibility(View.GONE);
        }
    }

    /**
     * Maps status codes 0 to 4 to these labels: pending review, rejected, awaiting shipment,
     * awaiting receipt and received.
     */
    private String getStatus(String status) {
        String result = null;
        switch (status) {
            case "0":
                result = "待审核";
                break;
            case "1":
                result = "已拒绝";
                break;
            case "2":
                result = "待发货";
                break;
            case "3":
                result = "待收货";
                break;
            case "4":
                result = "已收货";
                break;
        }
        return result;
    }
}
