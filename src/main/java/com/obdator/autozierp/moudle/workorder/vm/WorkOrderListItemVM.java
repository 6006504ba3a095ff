/*
 * Turns one work-order list entry into labelled display strings and a set of visibility flags for
 * the row's actions. It also offers commands that open the detail, history, non-clear or balance
 * screens with the entry's ids in a Bundle. Everything shown is computed once in the constructor
 * from the bean. The flags are set in two passes: the first is keyed on maintainBalanceStatus and
 * the bill status text, and the second fixes showAccept and payText, so the second pass wins where
 * both touch a field. The commands read the same bean later, when tapped.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderListBean;
import com.obdator.autozierp.moudle.workorder.view.BalanceActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderDetailActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderNoClearActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class WorkOrderListItemVM {

    public ObservableField<String> orderId = new ObservableField<>("");
    public ObservableField<String> orderStatus = new ObservableField<>("");
    public ObservableField<String> orderStatus1 = new ObservableField<>("");
    public ObservableField<String> carLicence = new ObservableField<>("");
    public ObservableField<String> carPerson = new ObservableField<>("");
    public ObservableField<String> sendPerson = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    public ObservableField<String> insuranceCompany = new ObservableField<>("");
    public ObservableField<String> timeIn = new ObservableField<>("");
    public ObservableField<String> timeDelive = new ObservableField<>("");
    public ObservableField<String> serviceType = new ObservableField<>("");
    public ObservableField<String> distance = new ObservableField<>("");
    public ObservableField<String> total = new ObservableField<>("");
    /**
     * Default button label, replaced only when the balance status is "7200".
     */
    public ObservableField<String> payText = new ObservableField<>("结算");

    public ObservableField<Boolean> showHistory = new ObservableField<>(true);
    public ObservableField<Boolean> showModify = new ObservableField<>(false);
    public ObservableField<Boolean> showAccept = new ObservableField<>(false);
    public ObservableField<Boolean> showStatusText = new ObservableField<>(true);
    public ObservableField<Boolean> showComplete = new ObservableField<>(false);
    public ObservableField<Boolean> showSendPerson = new ObservableField<>(true);
    public ObservableField<Boolean> showBalance = new ObservableField<>(false);
    public ObservableField<Boolean> showInsurance = new ObservableField<>(true);
    public ObservableField<Boolean> showTimeIn = new ObservableField<>(true);
    public ObservableField<Boolean> showTotal = new ObservableField<>(true);

    /**
     * Kept after construction because every command reads its ids when it runs, not when the row
     * is built.
     */
    private WorkOrderListBean.WorkOrderList bean;

    public WorkOrderListItemVM(WorkOrderListBean.WorkOrderList bean) {
        this.bean = bean;
        // Plain string concatenation, so a null bean field shows up as the text "null" after the
        // label.
        orderId.set("单号：" + bean.maintainBillNo);
        orderStatus.set(bean.maintainBillStatusTxt);
        orderStatus1.set(bean.maintainBalanceStatusTxt);
        carLicence.set("车牌号：" + bean.carNo);
        carPerson.set("客户信息：" + bean.customerName + " " + bean.cellPhone);
        carModel.set("车型：" + bean.carModel);
        timeIn.set("进厂时间：" + bean.creationtime);
        timeDelive.set("预计交车时间：" + bean.deliveryTime);
        serviceType.set("服务类型：" + bean.billTypeName);
        distance.set("进厂里程：" + bean.mileage);
        sendPerson.set("送修人：" + bean.repairPerson + " " + bean.repairPhone);
        insuranceCompany.set("保险公司：" + bean.naInsuranceCompany);
        // Takes the currency format from whatever activity is current, so the view model must be
        // built while an activity is on screen; maintainAmount fills the format's placeholder.
        total.set(String.format(ActivityManager.getCurrentActivity().getString(R.string.rmb_text), bean.maintainAmount));

        // 只有LPD单显示保险公司
        showInsurance.set("LPD".equals(bean.maintainType));

        // maintainBalanceStatus is dereferenced directly, so it must be non-null here. This branch
        // also overrides the LPD insurance flag set just above, so the order of the two steps
        // decides what shows: an LPD entry with status "9999" hides the insurance company.
        if (bean.maintainBalanceStatus.equals("9999")) {
            showInsurance.set(false);
            showTimeIn.set(false);
            showTotal.set(false);
            showHistory.set(false);
            showComplete.set(false);
            showAccept.set(false);
            showStatusText.set(false);
            showModify.set(true);
            showBalance.set(false);
        } else if (bean.maintainBalanceStatus.equals("7000") || bean.maintainBalanceStatus.equals("7200")) {
            // For these two statuses, maintainBillStatusTxt must also be non-null. With "制单" the
            // row offers complete and modify in place of the status text.
            if (bean.maintainBillStatusTxt.equals("制单")) {
                showComplete.set(true);
                showAccept.set(false);
                showStatusText.set(false);
                showModify.set(true);
                showBalance.set(false);
            } else {
                showComplete.set(false);
                showModify.set(false);
                // 只有7000状态显示结算
                showBalance.set(bean.maintainBalanceStatus.equals("7000"));
            }
        } else {
            showComplete.set(false);
            showAccept.set(false);
            showModify.set(false);
        }

        // This second pass assigns showAccept on every path, so its value here is the final one.
        // Example: status "7200", bill text other than "制单", type not "LPD" gives showAccept true,
        // showBalance false and payText "收款"; the same entry with type "LPD" leaves showAccept
        // false.
        if ("7100".equals(bean.maintainBalanceStatus)) {
            showAccept.set(false);
        } else if ("7200".equals(bean.maintainBalanceStatus)) {
            if ("LPD".equals(bean.maintainType)) {
                showAccept.set(false);
            } else {
                showAccept.set(true);
            }
            // 7200状态下结算按钮文字改为收款
            payText.set("收款");
        } else {
            showAccept.set(false);
        }
    }

    /**
     * Opens the detail screen for any status except "9999". TextUtils.equals tolerates a null
     * status, which then counts as not "9999" and navigates.
     */
    public ReplyCommand itemCommand = new ReplyCommand(() -> {
        if (!TextUtils.equals(bean.maintainBalanceStatus, "9999")) {
            Bundle bundle = new Bundle();
            bundle.putString("pkId", bean.pkId);
            bundle.putString("maintainType", bean.maintainType);
            bundle.putString("idMaintain", bean.idMaintain);
            NavigateUtils.startActivity(WorkOrderDetailActivity.class, bundle);
        }
    });

    public ReplyCommand historyCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("carNo", bean.carNo);
        bundle.putString("carModel", bean.carModel);
        bundle.putString("idCar", bean.idCar);
        bundle.putString("idCustomer", bean.idCustomer);
        NavigateUtils.startActivity(WorkOrderHistoryListActivity.class, bundle);
    });

    /**
     * Same screen as the row tap, but adds billStatus "3210" to the extras.
     */
    public ReplyCommand acceptCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("pkId", bean.pkId);
        bundle.putString("billStatus", "3210");
        bundle.putString("idMaintain", bean.idMaintain);
        bundle.putString("maintainType", bean.maintainType);
        NavigateUtils.startActivity(WorkOrderDetailActivity.class, bundle);
    });

    public ReplyCommand modifyCommand = new ReplyCommand(() -> {
        // Status "9999" rows go to WorkOrderNoClearActivity and pass idMaintain under the "pkId"
        // key; all other rows go to the detail screen with both ids. Both branches send billStatus
        // "2250".
        if (TextUtils.equals(bean.maintainBalanceStatus, "9999")) {
            Bundle bundle = new Bundle();
            bundle.putString("pkId", bean.idMaintain);
            bundle.putString("billStatus", "2250");
            bundle.putString("maintainType", bean.maintainType);
            NavigateUtils.startActivity(WorkOrderNoClearActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("pkId", bean.pkId);
            bundle.putString("idMaintain", bean.idMaintain);
            bundle.putString("billStatus", "2250");
            bundle.putString("maintainType", bean.maintainType);
            NavigateUtils.startActivity(WorkOrderDetailActivity.class, bundle);
        }
    });

    /**
     * Sends the same extras as the non-"9999" branch of modifyCommand.
     */
    public ReplyCommand completeCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("pkId", bean.pkId);
        bundle.putString("billStatus", "2250");
        bundle.putString("idMaintain", bean.idMaintain);
        bundle.putString("maintainType", bean.maintainType);
        NavigateUtils.startActivity(WorkOrderDetailActivity.class, bundle);
    });

    public ReplyCommand balanceCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("maintainType", bean.maintainType);
        // As in modifyCommand's "9999" branch, the "pkId" extra carries idMaintain, not bean.pkId.
        bundle.putString("pkId", bean.idMaintain);
        bundle.putString("billNo", bean.maintainBillNo);
        NavigateUtils.startActivity(BalanceActivity.class, bundle);
    });
}
