/*
 * Backs the sales-order detail screen by reading pkId from the current activity's intent when
 * constructed, loading the order with queryRetailInfo and copying it into observable fields the
 * layout binds to. The order's bill and balance status codes choose the two bottom button labels,
 * and the left and right commands branch on those labels to open the edit screen, cancel
 * stock-out, stock out or start settlement. A successful stock-out or cancellation calls getData
 * again, so the labels, totals and list follow the server's new state.
 */
package com.obdator.autozierp.moudle.sellorder.viewmodel;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import java.math.BigDecimal;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.SpannableStringUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.sellorder.adapter.AdapterMaterialDetail;
import com.obdator.autozierp.moudle.sellorder.bean.SellOrderBean;
import com.obdator.autozierp.moudle.workorder.view.BalanceActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class SellOrderDetailVM {
    /**
     * Replaced in the constructor by the intent's pkId extra, and used as the key for every
     * request made here.
     */
    private String mPkId = "";//主键

    public ObservableField<Integer> totalVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<SpannableStringBuilder> totalCountAndMoney = new ObservableField<>();//数量合计 金额合计
    public ObservableField<String> customerName = new ObservableField<>("");//客户名
    public ObservableField<String> customerPhone = new ObservableField<>("");//手机号
    public ObservableField<String> billDate = new ObservableField<>("");//开单日期
    public ObservableField<String> billStatus = new ObservableField<>("");//流程状态
    public ObservableField<String> settleStatus = new ObservableField<>("");//结算状态
    public ObservableField<String> servicePerson = new ObservableField<>("");//业务员
    public ObservableField<String> totalMoneyField = new ObservableField<>("");//总金额
    /**
     * The bottom buttons and totalMoneyField start hidden while the combined total starts shown;
     * only the two status branches in getData change these.
     */
    public ObservableField<Integer> bottomVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> totalMoneyVisible = new ObservableField<>(View.GONE);
    public ObservableField<String> leftBtnTxt = new ObservableField<>("");
    public ObservableField<String> rightBtnTxt = new ObservableField<>("");

    private SellOrderBean mSellOrderBean;

    /**
     * The left command branches on the label it displays: "修改" routes to the edit screen, and any
     * other text sends the cancel stock-out request.
     */
    public ReplyCommand leftBtnCommand = new ReplyCommand(() -> {
        if (leftBtnTxt.get().equals("修改")) {
            ARouter.getInstance().build("/autozierp/sellorder/SellOrderEditActivity").withString("pkId", mPkId).navigation();
            // Finishes whichever activity ActivityManager reports as current once routing has
            // started.
            ActivityManager.getCurrentActivity().finish();
        } else {
            //取消出库
            cacleRetailStockOut();
        }
    });

    public ReplyCommand rightBtnCommand = new ReplyCommand(() -> {
        // Does nothing until the first load has delivered an order, since the settle branch reads
        // pkId and billNo from it.
        if (mSellOrderBean == null) return;
        // getData sets "出库" only for billStatus "0000", so any other right label leads to
        // settlement.
        if (rightBtnTxt.get().equals("出库")) {
            //调出库接口
            retailStockOut();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("pkId", mSellOrderBean.pkId);
            bundle.putString("billNo", mSellOrderBean.billNo);
            bundle.putString("from", "sellOrder");
            NavigateUtils.startActivity(BalanceActivity.class, bundle);
        }
    });

    public ReplyCommand phoneCommand = new ReplyCommand(() -> {
        NavigateUtils.startPhoneActivity(customerPhone.get());
    });

    //明细列表适配器
    private final AdapterMaterialDetail mAdapter;
    //网络请求
    private RequestApi mRequestApi;

    /**
     * Reads the intent and starts loading immediately, so construction must happen while the
     * detail activity is the one ActivityManager reports as current.
     */
    public SellOrderDetailVM(RequestApi mRequestApi) {
        mAdapter = new AdapterMaterialDetail();
        mPkId = ActivityManager.getCurrentActivity().getIntent().getStringExtra("pkId");
        this.mRequestApi = mRequestApi;
        getData();
    }

    //零售出库
    public void retailStockOut() {
        mRequestApi.retailStockOut(SaveUserUtils.getOrgCode(), mPkId)
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // After the toast the order is reloaded, so the buttons and totals switch
                        // to match the new status.
                        ToastUtils.showToast("出库成功");
                        getData();
                    }
                });
    }

    //取消零售出库
    public void cacleRetailStockOut() {
        mRequestApi.cacleRetailStockOut(SaveUserUtils.getOrgCode(), mPkId)
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showToast("取消成功");
                        getData();
                    }
                });
    }

    private void getData() {
        // Every refresh of this screen, at start or after an action, goes through this single
        // request.
        mRequestApi.queryRetailInfo(SaveUserUtils.getOrgCode(), mPkId)
                .map(new RetrofitService.HttpResultFunc<>())
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<SellOrderBean>() {
                    @Override
                    public void onNext(SellOrderBean sellOrderBean) {
                        mSellOrderBean = sellOrderBean;
                        // Quantities sum as int and amounts as BigDecimal; lines of number 2 amount
                        // 21.0 and number 1 amount 3.0 give "数量合计 3" and "￥24.0".
                        int totalCount = 0;//数量合计
                        // Summing BigDecimal values from valueOf avoids double drift; 0.1 plus 0.2
                        // gives 0.3 here, not 0.30000000000000004.
                        BigDecimal totalAmount = BigDecimal.valueOf(0.0);//金额合计
                        // The loop requires stuffDetailList to be non-null; an empty list gives a
                        // count of 0 and a total of ￥0.0.
                        for (SellOrderBean.MaterialBean materialBean : sellOrderBean.stuffDetailList) {
                            totalCount += materialBean.number;
                            totalAmount = totalAmount.add(BigDecimal.valueOf(materialBean.amount));
                        }

                        // Only the count and the amount segments get the #F86600 colour call; the
                        // labels around them do not.
                        totalCountAndMoney.set(SpannableStringUtils.getBuilder("数量合计 ")
                                .append("" + totalCount).setForegroundColor(Color.parseColor("#F86600"))
                                .append("  金额合计  ")
                                .append("￥" + totalAmount).setForegroundColor(Color.parseColor("#F86600"))
                                .create()
                        );
                        customerName.set(sellOrderBean.naCustomer);
                        customerPhone.set(sellOrderBean.cellPhone);
                        billDate.set(sellOrderBean.billDate);
                        billStatus.set(sellOrderBean.billStatusTxt);
                        settleStatus.set(sellOrderBean.balanceStatusTxt);
                        servicePerson.set(sellOrderBean.naEmployee);
                        // Holds the same total as the styled line; the status branches below
                        // choose which of the two is visible.
                        totalMoneyField.set("￥" + totalAmount);

                        // Replaces the adapter's list with this load's items instead of appending
                        // to it.
                        mAdapter.setNewData(sellOrderBean.stuffDetailList);

                        // Neither branch resets anything, so a status that matches neither keeps
                        // the labels and visibility from the previous load, or the initial values
                        // on the first load.
                        if ("0000".equals(sellOrderBean.billStatus)) {
                            //正在编辑
                            leftBtnTxt.set("修改");
                            rightBtnTxt.set("出库");
                            totalMoneyVisible.set(View.VISIBLE);
                            totalVisible.set(View.GONE);
                            bottomVisible.set(View.VISIBLE);
                        }

                        // Only the pair 6200 and 7000 changes the buttons; 6200 with any other
                        // balance status leaves them as they were.
                        if ("6200".equals(sellOrderBean.billStatus)) {
                            if ("7000".equals(sellOrderBean.balanceStatus)) {
                                //未结算
                                leftBtnTxt.set("取消出库");
                                rightBtnTxt.set("结算");
                                totalMoneyVisible.set(View.GONE);
                                totalVisible.set(View.VISIBLE);
                                bottomVisible.set(View.VISIBLE);
                            }
                        }

                    }
                });
    }

    /**
     * Returns the one adapter created in the constructor; each load replaces its data through
     * setNewData.
     */
    public AdapterMaterialDetail getmAdapter() {
        return mAdapter;
    }
}
