/*
 * Drives the payment-method screen for an order. initData copies the order and car details from
 * the launching intent into display fields and keeps the extras in param, which is later passed
 * unchanged to QRPayActivity or MemberPayActivity. Four selection commands switch among WeChat,
 * Alipay, member card and cash; each sets its own flag true and the other three false, so after
 * any of them one branch of goNextPageCommand runs. Cash payment is posted directly from here, the
 * card path first checks the card, and the QR path only navigates.
 */
package com.obdator.autozierp.moudle.pay.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.pay.view.MemberPayActivity;
import com.obdator.autozierp.moudle.pay.view.QRPayActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.sellorder.view.SellOrderListActivity;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.washcar.view.WashListActivity;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.kelin.mvvmlight.command.ReplyCommand;

public class PayChannelViewModel {
    public ObservableField<String> totalMoney = new ObservableField<>();
    public ObservableField<String> orderId = new ObservableField<>();
    public ObservableField<String> carNo = new ObservableField<>();
    public ObservableField<String> customerName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> cash = new ObservableField<>();
    public ObservableField<String> payText = new ObservableField<>("储值会员卡支付");
    /**
     * Payment type sent with a cash collection; it starts as the first option offered by
     * actionSheetDialog and changes only through that dialog.
     */
    public ObservableField<String> payTypeTxt = new ObservableField<>("现金");
    public ObservableField<Boolean> wxPaySelected = new ObservableField<>(false);
    public ObservableField<Boolean> alipaySelected = new ObservableField<>(false);
    /**
     * Starts as the only true flag, matching payText's initial label, so the member card path is
     * the default.
     */
    public ObservableField<Boolean> memberSelected = new ObservableField<>(true);
    public ObservableField<Boolean> showAlipay = new ObservableField<>(false);
    public ObservableField<Boolean> cashPaySelected = new ObservableField<>(false);
    /**
     * Extras of the launching intent, kept so the next screens receive the same pkId, billNo and
     * totalMoney.
     */
    Bundle param;
    private String mPkId;
    private String mBillNo;
    private RequestApi requestApi;

    public PayChannelViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
    }

    public void initData(Intent intent) {
        param = intent.getExtras();
        // With no extras every field stays unset and param is null.
        if (param == null)
            return;
        // userCar is expected in the extras; its carNo, customerName and cellPhone fill the labels
        // below.
        CarModelInfo.ItemBean itemBean = (CarModelInfo.ItemBean) param.getSerializable("userCar");
        mPkId = param.getString("pkId");
        mBillNo = param.getString("billNo");
        String totalMoneyText = param.getString("totalMoney");
        totalMoney.set(totalMoneyText);
        // cash drops the first character of the total text, for example a leading currency sign,
        // so "¥80" gives "80" as the editable amount, while totalMoney keeps the text as given.
        cash.set(totalMoneyText.substring(1));
        orderId.set("订单号：" + mBillNo);
        carNo.set("车牌号：" + itemBean.carNo);
        customerName.set("客户名称：" + itemBean.customerName);
        phone.set("手机号：" + itemBean.cellPhone);
    }

    public void back() {
        // The intent comes from ActivityManager.getActivity(). A "from" of "sellOrder" reopens
        // SellOrderListActivity with FLAG_ACTIVITY_CLEAR_TOP; any other value, or none, just
        // closes the current activity.
        String backMode = ActivityManager.getActivity().getIntent().getStringExtra("from");
        if (TextUtils.equals(backMode, "sellOrder")) {
            NavigateUtils.startActivity(SellOrderListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else {
            ActivityManager.getCurrentActivity().finish();
        }
    }

    public ReplyCommand wxPayCommand = new ReplyCommand<>(() -> {
        wxPaySelected.set(true);
        alipaySelected.set(false);
        memberSelected.set(false);
        cashPaySelected.set(false);
        payText.set("微信支付");
    });

    public ReplyCommand aliPayCommand = new ReplyCommand<>(() -> {
        wxPaySelected.set(false);
        alipaySelected.set(true);
        memberSelected.set(false);
        cashPaySelected.set(false);
        payText.set("支付宝支付");
    });

    public ReplyCommand memberPayCommand = new ReplyCommand<>(() -> {
        wxPaySelected.set(false);
        alipaySelected.set(false);
        memberSelected.set(true);
        cashPaySelected.set(false);
        payText.set("储值会员卡支付");

    });

    public ReplyCommand cashPayCommand = new ReplyCommand<>(() -> {
        wxPaySelected.set(false);
        alipaySelected.set(false);
        memberSelected.set(false);
        cashPaySelected.set(true);
        payText.set("现金支付");
        // Selecting cash resets the amount to the totalMoney text, discarding any edit made
        // earlier.
        cash.set(totalMoney.get());
    });

    public ReplyCommand goNextPageCommand = new ReplyCommand<>(() -> {
        // Each flag is tested separately with no else, so the branches that run follow whichever
        // flags are true; the selection commands keep that to one.
        if (wxPaySelected.get()) {
            // The QR path only navigates; QRPayViewModel reads pkId, billNo and totalMoney from
            // these forwarded extras.
            NavigateUtils.startActivity(QRPayActivity.class, param);
        }
        if (alipaySelected.get()) {
            ToastUtils.showToast("暂时未未开通...");
        }

        if (memberSelected.get()) {
            // Card details are fetched again here so that the member payment screen opens only for
            // a customer whose card exists and has a balance.
            requestApi.queryMemberCardDetail(HttpParams.queryMemberCardDetail(SaveUserUtils.getOrgCode(), mPkId))
                    .map(new RetrofitService.HttpResultFunc<>())
                    .compose(RetrofitService.<MemberCardListBean.ItemsBean>applySchedulers())
                    .subscribe(new ProgressSubscriber<MemberCardListBean.ItemsBean>() {
                        @Override
                        public void onNext(MemberCardListBean.ItemsBean itemsBean) {
                            if (itemsBean != null) {
                                if (itemsBean.memberEntity != null) {
                                    // This is a plain string comparison, so only an amount text of
                                    // exactly "0" counts as an empty balance.
                                    if (itemsBean.memberEntity.amount.equals("0")) {
                                        ToastUtils.showToast("储值卡余额为0请及时充值");
                                    } else {
                                        NavigateUtils.startActivity(MemberPayActivity.class, param);
                                    }
                                } else {
                                    ToastUtils.showToast("该客户没有会员卡！");
                                }
                            } else {
                                ToastUtils.showToast("该客户没有会员卡！");
                            }
                        }
                    });

        }
        if (cashPaySelected.get()) {
            String userId = SaveUserUtils.getUserId();
            String inputMoney = cash.get();
            String orgCode = SaveUserUtils.getOrgCode();
            // Only emptiness is checked here; the amount text is sent to the server as entered.
            if (TextUtils.isEmpty(inputMoney)) {
                ToastUtils.showToast("请输入金额");
                return;
            }
            // There is no HttpResultFunc mapping here, so onNext receives the whole HttpResult,
            // decides success from its status, and shows the server message otherwise.
            requestApi.maintainGathering(HttpParams.maintainGathering(orgCode, inputMoney, mPkId, userId, payTypeTxt.get()))
                    .compose(RetrofitService.<HttpResult>applySchedulers())
                    .subscribe(new ProgressSubscriber<HttpResult>() {
                        @Override
                        public void onNext(HttpResult httpResult) {
                            if (httpResult.getStatus().isSuccess()) {
                                ToastUtils.showToast("支付成功");
                                String from = ActivityManager.getActivity().getIntent().getStringExtra("from");
                                // Returns to the list the flow started from and clears the
                                // activities above it: fastWash goes to WashListActivity,
                                // sellOrder to SellOrderListActivity, and anything else to
                                // OnHanderCarActivity.
                                if (TextUtils.equals(from, "fastWash")) {
                                    NavigateUtils.startActivity(WashListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                } else if (TextUtils.equals(from, "sellOrder")) {
                                    NavigateUtils.startActivity(SellOrderListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                } else {
                                    NavigateUtils.startActivity(OnHanderCarActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                ActivityManager.getActivity().finish();
                            } else {
                                ToastUtils.showToast(httpResult.getStatus().getMsg());
                            }
                        }
                    });

        }
    });

    public void actionSheetDialog(Context context) {
        final String[] stringItems = {"现金", "银行卡", "汇款", "支票", "微信", "支付宝"};
        final ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
        dialog.title("请选择支付方式").titleTextSize_SP(14.5f).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes stringItems, so tapping the third entry sets payTypeTxt to
                // "汇款".
                String payTxt = stringItems[position];
                payTypeTxt.set(payTxt);
                dialog.dismiss();
            }
        });
    }

}
