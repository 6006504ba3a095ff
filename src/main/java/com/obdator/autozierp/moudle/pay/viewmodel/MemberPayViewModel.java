/*
 * Backs the stored-value member card payment screen, and getData must run first. It reads the
 * order's pkId, billNo and totalMoney from the current activity's extras, fills the labels, and
 * loads the member card linked to that order, caching its entity. goNextPageCommand then charges
 * that card for the order. On success it opens PayResultActivity with the same extras plus a
 * "from" marker.
 */
package com.obdator.autozierp.moudle.pay.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.pay.view.MemberPayActivity;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.kelin.mvvmlight.command.ReplyCommand;

public class MemberPayViewModel {
    public ObservableField<String> payMoney = new ObservableField<>();
    public ObservableField<String> orderId = new ObservableField<>();
    public ObservableField<String> memberId = new ObservableField<>();
    public ObservableField<String> restMoney = new ObservableField<>();
    public ObservableField<String> deadLine = new ObservableField<>();
    private RequestApi requestApi;
    private String mPkId;
    private String billNo;
    /**
     * Set only by the card-detail response and null until then, which is what goNextPageCommand
     * checks.
     */
    private MemberCardListBean.ItemsBean.MemberEntityBean MmemberEntityBean;

    private Object data;

    public MemberPayViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
    }

    public void getData() {
        // If the activity has no extras, the labels stay unset and the card query below is sent
        // with whatever mPkId already holds, which is null on first use.
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        if (bundle != null) {
            mPkId = bundle.getString("pkId");
            billNo = bundle.getString("billNo");
            orderId.set("订单号：" + billNo);
            payMoney.set("¥" + bundle.getString("totalMoney"));
        }
        requestApi.queryMemberCardDetail(HttpParams.queryMemberCardDetail(SaveUserUtils.getOrgCode(), mPkId))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<MemberCardListBean.ItemsBean>applySchedulers())
                .subscribe(new ProgressSubscriber<MemberCardListBean.ItemsBean>() {
                    @Override
                    public void onNext(MemberCardListBean.ItemsBean itemsBean) {
                        MmemberEntityBean = itemsBean.memberEntity;
                        memberId.set("会员卡号：" + MmemberEntityBean.memberCardNo);
                        deadLine.set("有效期：" + MmemberEntityBean.endDate);
                        restMoney.set(MmemberEntityBean.amount);
                    }
                });
    }

    public ReplyCommand goNextPageCommand = new ReplyCommand<>(() -> {
        // Stops a payment before the card detail has loaded, so a tap in that window does nothing.
        if (MmemberEntityBean == null) {
            return;
        }
        // The payment names the card by the member entity's pkId and the order by mPkId, and also
        // sends the org code and the current user id.
        requestApi.payMemberCardCZK(HttpParams.payMemberCardCZK(SaveUserUtils.getOrgCode(), MmemberEntityBean.pkId, mPkId, SaveUserUtils.getUserId()))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.<Object>applySchedulers())
                .subscribe(new ProgressSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
                        // PayResultViewModel compares "from" with MemberPayActivity's simple name
                        // to show the paid amount and to send its button to the main screen.
                        bundle.putString("from", MemberPayActivity.class.getSimpleName());
                        NavigateUtils.startActivity(PayResultActivity.class, bundle);

                    }
                });

    });
}
