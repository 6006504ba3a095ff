/*
 * Drives one sell order list tab. setParam and setKeyWrod only store filters. refresh (page 1) and
 * loadMore (next page) send those filters with the page number through load. On the reply load
 * replaces or appends rows and settles the refresh layout, and if the current activity is
 * SellOrderListActivity it passes the three tab counts to it. retailStockOut and deleteOrder call
 * the server for one order and then refresh, so after either the list restarts at page 1.
 */
package com.obdator.autozierp.moudle.sellorder.viewmodel;

import android.app.Activity;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.databinding.ErpFragmentSellOrderListBinding;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.sellorder.adapter.AdapterSellOrder;
import com.obdator.autozierp.moudle.sellorder.bean.SellOrderListBean;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListActivity;

/**
 * Retail sell orders of one list tab, filtered by bill and balance status and a keyword, loaded a
 * page at a time. Stock-out and delete reload the list.
 */
public class SellOrderListVM {
    public ReplyCommand leftCommand = new ReplyCommand(() -> ActivityManager.getCurrentActivity().finish());
    private final RequestApi mRequestApi;
    private final AdapterSellOrder mAdapter = new AdapterSellOrder();
    private ErpFragmentSellOrderListBinding mBinding;
    /**
     * Empty strings until setParam and setKeyWrod are called; they go into the request as they
     * are.
     */
    private String mBillStatus = "";
    private String mBalanceStatus = "";
    private String mKeyWord = "";
    /**
     * A 1-based page, read again in the reply callbacks to choose between replace and append.
     */
    private int mPageNo = 1;

    public SellOrderListVM(RequestApi requestApi) {
        mRequestApi = requestApi;
    }

    public AdapterSellOrder getmAdapter() {
        return mAdapter;
    }

    public void setBinding(ErpFragmentSellOrderListBinding binding) {
        mBinding = binding;
    }

    /**
     * Doesn't reload; call refresh afterwards for the new filters to take effect.
     */
    public void setParam(String billStatus, String balanceStatus) {
        mBillStatus = billStatus;
        mBalanceStatus = balanceStatus;
    }

    public void setKeyWrod(String keyWord) {
        mKeyWord = keyWord;
    }

    public void refresh() {
        mPageNo = 1;
        load();
    }

    public void loadMore() {
        mPageNo++;
        load();
    }

    private void load() {
        mRequestApi.queryRetailList(HttpParams.queryRetailList(mBillStatus, mBalanceStatus, mKeyWord, mPageNo))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<SellOrderListBean>applySchedulers())
                .subscribe(new ProgressSubscriber<SellOrderListBean>() {
                    @Override
                    public void onNext(SellOrderListBean bean) {
                        if (mPageNo == 1) {
                            // Page 1 replaces the rows, so a refresh drops any pages loaded
                            // before.
                            mAdapter.setNewData(bean.items);
                        } else if (bean.items != null) {
                            mAdapter.addData(bean.items);
                        }
                        if (mBinding != null) {
                            mBinding.swipeRefreshLayout.finishRefresh();
                            mBinding.swipeRefreshLayout.finishLoadMore();
                            // Fewer than 10 rows marks the end: 4 items stops load-more, while 10
                            // keeps it on.
                            mBinding.swipeRefreshLayout.setNoMoreData(bean.items == null || bean.items.size() < 10);
                        }
                        // Counts reach the header only while SellOrderListActivity is on top; from
                        // any other screen they are dropped.
                        Activity activity = ActivityManager.getCurrentActivity();
                        if (activity instanceof SellOrderListActivity) {
                            ((SellOrderListActivity) activity).setCount(bean.allCount, bean.unCount, bean.inCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page rolls the counter back so the next loadMore asks for
                        // that page again; page 1 stays at 1.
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

    public void retailStockOut(String pkId) {
        // The org code of the saved user goes with the order id.
        mRequestApi.retailStockOut(SaveUserUtils.getOrgCode(), pkId)
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showToast("出库成功");
                        // Reloads from page 1 so the order shows its new status and the tab counts
                        // update.
                        refresh();
                    }
                });
    }

    public void deleteOrder(String pkId) {
        // Same flow as retailStockOut: org code plus id, then a toast and a reload from page 1 on
        // success.
        mRequestApi.deleteRetail(SaveUserUtils.getOrgCode(), pkId)
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showToast("删除成功");
                        refresh();
                    }
                });
    }
}
