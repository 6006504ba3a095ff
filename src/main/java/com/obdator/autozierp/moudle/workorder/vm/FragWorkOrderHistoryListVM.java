/*
 * Loads a car's service history one page at a time for a list fragment. getHistory reads idCar and
 * idCustomer from the current activity's intent and requests page curPage filtered by keyword,
 * then appends the items to the list behind the adapter. Page 1 replaces the list and stops the
 * swipe refresh registered through setRefreshView. A page with fewer than 10 items ends paging.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.workorder.adapter.WorkOrderHistoryAdapter;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderHistoryBean;

import java.util.ArrayList;

public class FragWorkOrderHistoryListVM {

    /**
     * Optional; it stays null until setRefreshView is called, and every use checks it.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<WorkOrderHistoryBean.WorkOrderHistory> datas = new ArrayList<>();

    private RequestApi mRequestApi;
    private WorkOrderHistoryAdapter adapter;

    public FragWorkOrderHistoryListVM(Fragment fragment, RequestApi requestApi) {
        mRequestApi = requestApi;
        adapter = new WorkOrderHistoryAdapter(datas);
    }


    /**
     * curPage counts from 1, and any other value appends to the list already loaded.
     */
    public void getHistory(String keyword, int curPage) {
        Bundle extras1 = ActivityManager.getCurrentActivity().getIntent().getExtras();
        String idCar = extras1.getString("idCar");
        String idCustomer = extras1.getString("idCustomer");

        mRequestApi.queryCustomerServiceHistory(HttpParams.queryCustomerServiceHistory(SaveUserUtils.getOrgCode(), idCar, idCustomer, keyword, curPage + ""))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<WorkOrderHistoryBean>())
                .subscribe(new ProgressSubscriber<WorkOrderHistoryBean>() {
                    @Override
                    public void onStart() {
                        // Only pages after the first call the superclass onStart.
                        if (curPage > 1)
                            super.onStart();
                    }

                    @Override
                    public void onNext(WorkOrderHistoryBean workOrderHistoryBean) {
                        // Page 1 clears earlier results and turns load-more back on before
                        // appending, so a refresh or new keyword starts from scratch.
                        if (curPage == 1) {
                            datas.clear();
                            adapter.setEnableLoadMore(true);
                            if (swipeRefreshLayout != null)
                                swipeRefreshLayout.setRefreshing(false);
                        }
                        datas.addAll(workOrderHistoryBean.items);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        // A page under 10 items counts as the last: 7 items end paging, while
                        // exactly 10 leaves load-more on, so the next call may return an empty
                        // page.
                        if (workOrderHistoryBean.items.size() < 10) {
                            adapter.setEnableLoadMore(false);
                            adapter.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also stops the refresh spinner and finishes the load-more state so the
                        // list can be pulled or scrolled again.
                        super.onError(e);
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);
                        adapter.loadMoreComplete();
                    }
                });
    }

    public WorkOrderHistoryAdapter getAdapter() {
        return adapter;
    }

    public void setRefreshView(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
