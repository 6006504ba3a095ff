/*
 * Drives the adviser's home screen through data binding. Observable fields hold the header texts
 * and three waiting-car counters. ReplyCommand fields map each tile to a screen start through
 * mActivity, which comes from the base view model. loadCount fetches the counters with the
 * injected RequestApi and writes them on the result. toHanderCar and toRemind build the extras for
 * the car list and the reminder screen. The counters start at "0", so the screen shows zeros until
 * an answer arrives.
 */
package com.obdator.autozierp.moudle.home.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.attence.PersonAttenceActivity;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.customer.view.CustomerListActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.onhandcar.model.HanderCarCountBean;
import com.obdator.autozierp.moudle.price.view.PriceListActivity;
import com.obdator.autozierp.moudle.remind.model.RemindStatus;
import com.obdator.autozierp.moudle.remind.view.RemindActicity;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.WashListActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderListActivity;
import com.obdator.autozierp.moudle.zxing.activity.CaptureActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Home of the service adviser: who is logged in, the cars waiting to be fetched, finished or paid,
 * the tiles of the daily work and the reminder lists.
 */
public class HomeViewModel extends AddActivityVM {
    private final RequestApi mRequestApi;

    /**
     * Both values are read from the preferences once, when the view model is built. A later change
     * to the stored login does not reach these fields unless they are set again.
     */
    public ObservableField<String> companyName = new ObservableField<>(PreferencesUtils.getString("orgName", ""));
    public ObservableField<String> personName = new ObservableField<>(SaveUserUtils.getUserName());
    /**
     * Fixed to "SA" here. Nothing in this class sets it afterwards.
     */
    public ObservableField<String> role = new ObservableField<>("SA");
    public ObservableField<String> notGet = new ObservableField<>("0");
    public ObservableField<String> notComplete = new ObservableField<>("0");
    public ObservableField<String> notPay = new ObservableField<>("0");

    /**
     * The three counter taps open the car list on tabs 6, 3 and 4. The numbers go out as
     * "tab_index", and OnHanderCarActivity decides their meaning.
     */
    public ReplyCommand notGetCommand = new ReplyCommand(() -> toHanderCar(6));
    public ReplyCommand notCompleteCommand = new ReplyCommand(() -> toHanderCar(3));
    public ReplyCommand notPayCommand = new ReplyCommand(() -> toHanderCar(4));

    /**
     * startAcceptPrice and clickPriceComand open the same PriceListActivity.
     */
    public ReplyCommand startAcceptCar = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, SelectCarActivity.class));
    public ReplyCommand startAcceptPrice = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, PriceListActivity.class));
    public ReplyCommand clickCarComand = new ReplyCommand(() -> toHanderCar(0));
    /**
     * Opens the work order list with "index" 0 in its extras.
     */
    public ReplyCommand clickOrderComand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        NavigateUtils.startActivity(mActivity, WorkOrderListActivity.class, bundle);
    });
    public ReplyCommand clickWashComand = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, WashListActivity.class));
    public ReplyCommand clickFastWashCommand = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, FastWashCarActivity.class));
    public ReplyCommand clickPriceComand = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, PriceListActivity.class));
    public ReplyCommand clickAttenceComand = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, PersonAttenceActivity.class));
    public ReplyCommand searchClientCommand = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, CustomerListActivity.class));
    /**
     * Opens the same customer list as searchClientCommand, but with OPEN_MEMBER_CARD set to true
     * in the extras.
     */
    public ReplyCommand openCardCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CustomerListActivity.OPEN_MEMBER_CARD, true);
        NavigateUtils.startActivity(mActivity, CustomerListActivity.class, bundle);
    });
    public ReplyCommand openScanCommand = new ReplyCommand(() -> NavigateUtils.startActivity(mActivity, CaptureActivity.class));

    /**
     * Each reminder tile opens RemindActicity with its RemindStatus passed as a Serializable
     * extra.
     */
    public ReplyCommand customerhurnRemind = new ReplyCommand(() -> toRemind(RemindStatus.CUSTUMERHURN));
    public ReplyCommand maintainRemind = new ReplyCommand(() -> toRemind(RemindStatus.MAINTAIN));
    public ReplyCommand insuranceRemind = new ReplyCommand(() -> toRemind(RemindStatus.INSURANCE));
    public ReplyCommand driverRemind = new ReplyCommand(() -> toRemind(RemindStatus.DRIVER));
    public ReplyCommand annualnspectionRemind = new ReplyCommand(() -> toRemind(RemindStatus.ANNUALN));
    public ReplyCommand birthdayRemind = new ReplyCommand(() -> toRemind(RemindStatus.BIRTHDAY));
    public ReplyCommand cardRemind = new ReplyCommand(() -> toRemind(RemindStatus.CARD));
    public ReplyCommand returnVisitRemind = new ReplyCommand(() -> toRemind(RemindStatus.RETURNVISIT));

    public HomeViewModel(RequestApi requestApi) {
        this.mRequestApi = requestApi;
    }

    /**
     * Counts of the adviser's own cars in the shop.
     */
    public void loadCount() {
        // Sends the stored org code and user id together with the fixed value "2". HttpResultFunc
        // unwraps the answer and applySchedulers sets its threading before the subscriber updates
        // the fields.
        mRequestApi.ObdatorErpApiMReceiveVehicleCount(HttpParams.receiveVehicleCount(SaveUserUtils.getOrgCode(),
                SaveUserUtils.getUserId(), "2"))
                .map(new RetrofitService.HttpResultFunc<HanderCarCountBean>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HanderCarCountBean>() {
                    // The empty body replaces ProgressSubscriber's own start behaviour for this
                    // request.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(HanderCarCountBean bean) {
                        // A null answer or null items leave the counters at their previous values.
                        if (bean == null || bean.items == null) return;
                        // Each counter passes through count, so a missing value shows "0" and "5"
                        // shows "5".
                        notGet.set(count(bean.items.untakeCount));
                        notComplete.set(count(bean.items.unfinishCount));
                        notPay.set(count(bean.items.unpayCount));
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one becomes "0".
     */
    private static String count(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Each tap builds a fresh Bundle, so extras from an earlier tap never carry over.
     */
    private void toHanderCar(int tabIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", tabIndex);
        NavigateUtils.startActivity(mActivity, OnHanderCarActivity.class, bundle);
    }

    private void toRemind(RemindStatus status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(RemindActicity.REMIND_STATUS, status);
        NavigateUtils.startActivity(mActivity, RemindActicity.class, bundle);
    }
}
