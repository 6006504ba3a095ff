/*
 * Loads work-order lists one page at a time for a fragment, filtered by billStatus and keyword. A
 * billStatus of "9999" queries the price list and rewrites each item's status fields. Other
 * statuses query the maintain list and also push three counters to the hosting
 * WorkOrderListActivity. Each item is wrapped in a WorkOrderListItemVM and appended to the
 * adapter's list; page 1 replaces the list, and a "refresh" message is sent on page 1 and on
 * error.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderListBean;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListActivity;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

import rx.Observable;

public class FragWorkOrderListVM {
    /**
     * Item view models bound through BR.viewModel into adapter_workorder_item.
     */
    ArrayList<WorkOrderListItemVM> datas = new ArrayList<>();

    private RequestApi mRequestApi;
    BaseAdapter<WorkOrderListItemVM> adapter;

    public FragWorkOrderListVM(Fragment fragment, RequestApi requestApi) {
        mRequestApi = requestApi;
        adapter = new BaseAdapter<>(BR.viewModel, R.layout.adapter_workorder_item, datas);
        // The adapter shows this view while the list is empty.
        View empty = View.inflate(ActivityManager.getCurrentActivity(), R.layout.adapter_common_empty, null);
        adapter.setEmptyView(empty);
    }


    /**
     * curPage counts from 1. The single subscriber built here serves both endpoints, so the two
     * request branches share one result-handling path.
     */
    public void getMaintainList(String billStatus, String keyword, int curPage) {

        ProgressSubscriber<WorkOrderListBean> workOrderListBeanProgressSubscriber = new ProgressSubscriber<WorkOrderListBean>() {
            @Override
            public void onStart() {
                // Only pages after the first call the superclass onStart.
                if (curPage > 1)
                    super.onStart();
            }

            @Override
            public void onNext(WorkOrderListBean value) {
                // Skipped for "9999". Otherwise the current activity must be a
                // WorkOrderListActivity, because of the cast. Each count above 99 shows as "99+":
                // 120 becomes "99+" and 5 becomes "5".
                if (!TextUtils.equals("9999", billStatus))
                    ((WorkOrderListActivity) ActivityManager.getCurrentActivity()).setCount(value.unFinishCount > 99 ? "99+" : value.unFinishCount + "",
                            value.unBalanceCount > 99 ? "99+" : value.unBalanceCount + "", value.unGatheringCount > 99 ? "99+" : value.unGatheringCount + "");

                if (curPage == 1) {
                    datas.clear();
                    adapter.setEnableLoadMore(true);
                    // Sent with no payload on a successful page 1 and again in onError.
                    Messenger.getDefault().sendNoMsg("refresh");
                }
                Observable
                        .from(value.items)
                        .subscribe(maintain -> {
                            // For "9999" items, the balance status is forced to "9999" and the
                            // status text is taken from billStatusName before the item VM is
                            // built.
                            if (TextUtils.equals("9999", billStatus)) {
                                maintain.maintainBalanceStatus = "9999";
                                maintain.maintainBillStatusTxt = maintain.billStatusName;
                            }
                            datas.add(new WorkOrderListItemVM(maintain));
                        });
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                // Fewer than 10 items means the last page, so load-more is turned off; a full page
                // of 10 leaves it on.
                if (value.items.size() < 10) {
                    adapter.setEnableLoadMore(false);
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Messenger.getDefault().sendNoMsg("refresh");
                adapter.loadMoreComplete();
            }
        };

        // Both branches send the same parameters and differ only in the endpoint called.
        if (TextUtils.equals("9999", billStatus))
            mRequestApi.queryMaintainPriceList(HttpParams.queryMaintainList(SaveUserUtils.getOrgCode(), billStatus, keyword, curPage + ""))
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<WorkOrderListBean>())
                    .subscribe(workOrderListBeanProgressSubscriber);
        else
            mRequestApi.queryMaintainList(HttpParams.queryMaintainList(SaveUserUtils.getOrgCode(), billStatus, keyword, curPage + ""))
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<WorkOrderListBean>())
                    .subscribe(workOrderListBeanProgressSubscriber);
    }

    public BaseAdapter<WorkOrderListItemVM> getAdapter() {
        return adapter;
    }
}
