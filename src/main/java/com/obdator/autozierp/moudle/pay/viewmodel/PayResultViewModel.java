/*
 * Sets up the payment-result screen from the "from" extra of the current activity and routes its
 * single button to match. The constructor reads the extras once, so they must be present when the
 * view model is built. It picks one of four layouts: the paid amount for MemberPayActivity or
 * MembercardOpenReceiptActivity, two content lines and a supplied result text for
 * PickingDetailActivity, and a pickup message otherwise. backToMainCommand repeats the same test
 * on the stored from value.
 */
package com.obdator.autozierp.moudle.pay.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.moudle.base.AddActivityVM;
import com.obdator.autozierp.moudle.customer.view.MembercardOpenReceiptActivity;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.pay.view.MemberPayActivity;
import com.obdator.autozierp.moudle.workorder.view.PickingDetailActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class PayResultViewModel extends AddActivityVM {
    public ObservableField<String> payMoney = new ObservableField<>();
    public ObservableField<String> showText = new ObservableField<>("收款金额:");
    public ObservableField<String> resultText = new ObservableField<>("收款成功");
    public ObservableField<String> btnText = new ObservableField<>("返回首页");
    /**
     * The initial 0 equals View.VISIBLE, so the amount row shows unless a branch hides it.
     */
    public ObservableField<Integer> payVisible = new ObservableField<>(0);
    public ObservableField<String> content1 = new ObservableField<>("");
    public ObservableField<String> content2 = new ObservableField<>("");
    public ObservableField<Integer> content1Visible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> content2Visible = new ObservableField<>(View.GONE);
    private final RequestApi requestApi;
    private String from;

    public PayResultViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
        Bundle bundle = ActivityManager.getCurrentActivity().getIntent().getExtras();
        from = bundle.getString("from");
        // Values are compared with simple class names, matching the marker MemberPayViewModel puts
        // into the extras.
        if (MemberPayActivity.class.getSimpleName().equals(from)) {
            payMoney.set("¥" + bundle.getString("totalMoney"));
            payVisible.set(View.VISIBLE);
            btnText.set("返回首页");
        } else if (TextUtils.equals(MembercardOpenReceiptActivity.class.getSimpleName(), from)) {
            payMoney.set("¥" + bundle.getString("totalMoney"));
            payVisible.set(View.VISIBLE);
            btnText.set("返回首页");

        } else if (TextUtils.equals(PickingDetailActivity.class.getSimpleName(), from)) {
            payVisible.set(View.GONE);
            content1Visible.set(View.VISIBLE);
            content2Visible.set(View.VISIBLE);
            // content_1, content_2 and resultTxt come straight from the extras, and a missing key
            // leaves that text null.
            content1.set(bundle.getString("content_1"));
            content2.set(bundle.getString("content_2"));
            resultText.set(bundle.getString("resultTxt"));
            btnText.set("返回");
        } else {
            payVisible.set(View.GONE);
            resultText.set("取车成功");
            btnText.set("返回在厂车辆");
        }
    }

    public ReplyCommand backToMainCommand = new ReplyCommand<>(() -> {
        if (MemberPayActivity.class.getSimpleName().equals(from)) {
            // This is an implicit intent with the action "mall_main", so the system resolves the
            // target from whichever component declares that action.
            Intent intent = new Intent("mall_main");
            mActivity.startActivity(intent);
        } else if (TextUtils.equals(MembercardOpenReceiptActivity.class.getSimpleName(), from)) {
            Intent intent = new Intent("mall_main");
            mActivity.startActivity(intent);
        } else if (TextUtils.equals(PickingDetailActivity.class.getSimpleName(), from)) {
            mActivity.finish();
        } else {
            // Goes to OnHanderCarActivity with FLAG_ACTIVITY_CLEAR_TOP, clearing the screens
            // opened above it.
            NavigateUtils.startActivity(mActivity, OnHanderCarActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Runs on every branch, so the result screen always closes once its button is used.
        mActivity.finish();
    });


}
