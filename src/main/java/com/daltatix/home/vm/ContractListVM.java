/*
 * Loads a paged contract list into a ContractAdapter. refresh restarts at page 1, and loadMore
 * asks for the page after the last one that loaded.
 */
package com.daltatix.home.vm;

import android.app.Activity;

import com.daltatix.home.adapter.ContractAdapter;
import com.daltatix.home.model.ContractBean;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.databinding.ActivityContractListBinding;

public class ContractListVM {

    private Activity mActivity;
    private ContractAdapter adapter;
    private int pageNo = 1;
    private ActivityContractListBinding mBinding;

    public ContractListVM(Activity mActivity, ActivityContractListBinding binding) {
        this.mActivity = mActivity;
        this.mBinding = binding;
        adapter = new ContractAdapter();
    }

    public ContractAdapter getAdapter() {
        return adapter;
    }

    public void refresh() {
        pageNo = 1;
        getData(pageNo);
    }

    public void loadMore() {
        // The page number goes up only once the next page has loaded.
        getData(pageNo + 1);
    }

    private void getData(int page) {
        HttpRequest.contractList(HttpParams.contractList(page + ""))
                .subscribe(new ProgressSubscriber<ContractBean>(mActivity) {
                    @Override
                    public void onNext(ContractBean bean) {
                        // Because the page is recorded only on success, a failed loadMore asks for
                        // the same page next time. Page 1 replaces the data and stops the swipe
                        // refresh spinner, while later pages append.
                        pageNo = page;
                        if (page == 1) {
                            mBinding.srfContract.setRefreshing(false);
                            adapter.setNewData(bean.list);
                        } else {
                            adapter.addData(bean.list);
                        }
                        // A page of fewer than 10 items is taken as the last one, so load-more
                        // ends and is switched off until a full page arrives, for example after a
                        // refresh.
                        if (bean.list.size() < 10) {
                            adapter.loadMoreEnd();
                            adapter.setEnableLoadMore(false);
                        } else {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(true);
                        }
                    }
                });
    }
}
