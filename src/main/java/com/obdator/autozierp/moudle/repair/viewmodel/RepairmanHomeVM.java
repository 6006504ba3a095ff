/*
 * Drives the repairman's home screen. The constructor fills the greeting and organisation name
 * from stored login data. getData fetches three counters (new messages, repairs awaiting
 * completion, completed repairs) without a progress dialog. The commands open attendance,
 * messages, or the machine-shop screen, passing a target tab of 0 or 1.
 */
package com.obdator.autozierp.moudle.repair.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.util.NavigateUtils;
import base.lib.util.PreferencesUtils;

import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.attence.PersonAttenceActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.message.view.MessageActivity;
import com.obdator.autozierp.moudle.repair.bean.RepairHomeBean;
import com.obdator.autozierp.moudle.repair.view.activity.MachineShopActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class RepairmanHomeVM {

    private final RequestApi mRequestApi;
    public ObservableField<String> mUserName = new ObservableField<>("");
    public ObservableField<String> mCompanyName = new ObservableField<>("");
    /**
     * Starts as the literal string "null" and is not changed in this class.
     */
    public ObservableField<String> mHeadUrl = new ObservableField<>("null");
    public ObservableField<Integer> mMessageCount = new ObservableField<>(0);
    public ObservableField<Integer> mRepairIngCount = new ObservableField<>(0);
    public ObservableField<Integer> mRepairCompleteCount = new ObservableField<>(0);

    /**
     * Bound to the settings button but does nothing.
     */
    public ReplyCommand mSettingCommand = new ReplyCommand(() -> {
    });

    public ReplyCommand mWorkCommand = new ReplyCommand(() -> {
        NavigateUtils.startActivity(PersonAttenceActivity.class);
    });

    public ReplyCommand mMessageCommand = new ReplyCommand(() -> {
        NavigateUtils.startActivity(MessageActivity.class);
    });

    /**
     * Opens the machine-shop screen with target 0 and the current awaiting-completion count as
     * repair_count.
     */
    public ReplyCommand mRepairIngCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("target", 0);
        bundle.putInt("repair_count", mRepairIngCount.get());
        NavigateUtils.startActivity(MachineShopActivity.class, bundle);
    });

    public ReplyCommand mRepairCompleteCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        // Target 1 selects the other tab; repair_count here also carries mRepairIngCount.
        bundle.putInt("target", 1);
        bundle.putInt("repair_count", mRepairIngCount.get());
        NavigateUtils.startActivity(MachineShopActivity.class, bundle);
    });

    public RepairmanHomeVM(RequestApi mRequestApi) {
        this.mRequestApi = mRequestApi;
        // Appends ",您好" ("hello") to the stored user name.
        mUserName.set(SaveUserUtils.getUserName() + "," + "您好");
        mCompanyName.set(PreferencesUtils.getString("orgName", ""));
    }

    public void getData() {
        // Falls back to an empty id when none is stored, and the request is still sent.
        String idEmployee = PreferencesUtils.getString("idEmployee", "");
        mRequestApi.remind(idEmployee)
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<RepairHomeBean>() {
                    // Left empty so no progress dialog is shown for this request
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(RepairHomeBean repairHomeBean) {
                        // An empty count maps to 0; otherwise the text is parsed, so "3" gives 3.
                        // Non-numeric text throws NumberFormatException inside onNext.
                        mMessageCount.set(TextUtils.isEmpty(repairHomeBean.getNewsNum()) ? 0 : Integer.valueOf(repairHomeBean.getNewsNum()));
                        mRepairIngCount.set(TextUtils.isEmpty(repairHomeBean.getAwaitCompletionNum()) ? 0 : Integer.valueOf(repairHomeBean.getAwaitCompletionNum()));
                        mRepairCompleteCount.set(TextUtils.isEmpty(repairHomeBean.getAlreadyCompletionNum()) ? 0 : Integer.valueOf(repairHomeBean.getAlreadyCompletionNum()));
                    }
                });
    }

}
