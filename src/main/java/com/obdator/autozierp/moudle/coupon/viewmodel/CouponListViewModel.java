/*
 * Loads a customer's coupons page by page into a CouponAdapter and drives the refresh layout of a
 * FragmentCouponBinding. The ids come from the current activity's extras at construction, and
 * setType picks the coupon state. refresh and loadMore set the page number and then call load,
 * which replaces or extends the list by that number.
 */
package com.obdator.autozierp.moudle.coupon.viewmodel;

import android.os.Bundle;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.databinding.FragmentCouponBinding;
import com.obdator.autozierp.moudle.coupon.adapter.CouponAdapter;
import com.obdator.autozierp.moudle.customer.model.CouponBean;
import com.obdator.autozierp.moudle.customer.model.CouponListBean;

import java.util.ArrayList;

/**
 * The coupons of the customer and car of the current screen (extras idCar, idCustomer) in one
 * state: 1 usable, 2 used, 3 expired; a page at a time.
 */
public class CouponListViewModel {
    private final RequestApi mRequestApi;
    private final CouponAdapter mAdapter = new CouponAdapter(new ArrayList<>());
    private FragmentCouponBinding mBinding;
    private final String mIdCar;
    private final String mIdCustomer;
    private int mType;
    private int mPageNo = 1;

    public CouponListViewModel(RequestApi requestApi) {
        mRequestApi = requestApi;
        // The view model must be built while its screen is the current activity; with no extras
        // both ids are "", and a missing key gives null from getString.
        Bundle extras = ActivityManager.getCurrentActivity().getIntent().getExtras();
        mIdCar = extras == null ? "" : extras.getString("idCar");
        mIdCustomer = extras == null ? "" : extras.getString("idCustomer");
    }

    public CouponAdapter getAdapter() {
        return mAdapter;
    }

    public void setType(int type) {
        mType = type;
        mAdapter.setType(type);
    }

    public void setBindView(FragmentCouponBinding binding) {
        mBinding = binding;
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
        mRequestApi.getAllCouponDetail(HttpParams.queryCouponList(mIdCar, mIdCustomer, mType, mPageNo))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<CouponListBean>applySchedulers())
                .subscribe(new ProgressSubscriber<CouponListBean>() {
                    @Override
                    public void onNext(CouponListBean bean) {
                        ArrayList<CouponBean> items = new ArrayList<>();
                        // A null answer or null items list counts as an empty page, which on page
                        // 1 clears the list.
                        if (bean != null && bean.items != null) items.addAll(bean.items);
                        if (mPageNo == 1) {
                            mAdapter.setNewData(items);
                        } else {
                            mAdapter.addData(items);
                        }
                        // The binding is optional; without setBindView the list still updates but
                        // no spinner is stopped.
                        if (mBinding != null) {
                            mBinding.swipeRefreshLayout.finishRefresh();
                            mBinding.swipeRefreshLayout.finishLoadMore();
                            // Fewer than 10 rows marks the end: 7 rows turns off load more, while
                            // exactly 10 leaves it on and the next page may come back empty.
                            mBinding.swipeRefreshLayout.setNoMoreData(items.size() < 10);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: loadMore moves page 2 to 3, that request fails, the page goes
                        // back to 2, and the next loadMore asks for 3 again; page 1 is never
                        // lowered.
                        if (mPageNo > 1) mPageNo--;
                        if (mBinding != null) {
                            mBinding.swipeRefreshLayout.finishRefresh(false);
                            mBinding.swipeRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }
}
