/*
 * Loads customers with their cars a page at a time into AdapterCustomer. refresh resets to page 1
 * and loadMore advances; both go through load. load sends the search box text and the page number.
 * On the reply it replaces or appends rows and settles the refresh layout. setBinding should come
 * before any load, since the keyword and the layout come from the binding.
 */
package com.obdator.autozierp.moudle.sellorder.viewmodel;

import base.lib.util.ActivityManager;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.PageBean;
import com.obdator.autozierp.databinding.ErpActivitySelectCustomerBinding;
import com.obdator.autozierp.moudle.sellorder.adapter.AdapterCustomer;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;

/**
 * Customers (with their cars) of the shop matching the search text, a page at a time, for a new
 * sell order.
 */
public class SelectCustomerVM {
    public ReplyCommand leftCommand = new ReplyCommand(() -> ActivityManager.getCurrentActivity().finish());
    private final RequestApi mRequestApi;
    private final AdapterCustomer mAdapter = new AdapterCustomer(R.layout.adapter_customer);
    private ErpActivitySelectCustomerBinding mBinding;
    /**
     * A 1-based page shared by the request and its reply; the reply reads it to choose between
     * replace and append.
     */
    private int mPageNo = 1;

    public SelectCustomerVM(RequestApi requestApi) {
        mRequestApi = requestApi;
    }

    public AdapterCustomer getAdapter() {
        return mAdapter;
    }

    public void setBinding(ErpActivitySelectCustomerBinding binding) {
        mBinding = binding;
    }

    /**
     * Search: the first page for the text in the search box.
     */
    public void getCustomerList() {
        refresh();
    }

    public void refresh() {
        mPageNo = 1;
        load();
    }

    public void loadMore() {
        // Advanced before the request; onError steps it back.
        mPageNo++;
        load();
    }

    private void load() {
        // With no binding the search runs with an empty keyword.
        String keyword = mBinding == null ? "" : mBinding.etSearch.getText().toString();
        mRequestApi.ObdatorErpApiBatchQueryCustomerCar(HttpParams.batchQueryCustomerCar(keyword, String.valueOf(mPageNo)))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<PageBean<CarModelInfo.ItemBean>>applySchedulers())
                .subscribe(new ProgressSubscriber<PageBean<CarModelInfo.ItemBean>>() {
                    @Override
                    public void onNext(PageBean<CarModelInfo.ItemBean> page) {
                        // Page 1 replaces the list even when the result is null, while later pages
                        // append only when the result is non-null.
                        if (mPageNo == 1) {
                            mAdapter.setNewData(page.t);
                        } else if (page.t != null) {
                            mAdapter.addData(page.t);
                        }
                        if (mBinding != null) {
                            mBinding.swipeRefreshLayout.finishRefresh();
                            mBinding.swipeRefreshLayout.finishLoadMore();
                            // A short page ends paging: 7 rows means no more, while exactly 10
                            // leaves load-more on and the next page may come back empty.
                            mBinding.swipeRefreshLayout.setNoMoreData(page.t == null || page.t.size() < 10);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoing the increment lets the next loadMore retry the failed page: page
                        // 3 fails, mPageNo returns to 2, and loadMore asks for 3 again.
                        if (mPageNo > 1) {
                            mPageNo--;
                        }
                        if (mBinding != null) {
                            mBinding.swipeRefreshLayout.finishRefresh(false);
                            mBinding.swipeRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
}
