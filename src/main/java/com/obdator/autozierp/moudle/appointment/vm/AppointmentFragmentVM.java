/*
 * Drives a paged reservation list. getMaintainList fetches one page: page one replaces the list,
 * and later pages append to it. The adapter's load-more state is set from the size of each page.
 * The last status and keyword are remembered, so after a successful cancel request, cancel can
 * reload page one with the same filter. First-page loads and failures post a "refresh" message
 * through Messenger.
 */
package com.obdator.autozierp.moudle.appointment.vm;

import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.appointment.adapter.AppointmentListAdapter;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentListBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFragmentVM {

    private final RequestApi requestApi;
    private AppointmentListAdapter mAdapter;
    private List<AppointmentListBean.AppointmentBean> datas = new ArrayList<>();

    /**
     * Last filter passed to getMaintainList; cancel reuses both values for its reload.
     */
    private String billStatus = "", keyWord = "";

    public AppointmentFragmentVM(RequestApi requestApi) {
        this.requestApi = requestApi;
        mAdapter = new AppointmentListAdapter(datas);
        // Inflates the empty-state view with whatever activity ActivityManager reports as current
        // as its context.
        mAdapter.setEmptyView(View.inflate(ActivityManager.getCurrentActivity(), R.layout.adapter_common_empty, null));
    }

    /**
     * 获取预约列表信息
     *
     * @param pageNo
     */
    public void getMaintainList(String billStatus, String keyWord, final int pageNo) {
        this.billStatus = billStatus;
        this.keyWord = keyWord;
        requestApi.queryReservationList(HttpParams.queryReservationList(billStatus, pageNo + "", keyWord)).
                compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<AppointmentListBean>() {
                    @Override
                    public void onStart() {
                        // The base onStart runs only for pages after the first; a page-one load
                        // skips it.
                        if (pageNo > 1) {
                            super.onStart();
                        }
                    }

                    @Override
                    public void onNext(AppointmentListBean appointmentListBean) {
                        // Page one clears the old rows, re-enables load more in case an earlier
                        // page ended it, and posts "refresh".
                        if (pageNo == 1) {
                            datas.clear();
                            mAdapter.setEnableLoadMore(true);
                            Messenger.getDefault().sendNoMsg("refresh");
                        }
                        datas.addAll(appointmentListBean.items);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreComplete();
                        // A page of fewer than 10 items is treated as the last one. For example, 7
                        // items disable loading and mark the end, while exactly 10 leave load more
                        // enabled.
                        if (appointmentListBean.items.size() < 10) {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed later page marks load more as failed; every failure still
                        // posts "refresh".
                        if (pageNo > 1) {
                            mAdapter.loadMoreFail();
                        }
                        Messenger.getDefault().sendNoMsg("refresh");
                    }
                });
    }

    public AppointmentListAdapter getAdapter() {
        return mAdapter;
    }

    public void cancel(String reservationNo, String cause) {
        requestApi.cancelReservation(SaveUserUtils.getOrgCode(), reservationNo, cause).
                compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void onNext(Object result) {
                        ToastUtils.showToast("取消成功");
                        // Reloads from page one with the stored status and keyword, which also
                        // clears the list and posts "refresh".
                        getMaintainList(billStatus, keyWord, 1);
                    }
                });
    }
}
