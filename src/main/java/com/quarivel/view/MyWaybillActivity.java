/*
 * Shows a paged, searchable list of the user's waybills with three summary values above it, plus a
 * filter fragment in a right-side drawer. Searching, pull-to-refresh and confirming the filters
 * all call refresh(), which restarts at page 1, while load-more continues from the current page.
 * Each request reads the status, date mode and dates from the fragment, so the fragment is looked
 * up before the first refresh. Tapping a row opens LogisticsOrderDetailActivity for that waybill.
 */
package com.quarivel.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.basejava.util.TxtUtils;
import com.obdator.basejava.widget.recyclerview.SpaceItemDecoration;
import com.base.BaseActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.ActivityMyWaybillBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quarivel.adapter.MyWayBillAdapter;
import com.quarivel.model.MyWaybillBean;

/**
 * @content 我的运单页面
 */

public class MyWaybillActivity extends BaseActivity<ActivityMyWaybillBinding> implements MyWaybillFragment.MyWaybillDataListener {

    private AppBar appBar;
    private MyWayBillAdapter myWayBillAdapter;
    private MyWaybillFragment myWaybillFragment;
    /**
     * Page to request next; it starts at 1 and grows only after a full page of results.
     */
    private int mPageNo = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_waybill;
    }

    @Override
    protected void initViews() {
        appBar = new AppBar("我的运单");
        mBinding.layoutTitle.setAppbar(appBar);

        mBinding.layoutSearch.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
                return true;
            }
            return false;
        });
        // The drawer cannot be swiped open and opens only from the filter text beside the search
        // box.
        mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.layoutSearch.tvFilter.setOnClickListener(v -> openDrawer());

        myWayBillAdapter = new MyWayBillAdapter();
        myWayBillAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The cancel button in a row currently only shows a toast and sends no request.
                case R.id.tv_cancel: {
                    ToastUtils.showToast("取消订单");
                }
                break;
            }
        });
        // A tap anywhere on a row opens the detail screen, passing the row's waybill id under the
        // "wayBillId" key.
        myWayBillAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyWaybillBean.MyWaybillListBean item = (MyWaybillBean.MyWaybillListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("wayBillId", item.waybillId);
            NavigateUtils.startActivity(LogisticsOrderDetailActivity.class, bundle);
        });
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.addItemDecoration(new SpaceItemDecoration(10));
        mBinding.recycleView.setAdapter(myWayBillAdapter);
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

        // Must be assigned before refresh(), because loadData() reads all filter values from this
        // fragment.
        myWaybillFragment = (MyWaybillFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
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
        // Page 1 makes onNext replace the list instead of appending to it.
        mPageNo = 1;
        loadData();
    }

    private void loadData() {
        String startTime = myWaybillFragment.getStartTime();
        String endTime = myWaybillFragment.getEndTime();
        String dateStatus = myWaybillFragment.getDateStatus();
        String status = myWaybillFragment.getStatus();
        // The search text, filter values and page number, sent as a string, form the request; the
        // response is delivered to the ProgressSubscriber below.
        HttpRequest.listWaybill(HttpParams.listWaybill(
                TxtUtils.empty(mBinding.layoutSearch.etSearch.getText().toString()),
                startTime,
                endTime,
                dateStatus,
                status,
                mPageNo+""
        )).subscribe(new ProgressSubscriber<MyWaybillBean>(this) {
            @Override
            public void onNext(MyWaybillBean result) {
                if (result != null) {
                    // The summary counts are rewritten on every response, including load-more
                    // pages.
                    mBinding.tvContent1.setText(result.waybillCount);
                    mBinding.tvContent2.setText(result.feeAmountCount);
                    mBinding.tvContent3.setText(result.receivableGoodsCount);
                    // Uses the server's reported page number: page 1 replaces the rows and
                    // re-enables load-more, and later pages are appended.
                    if (result.curPageNo ==1) {
                        myWayBillAdapter.setPartName(result.partyName);
                        myWayBillAdapter.setNewData(result.list);
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    }else{
                        myWayBillAdapter.addData(result.list);
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    // Fewer than 10 rows marks the end: for example, page 1 with 10 rows sets
                    // mPageNo to 2, and a page 2 reply of 3 rows is appended, turns load-more off
                    // and leaves mPageNo at 2.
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
                // Stops whichever indicator is running, and load-more is marked as failed; the
                // page number stays the same so a retry fetches the same page.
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
