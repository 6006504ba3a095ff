/*
 * Turns one car wash bill into the text and button visibility of a list row and handles that row's
 * actions. The constructor labels each field and, from billStatus and balanceStatus, decides which
 * of the modify, history, done and accept buttons show. Modify and done copy the customer and car
 * details into a CarModelInfo.ItemBean and open the cash wash screen when the bill has a source
 * bill, or a fast wash screen otherwise. History opens the work order history and accept opens
 * payment.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.moudle.pay.view.PayChannelActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.WashListBean;
import com.obdator.autozierp.moudle.washcar.view.CrashWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.FastWashCommitActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

public class AdapterWashItemVM {
    /**
     * billStatus value treated as the complete state; DoneCommand also passes it on as
     * orderStatus.
     */
    public static final String TYPE_COMPLETE = "0000";

    private WashListBean.Items item;

    public ReplyCommand deleteCommand = new ReplyCommand<>(() -> {
    });
    public ReplyCommand modifyCommand = new ReplyCommand<>(() -> {
        CarModelInfo.ItemBean itemBean = new CarModelInfo.ItemBean();
        itemBean.cellPhone = item.cellPhone;
        itemBean.customerName = item.naCustomer;
        itemBean.carNo = item.carNo;
        itemBean.carModel = item.carModel;
        itemBean.idCar = item.idCar;
        itemBean.idCustomer = item.idCustomer;
        itemBean.vin = item.vin;
        Bundle bundle = new Bundle();
        // A non-empty idSourceBill routes to CrashWashCarActivity with the source bill and an
        // orderStatus of "fix"; the type extra is 0 for billType "XJXC" and 1 for any other type.
        if (!TextUtils.isEmpty(item.idSourceBill)) {
            bundle.putSerializable("userCar", itemBean);
            bundle.putString("sourceBillNo", item.billNo);
            bundle.putString("idSourceBill", item.idSourceBill);
            bundle.putString("orderStatus", "fix");
            bundle.putInt("type", "XJXC".equals(item.billType) ? 0 : 1);
            NavigateUtils.startActivity(CrashWashCarActivity.class, bundle);
        } else {
            // Without a source bill only the wash pkId is passed, as IdCarWash, to the fast wash
            // editor.
            bundle.putString("IdCarWash", item.pkId);
            NavigateUtils.startActivity(FastWashCarActivity.class, bundle);
        }
    });

    public ReplyCommand historyCommand = new ReplyCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("carNo", item.carNo);
        bundle.putString("carModel", item.carModel);
        bundle.putString("idCar", item.idCar);
        bundle.putString("idCustomer", item.idCustomer);
        bundle.putInt("tab_index", 2);
        NavigateUtils.startActivity(WorkOrderHistoryListActivity.class, bundle);
    });
    public ReplyCommand DoneCommand = new ReplyCommand<>(() -> {
        CarModelInfo.ItemBean itemBean = new CarModelInfo.ItemBean();
        itemBean.cellPhone = item.cellPhone;
        itemBean.customerName = item.naCustomer;
        itemBean.carNo = item.carNo;
        itemBean.carModel = item.carModel;
        itemBean.idCar = item.idCar;
        itemBean.idCustomer = item.idCustomer;
        itemBean.vin = item.vin;
        Bundle bundle = new Bundle();
        // Same routing as modifyCommand, except that orderStatus carries TYPE_COMPLETE instead of
        // "fix".
        if (!TextUtils.isEmpty(item.idSourceBill)) {
            bundle.putSerializable("userCar", itemBean);
            bundle.putString("sourceBillNo", item.billNo);
            bundle.putString("idSourceBill", item.idSourceBill);
            bundle.putString("orderStatus", TYPE_COMPLETE);
            bundle.putInt("type", "XJXC".equals(item.billType) ? 0 : 1);
            NavigateUtils.startActivity(CrashWashCarActivity.class, bundle);
        } else {
            bundle.putString("IdCarWash", item.pkId);
            // hasMemberCard is true only for billType "HYXC", the same code the constructor labels
            // as member washing.
            bundle.putBoolean("hasMemberCard", "HYXC".equals(item.billType));
            NavigateUtils.startActivity(FastWashCommitActivity.class, bundle);
            // The activity current at this point is finished right after the commit screen is
            // started; the source-bill branch finishes nothing.
            ActivityManager.getCurrentActivity().finish();
        }

    });

    public ReplyCommand acceptCommand = new ReplyCommand<>(() -> {
        // Bills with billStatus "2260" cannot be settled here, so a toast is shown and no screen
        // opens.
        if ("2260".equals(item.billStatus)) {
            ToastUtils.showToast("请暂时到电脑端上结算！");
            return;
        }
        CarModelInfo.ItemBean itemBean = new CarModelInfo.ItemBean();
        itemBean.cellPhone = item.cellPhone;
        itemBean.customerName = item.naCustomer;
        itemBean.carNo = item.carNo;
        itemBean.carModel = item.carModel;
        itemBean.idCar = item.idCar;
        itemBean.idCustomer = item.idCustomer;
        itemBean.vin = item.vin;
        Bundle bundle = new Bundle();
        bundle.putSerializable("userCar", itemBean);
        // oweAmount is passed as totalMoney, so payment is requested for the amount still owed on
        // the bill.
        bundle.putString("totalMoney", item.oweAmount);
        bundle.putString("pkId", item.pkId);
        bundle.putString("billNo", item.billNo);
        NavigateUtils.startActivity(PayChannelActivity.class, bundle);
    });

    /**
     * All buttons start hidden; the constructor reveals them according to the bill's status.
     */
    public ObservableField<Integer> deleteVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> modifyVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> historyVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> DoneVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> acceptVisible = new ObservableField<>(View.GONE);

    public ObservableField<String> orderId = new ObservableField<>();
    public ObservableField<String> orderStatus = new ObservableField<>();
    public ObservableField<String> orderStatus1 = new ObservableField<>();
    public ObservableField<String> carLicence = new ObservableField<>();
    public ObservableField<String> carPerson = new ObservableField<>();
    public ObservableField<String> carWashTime = new ObservableField<>();
    public ObservableField<String> carWashType = new ObservableField<>();

    public AdapterWashItemVM(WashListBean.Items item) {
        this.item = item;
        orderId.set("洗车单号:" + item.billNo);
        orderStatus.set(item.billStatusTxt);
        orderStatus1.set(item.balanceStatusTxt);

        carLicence.set("车牌号码:" + item.carNo);
        carPerson.set("客户姓名:" + item.naCustomer);
        carWashTime.set("洗车时间:" + item.billDate);
        carWashType.set("洗车类型:" + ("HYXC".equals(item.billType) ? "会员洗车":"现金洗车"));
        // A completed bill shows modify, history and done and hides accept. Any other bill hides
        // modify and done and shows history. It shows accept only when balanceStatus is "7200";
        // otherwise accept keeps its GONE default.
        if (TYPE_COMPLETE.equals(item.billStatus)) {
            modifyVisible.set(View.VISIBLE);
            historyVisible.set(View.VISIBLE);
            DoneVisible.set(View.VISIBLE);
            acceptVisible.set(View.GONE);
        } else {
            modifyVisible.set(View.GONE);
            DoneVisible.set(View.GONE);
            historyVisible.set(View.VISIBLE);
            if ("7200".equals(item.balanceStatus)) {
                acceptVisible.set(View.VISIBLE);
            }


        }
    }


}
