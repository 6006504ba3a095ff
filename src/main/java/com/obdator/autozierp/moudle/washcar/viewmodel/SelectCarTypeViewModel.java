/*
 * Lets the user choose between a cash wash and a member wash for the car passed in the current
 * activity's intent. Either choice sends all of that intent's extras, plus an integer "type", to
 * CrashWashCarActivity and then finishes the current screen. The cash path sets type 0 at once.
 * The member path first queries the customer's member cards and sets type 1 only if at least one
 * card comes back. Both commands look up the activity through ActivityManager when they run, so
 * they must fire while the selecting screen is the current activity.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class SelectCarTypeViewModel {
    private RequestApi requestApi;

    public ReplyCommand crashWashCommand = new ReplyCommand(() -> {
        // "type" must be written into the intent before getExtras() is called, because getExtras()
        // returns a copy of the bundle; writing it afterwards would leave it out of what the next
        // activity receives.
        ActivityManager.getCurrentActivity().getIntent().putExtra("type", 0);
        NavigateUtils.startActivity(CrashWashCarActivity.class, ActivityManager.getCurrentActivity().getIntent().getExtras());
        ActivityManager.getCurrentActivity().finish();
    });
    public ReplyCommand memberWashCommand = new ReplyCommand(() -> {
        // "userCar" must hold a CarModelInfo.ItemBean. Its idCustomer and idCar, together with the
        // logged-in organisation code, decide whose cards are queried.
        CarModelInfo.ItemBean carModel = (CarModelInfo.ItemBean) ActivityManager.getCurrentActivity().getIntent().getExtras().getSerializable("userCar");
        requestApi.queryMemberCardList(HttpParams.queryServiceList(SaveUserUtils.getOrgCode(), carModel.idCustomer, carModel.idCar))
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<MemberCardListBean>() {
                    @Override
                    public void onNext(MemberCardListBean bean) {
                        // A null or empty item list is treated as "not a member": only a toast is
                        // shown and the screen stays open.
                        if (bean.items == null || bean.items.size() == 0) {
                            ToastUtils.showToast("该客户不是会员！");
                        } else {
                            ActivityManager.getCurrentActivity().getIntent().putExtra("type", 1);
                            NavigateUtils.startActivity(CrashWashCarActivity.class, ActivityManager.getCurrentActivity().getIntent().getExtras());
                            ActivityManager.getCurrentActivity().finish();
                        }
                    }
                });
    });

    public SelectCarTypeViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
