package com.obdator.autozierp.moudle.check.vm;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.api.entity.ListDataBean;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.check.adapter.CheckListAdapter;
import com.obdator.autozierp.moudle.check.model.CheckBean;
import com.obdator.autozierp.moudle.check.view.CheckActivity;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class CheckListVM extends AddActivityVM {
    List<CheckBean> mDatas = new ArrayList<>();

    CheckListAdapter checkListAdapter;
    RequestApi mRequestApi;

    public CheckListVM(RequestApi requestApi) {
        mRequestApi = requestApi;
        checkListAdapter = new CheckListAdapter(mDatas);
    }

    public CheckListAdapter getCheckListAdapter() {
        return checkListAdapter;
    }

    /**
     * 查询盘点单列表
     * @param curPage
     */
    public void queryPageCollatList(int curPage, String searchKey){
        mRequestApi.queryPageCollatList(HttpParams.queryPageCollatList(curPage + "", searchKey))
                .compose(RetrofitService.<HttpResult<ListDataBean<CheckBean>>>applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult<ListDataBean<CheckBean>>>() {
                    @Override
                    public void onNext(HttpResult<ListDataBean<CheckBean>> result) {
                        // Page 1 is a fresh load, so old rows are dropped before appending. Later
                        // pages only append.
                        if (curPage == 1) {
                            mDatas.clear();
                            Messenger.getDefault().sendNoMsg("complete");
                        }
                        mDatas.addAll(result.getData().getItems());
                        checkListAdapter.notifyDataSetChanged();

                        // A page with fewer than 10 items is treated as the last one, so load-more
                        // is turned off and the end state is shown. A page of 10 or more keeps
                        // load-more on, so the end is only found by a later short or empty page.
                        if (result.getData().getItems().size() < 10) {
                            checkListAdapter.setEnableLoadMore(false);
                            checkListAdapter.loadMoreEnd();
                        } else {
                            checkListAdapter.setEnableLoadMore(true);
                            checkListAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the subscriber's own error handling first. Then
                        // "complete" is sent, so listeners hear it on failure just as on a page-1
                        // success.
                        super.onError(e);
                        Messenger.getDefault().sendNoMsg("complete");
                    }
                });
    }



    /**
     * Only rows already loaded into mDatas are checked. A bill with status "6400" on a page that
     * has not been fetched does not block creation.
     */
    public void addCheck() {
        for (int i = 0; i < mDatas.size(); i++) {
            if ("6400".equals(mDatas.get(i).getBillStatus()))
            {
                ToastUtils.showToast("已存在未完成的盘点单，不能新建");
                return;
            }
        }

        NavigateUtils.startActivity(ActivityManager.getActivity(), CheckActivity.class);
    }
}
