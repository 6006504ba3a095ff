package com.elnelin.purchase;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elnelin.purchase.model.PurchaseRecordBean;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYPageInfo;

/**
 * 历史采购
 */
public class UserHistoryActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshListView listView;
    private TextView viewEmpty;
    private ArrayAdapter<String> adapter;
    private YYPageInfo pageInfo = new YYPageInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.common_list_refresh_page);
        navBar.setTitle("历史采购");
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        viewEmpty = (TextView) findViewById(R.id.view_empty);
        listView.setEmptyView(viewEmpty);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        loadHttpList();
    }

    private void loadHttpList() {
        setEmptyViewState(viewEmpty, EmptyViewState.LOADING);
        HttpRequest.MObdatorOrderListPurchaseGoods(HttpParams.paramPage(pageInfo.pageNo + "", pageInfo.pageSize + "")).subscribe(new ProgressSubscriber<PurchaseRecordBean>(getContext()) {
            @Override
            public void onNext(PurchaseRecordBean bean) {
                listView.onRefreshComplete();
                setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                pageInfo.totalPages = bean.getTotalPages();
                listView.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                // Page 1 replaces the list; later pages are appended.
                if (pageInfo.pageNo == 1) adapter.clear();
                for (PurchaseRecordBean.ListBean item : bean.getList()) {
                    adapter.add(item.getGoodsInfo() + "  ¥" + item.getMemberPrice());
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo = 1;
        loadHttpList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        pageInfo.pageNo++;
        loadHttpList();
    }
}
