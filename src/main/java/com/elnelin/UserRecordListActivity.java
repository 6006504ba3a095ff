/*
 * Base for paged record lists: a subclass supplies the request for one page and turns a reply into
 * text lines, and this class feeds both into a pull-to-refresh list backed by a plain string
 * adapter. pageInfo is shared state between them: the pull handlers set pageNo before each
 * request, and lines() overwrites it from the reply before the adapter is updated.
 */
package com.elnelin;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.net.subscribers.ProgressSubscriber;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYPageInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * A plain paged list of the logged-in user's records (积分, 优惠券, 历史采购), one line a record: pulling
 * down reloads, pulling up loads the next page.
 */
public abstract class UserRecordListActivity<T> extends YYNavActivity implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshListView listView;
    private TextView viewEmpty;
    private ArrayAdapter<String> adapter;
    protected YYPageInfo pageInfo = new YYPageInfo();

    /** The request of one page. */
    protected abstract Observable<T> request(Map<String, String> params);

    /** The page's records as lines; sets pageInfo from the page. */
    protected abstract List<String> lines(T page);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.common_list_refresh_page);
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
        // pageNo and pageSize are sent as strings, and the request uses whatever pageNo the caller
        // last left in pageInfo.
        request(HttpParams.paramPage(pageInfo.pageNo + "", pageInfo.pageSize + "")).subscribe(new ProgressSubscriber<T>(getContext()) {
            @Override
            public void onNext(T page) {
                listView.onRefreshComplete();
                setEmptyViewState(viewEmpty, EmptyViewState.NORMAL);
                // lines() runs before the mode choice and the clear check, because both read the
                // pageInfo it has just updated from the reply.
                List<String> lines = lines(page);
                // Pulling up is offered only while pageInfo reports more pages; on the last page
                // only the pull-down reload stays.
                listView.setMode(pageInfo.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                // Page 1 replaces the list; later pages are appended.
                if (pageInfo.pageNo == 1) adapter.clear();
                adapter.addAll(lines);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A reload restarts at page 1, which makes onNext clear the old lines before adding the
        // new ones.
        pageInfo.pageNo = 1;
        loadHttpList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // For example, after page 2 is shown, pulling up asks for page 3 and its lines are
        // appended below.
        pageInfo.pageNo++;
        loadHttpList();
    }
}
