package com.elnelin.rewarpoints;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elnelin.rewarpoints.model.IntegralBean;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYPageInfo;

/**
 * 积分明细，extra "isIntegralMall" 表示是否开通积分商城.
 * Lists the v2b points, the count "my account" shows under 积分 (UserFragment.setUserShop).
 */
public class UserIntegralListActivity extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshListView listView;
    private TextView viewEmpty;
    private ArrayAdapter<String> adapter;
    private YYPageInfo pageInfo = new YYPageInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.common_list_refresh_page);
        navBar.setTitle("我的积分");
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
        HttpRequest.MObdatorMemberMyV2BIntegrals(HttpParams.paramPage(pageInfo.pageNo + "", pageInfo.pageSize + "")).subscribe(new ProgressSubscriber<IntegralBean>(getContext()) {
            @Override
            public void onNext(IntegralBean bean) {
                listView.onRefreshComplete();
                setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                pageInfo.pageNo = bean.curPageNo;
                pageInfo.totalPages = bean.totalPages;
                listView.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                // Page 1 replaces the list; later pages are appended.
                if (pageInfo.pageNo == 1) adapter.clear();
                for (IntegralBean.Integral item : bean.list) {
                    adapter.add(item.createTime + "  " + item.sourceName + "  " + item.integral);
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
