/*
 * Shows a paged, searchable list of collection-on-delivery records, with a filter fragment in a
 * right-side drawer. The search key, pull-to-refresh and the filter's confirm callback all go
 * through refresh(), which restarts at page 1, while load-more calls loadData() directly with the
 * current page. loadData() reads every filter value from the fragment on each request, so the
 * fragment must be looked up before the first refresh. Tapping an item's detail view opens
 * LogisticsOrderDetailActivity for that waybill.
 */
package com.quarivel.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import base.lib.R;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.basejava.widget.recyclerview.SpaceItemDecoration;
import com.base.BaseActivity;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.databinding.ActivityCollectionMoneyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quarivel.adapter.CollectionOfMoneyAdapter;
import com.quarivel.model.CollectionOfMoneyBean;

/**
 * @content 代收款页面
 */
public class CollectionOfMoneyActivity extends BaseActivity<ActivityCollectionMoneyBinding> implements CollectionOfMoneyFragment.CollectionOfMoneyDataListener {

    private AppBar appBar;
    private CollectionOfMoneyFragment fragment;

    private CollectionOfMoneyAdapter mAdapter;
    /**
     * Next page to request, starting at 1; it advances only after a full page arrives.
     */
    private int mPageNo = 1;

    @Override
    protected int attachLayoutRes() {
        return com.jalnoren.b2bautozimall.R.layout.activity_collection_money;
    }

    @Override
    protected void initViews() {
        appBar = new AppBar("代收货款");
        // The right-hand app bar text is the only way into the filter drawer, because the drawer
        // is locked closed below.
        appBar.rightText.set("筛选");
        appBar.rightTextColor.set(ContextCompat.getColor(this, R.color.blue_text));
        appBar.rightCommon = new ReplyCommand<>(this::openDrawer);
        mBinding.layoutTitle.setAppbar(appBar);

        // Only the IME search action triggers a reload; returning false for other actions lets the
        // system handle them as usual.
        mBinding.layoutSearch.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
                return true;
            }
            return false;
        });

        // Locked closed so edge swipes cannot open the drawer; openDrawer() and closeDrawer()
        // still work programmatically.
        mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mAdapter = new CollectionOfMoneyAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the detail view inside a row navigates; other child clicks are ignored.
            if (view.getId() == com.obdator.autozierp.R.id.tv_detail) {
                CollectionOfMoneyBean.CollectionOfMoneyListBean item = (CollectionOfMoneyBean.CollectionOfMoneyListBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("wayBillId", item.waybillId);
                NavigateUtils.startActivity(LogisticsOrderDetailActivity.class, bundle);
            }
        });

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.addItemDecoration(new SpaceItemDecoration(10));
        mBinding.recycleView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // Must run before refresh(), because loadData() dereferences this fragment to build its
        // filter parameters.
        fragment = (CollectionOfMoneyFragment) getSupportFragmentManager().findFragmentById(com.jalnoren.b2bautozimall.R.id.fragment);
        refresh();
    }

    /**
     * 打开drawer
     */
    private void openDrawer() {
        mBinding.drawer.openDrawer(Gravity.RIGHT);
    }

    /**
     * 关闭drawer
     */
    private void closeDrawer() {
        mBinding.drawer.closeDrawer(Gravity.RIGHT);
    }

    private void refresh() {
        // Resetting to 1 makes the response take the replace-data branch in onNext rather than the
        // append branch.
        mPageNo = 1;
        loadData();
    }

    private void loadData() {
        String startTime = fragment.getStartTime();
        String endTime = fragment.getEndTime();
        String payType = fragment.getPayType();
        String withdrawStatus = fragment.getWithdrawStatus();
        String dateStatus = fragment.getDateStatus();
        // The search text, the fragment's filters and the page number, sent as a string, become
        // the request parameters; ProgressSubscriber receives the result on this screen.
        HttpRequest.listCollectingMoney(HttpParams.listCollectingMoney(
                TxtUtils.empty(mBinding.layoutSearch.etSearch.getText().toString()),
                payType,
                withdrawStatus,
                startTime,
                endTime,
                dateStatus,
                mPageNo+""
        )).subscribe(new ProgressSubscriber<CollectionOfMoneyBean>(this) {
            @Override
            public void onNext(CollectionOfMoneyBean result) {
                if (result != null) {
                    // Branches on the page number the server reports, not on mPageNo, so a
                    // first-page response always replaces the list and re-enables load-more.
                    if (result.curPageNo ==1) {
                        mAdapter.setPartName(result.partyName);
                        mAdapter.setNewData(result.list);
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    }else{
                        mAdapter.addData(result.list);
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    // A page of fewer than 10 rows is treated as the last one: for example, 10
                    // rows move mPageNo from 1 to 2, and a later reply of 4 rows is appended,
                    // load-more is turned off and mPageNo stays at 2.
                    if (result.list.size()<10) {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    }else{
                        mPageNo++;
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both indicators are stopped because the failed request could have come from
                // either gesture; mPageNo is unchanged, so a retry asks for the same page.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onDataChanged() {
        closeDrawer();
        refresh();
    }
}
