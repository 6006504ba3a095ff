/*
 * Backs the on-hand vehicle screen's header through observable fields for data binding: an
 * all-vehicles switch, per-status counters and the visibility of each counter's badge. Toggling
 * the switch flips the icon, recomputes isAllCar from it, asks the hosting OnHanderCarActivity to
 * reload its list and then calls loadCount. loadCount sends "1" or "2" for the switch state,
 * writes each counter's text capped at "99+", and hides each badge whose raw count is empty or
 * "0". mActivity comes from AddActivityVM and has to be an OnHanderCarActivity for the switch
 * command.
 */
package com.obdator.autozierp.moudle.onhandcar.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.onhandcar.model.HanderCarCountBean;
import com.obdator.autozierp.moudle.voice.VoiceRegActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.Map;

public class OnHanderCarViewModel extends AddActivityVM {

    private RequestApi mRequestApi;

    //是否打开了全部车辆
    public ObservableField<Integer> commonAll = new ObservableField<>(R.mipmap.ic_switch_close);
    //待接车
    public ObservableField<String> untransCount = new ObservableField<>("");
    //待报价
    public ObservableField<String> unofferCount = new ObservableField<>("");
    //待完工
    public ObservableField<String> unfinishCount = new ObservableField<>("");
    //待结算
    public ObservableField<String> unpayCount = new ObservableField<>("");
    //待取车
    public ObservableField<String> untakeCount = new ObservableField<>("");
    //待收款
    public ObservableField<String> unGetMoneyCount = new ObservableField<>("");

    /**
     * Overall count text; its badge is driven by allVisible.
     */
    public ObservableField<String> totalCount = new ObservableField<>("");

    /**
     * All badges start GONE and stay hidden until the first count response arrives; each is then
     * set from the raw count string, not the capped text.
     */
    public ObservableField<Integer> allVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> handsVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> offerVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> billingVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> completeVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> settlementVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> getcarVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> getMoneyVisible = new ObservableField<>(View.GONE);
    //是否是所有车
    public ObservableField<Boolean> isAllCar = new ObservableField<>(commonAll.get() == R.mipmap.ic_switch_open);

    public OnHanderCarViewModel(RequestApi requestApi) {
        this.mRequestApi = requestApi;
    }


    public ReplyCommand backCommand() {
        return new ReplyCommand(() -> {

        });

    }

    public ReplyCommand leftCommand = new ReplyCommand(() -> {
        mActivity.finish();
    });
    public ReplyCommand openVoiceCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("token", "OnHanderCarActivity");
        NavigateUtils.startActivity(mActivity, VoiceRegActivity.class, bundle);
    });
    public ReplyCommand<String> afterTextChangedCommand = new ReplyCommand<>((key) -> {

    });
    public ReplyCommand commonAllCommand = new ReplyCommand(() -> {
        // The icon id is the only stored switch state: it toggles between the two drawables, and
        // isAllCar is recomputed from it on the next line, before loadCount reads it.
        commonAll.set(commonAll.get() == R.mipmap.ic_switch_close ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close);
        isAllCar.set(commonAll.get() == R.mipmap.ic_switch_open);
        // The cast requires mActivity to be an OnHanderCarActivity; the list reload is requested
        // before the counters.
        OnHanderCarActivity activity = (OnHanderCarActivity) mActivity;
        activity.getLoadList();
        loadCount();
    });

    /**
     * Null or empty input comes back unchanged; any other text must parse as an int, or
     * Integer.valueOf throws NumberFormatException. Values above 99 become "99+": "100" gives
     * "99+", while "-5" stays "-5".
     */
    private static String capCount(String count) {
        return !TextUtils.isEmpty(count) && Integer.valueOf(count) > 99 ? "99+" : count;
    }

    public void loadCount() {
        // Same convention as the list request: "1" when the switch is on, "2" when it is off.
        String all = isAllCar.get() ? "1" : "2";
        Map<String, String> map = HttpParams.receiveVehicleCount(SaveUserUtils.getOrgCode(), SaveUserUtils.getUserId(), all);
        mRequestApi.ObdatorErpApiMReceiveVehicleCount(map).map(new RetrofitService.HttpResultFunc<HanderCarCountBean>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HanderCarCountBean>() {
                    // The empty override replaces ProgressSubscriber's own onStart, so the base
                    // class's start step does not run for this request.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(HanderCarCountBean bean) {
                        // Each non-empty count is parsed with Integer.valueOf and shown as "99+" above 99.
                        // For example, "120" shows "99+", while "7" and "99" show as they are.
                        untransCount.set(capCount(bean.items.untransCount));
                        unofferCount.set(capCount(bean.items.unofferCount));
                        unfinishCount.set(capCount(bean.items.unfinishCount));
                        unpayCount.set(capCount(bean.items.unpayCount));
                        untakeCount.set(capCount(bean.items.untakeCount));
                        totalCount.set(capCount(bean.items.totalCount));
                        unGetMoneyCount.set(capCount(bean.items.ungatheringCount));

                        // bean.items must be non-null, since every line here dereferences it. Only
                        // an empty value or exactly "0" hides a badge; any other text, such as
                        // "120", shows it.
                        allVisible.set(TextUtils.isEmpty(bean.items.totalCount) || "0".equals(bean.items.totalCount) ? View.GONE : View.VISIBLE);
                        handsVisible.set(TextUtils.isEmpty(bean.items.untransCount) || "0".equals(bean.items.untransCount) ? View.GONE : View.VISIBLE);
                        offerVisible.set(TextUtils.isEmpty(bean.items.unofferCount) || "0".equals(bean.items.unofferCount) ? View.GONE : View.VISIBLE);
                        // unbillingCount only drives billingVisible; no text field receives it.
                        billingVisible.set(TextUtils.isEmpty(bean.items.unbillingCount) || "0".equals(bean.items.unbillingCount) ? View.GONE : View.VISIBLE);
                        completeVisible.set(TextUtils.isEmpty(bean.items.unfinishCount) || "0".equals(bean.items.unfinishCount) ? View.GONE : View.VISIBLE);
                        settlementVisible.set(TextUtils.isEmpty(bean.items.unpayCount) || "0".equals(bean.items.unpayCount) ? View.GONE : View.VISIBLE);
                        getMoneyVisible.set(TextUtils.isEmpty(bean.items.ungatheringCount) || "0".equals(bean.items.ungatheringCount) ? View.GONE : View.VISIBLE);
                        getcarVisible.set(TextUtils.isEmpty(bean.items.untakeCount) || "0".equals(bean.items.untakeCount) ? View.GONE : View.VISIBLE);
                    }

                });
    }

}
