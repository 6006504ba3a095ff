/*
 * Backs a recommender search that lists customers or companies as PayCustomerItemVM rows in one
 * BaseAdapter, choosing the source by the checked radio id. mData is the list the adapter was
 * built with, and every reply refills that same list before handing it back. Both queries send
 * mPageNo with a page size of 10. Customer replies page forward by advancing it, while company
 * replies replace the list. mActivity comes from AddActivityVM and is what the commands close or
 * start from.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;

public class PayCustomerVM extends AddActivityVM {
    private RequestApi mRequestApi;
    private final String orgCode;
    /**
     * Only incremented in this class. doNext clears mData only while this is 1.
     */
    public int mPageNo = 1;

    public List<PayCustomerItemVM> mData = new ArrayList<>();
    private final BaseAdapter<PayCustomerItemVM> mAdapter;

    public PayCustomerVM(RequestApi mRequestApi) {
        this.mRequestApi = mRequestApi;
        orgCode = SaveUserUtils.getOrgCode();
        mAdapter = new BaseAdapter<PayCustomerItemVM>(BR.adapterVM, R.layout.adapter_paycustomer, mData);
    }

    public ReplyCommand leftCommand = new ReplyCommand(() -> {
        mActivity.finish();
    });

    public BaseAdapter<PayCustomerItemVM> getAdapter() {
        return mAdapter;
    }

    //语音
    public ReplyCommand openVoiceCommand = new ReplyCommand(() -> {
        NavigateUtils.startActivity(mActivity, VoiceRegActivity.class);
    });

    /**
     * Any radio id other than the two matched here does nothing.
     */
    public void getData(int checkedId, String s) {
        if (checkedId == R.id.rb_customer) {
            getRecommenderCustomerData(s);
        } else if (checkedId == R.id.rb_company) {
            getRecommenderCompanyData(s);
        }
    }

    //c推荐人
    private void getRecommenderCustomerData(String s) {
        mRequestApi.queryCustomerList(HttpParams.queryCustomerList(orgCode, s, mPageNo, 10))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CompanyBean>())
                .subscribe(new ProgressSubscriber<CompanyBean>() {
                    @Override
                    public void onNext(CompanyBean bean) {
                        bean.recommendType = "customer";
                        doNext(bean);
                        // Incremented after doNext, so doNext still sees the page just loaded. The
                        // first reply clears mData at page 1, then mPageNo becomes 2 and the next
                        // reply appends.
                        mPageNo++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, load-more is closed and mPageNo is not advanced, so a later
                        // call asks for the same page again.
                        mAdapter.loadMoreComplete();
                        mAdapter.setEnableLoadMore(false);
                    }
                });
    }

    /**
     * Tags each item with the reply's recommendType, so the row's item records which query
     * produced it, then appends the rows to mData.
     */
    private void doNext(CompanyBean bean) {
        if (mPageNo == 1) mData.clear();
        for (CompanyBean.Items items : bean.items) {
            items.recommendType = bean.recommendType;
            mData.add(new PayCustomerItemVM(items));
        }
        mAdapter.setNewData(mData);
        mAdapter.loadMoreComplete();
        // Fewer than 10 rows ends load-more. A full page of 10 keeps it on.
        if (bean.items.size() < 10) {
            mAdapter.setEnableLoadMore(false);
        } else
            mAdapter.setEnableLoadMore(true);
    }

    //c推荐单位
    private void getRecommenderCompanyData(String s) {
        // Builds its parameters with the customer query builder but sends them to the company
        // endpoint.
        mRequestApi.queryCompanyList(HttpParams.queryCustomerList(orgCode, s, mPageNo, 10))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CompanyBean>())
                .subscribe(new ProgressSubscriber<CompanyBean>() {
                    @Override
                    public void onNext(CompanyBean bean) {
                        bean.recommendType = "company";
                        // Always cleared, so each company reply replaces the list whatever mPageNo
                        // holds.
                        mData.clear();
                        for (CompanyBean.Items items : bean.items) {
                            items.recommendType = bean.recommendType;
                            mData.add(new PayCustomerItemVM(items));
                        }

                        mAdapter.setNewData(mData);
                        mAdapter.loadMoreComplete();
                        if (bean.items.size() < 10) {
                            mAdapter.setEnableLoadMore(false);
                        } else
                            mAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same failure handling as the customer query: load-more is closed and
                        // turned off.
                        mAdapter.loadMoreComplete();
                        mAdapter.setEnableLoadMore(false);
                    }
                });
    }
}
