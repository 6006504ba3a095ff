/*
 * Applies a loaded work order detail to the shared WorkOrderDetailVM. It stores the bean, fills
 * the observable fields and refills the project and material lists, then lets bottomBtnShow pick
 * the action buttons. The view model must already hold its switch and its binding, since both are
 * used here without a null check.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;

class DetailSubscriber extends ProgressSubscriber<WorkOrderDetailBean> {
    private final WorkOrderDetailVM vm;

    DetailSubscriber(WorkOrderDetailVM workOrderDetailVM) {
        vm = workOrderDetailVM;
    }

    @Override
    public void onNext(WorkOrderDetailBean workOrderDetailBean) {
        // Stored first, so later commands, bottomBtnShow and the other subscribers all read this
        // same bean; mPkId switches from the intent value to the loaded id.
        vm.mWorkOrderDetailBean = workOrderDetailBean;
        vm.mPkId = workOrderDetailBean.pkId;
        vm.isRepair.set(workOrderDetailBean.isRepair);
        if ("修改".equals(vm.leftBtnText.get())) {
            vm.leftVisible.set(vm.rightVisible.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // Starts visible only for billStatus "0000" with offerStatus "6510" and useStatus "1100"
        // or "1500"; bottomBtnShow below may still turn it on but never turns it off.
        vm.checkVisible.set("0000".equals(workOrderDetailBean.billStatus) && "6510".equals(workOrderDetailBean.offerStatus)
                && ("1100".equals(workOrderDetailBean.useStatus) || "1500".equals(workOrderDetailBean.useStatus)) ? View.VISIBLE : View.GONE);
        vm.pushVisiable.set("0000".equals(workOrderDetailBean.billStatus) ? View.VISIBLE : View.GONE);
        vm.detailBean.set(workOrderDetailBean);
        vm.amount.set(workOrderDetailBean.amount);
        // Always two decimals, so an additionCost of 12.5 shows as "12.50".
        vm.additionCostText.set(String.format("%.2f", Double.valueOf(workOrderDetailBean.additionCost)));
        vm.showProject.set(workOrderDetailBean.serviceDetailVOList.size() > 0);
        // Cleared and refilled in place because the adapters hold these same list objects;
        // assigning new lists would leave the adapters on the old rows.
        vm.projects.clear();
        vm.projects.addAll(workOrderDetailBean.serviceDetailVOList);
        vm.subtotal_project.setText(String.format(ActivityManager.getCurrentActivity().getResources().getString(R.string.rmb_text), workOrderDetailBean.serviceSubtotal));
        vm.projectAdapter.notifyDataSetChanged();
        vm.showMaterial.set(workOrderDetailBean.stuffDetailList.size() > 0);
        vm.materials.clear();
        vm.materials.addAll(workOrderDetailBean.stuffDetailList);
        vm.subtotal_material.setText(String.format(ActivityManager.getCurrentActivity().getResources().getString(R.string.rmb_text), workOrderDetailBean.partinfoSubtotal));
        vm.materialAdapter.notifyDataSetChanged();

        vm.needTakingMaterial.clear();
        for (WorkOrderDetailBean.WorkMaterial workMaterial :workOrderDetailBean.stuffDetailList) {
            // A material is short when stock is below the required number, e.g. stockNumber "2"
            // with number "3" adds it; equal values do not.
            if(Double.parseDouble(workMaterial.stockNumber)<Double.parseDouble(workMaterial.number)){
                vm.needTakingMaterial.add(workMaterial);
            }
        }
        // Hidden for billStatus "6200" or "6300" whatever the shortfall; otherwise shown only when
        // at least one material is short.
        if(vm.take_material!=null) {
            vm.take_material.setVisibility("6200".equals(workOrderDetailBean.billStatus) || "6300".equals(workOrderDetailBean.billStatus)?View.GONE:vm.needTakingMaterial.size()>0?View.VISIBLE:View.GONE);
        }
        vm.finishTime.set(workOrderDetailBean.deliveryTime);
        vm.insuranceDate.set(workOrderDetailBean.insuranceExpiryDate);
        // Only insuranceFlag "2" fills the status text, which is what lets
        // insuranceDateAndStatusCommand act; INVISIBLE keeps the label's space when absent.
        vm.insuranceStatus.set(TextUtils.equals(workOrderDetailBean.insuranceFlag, "2") ? "投保" : "");
        vm.insuranceVisiable.set(TextUtils.equals(workOrderDetailBean.insuranceFlag, "2") ? View.VISIBLE : View.INVISIBLE);
        switch (workOrderDetailBean.billStatus) {
            case "2250"://完工
            case "2230"://待完工
                vm.insuranceDateAndStatusVisiable.set(View.GONE);
                vm.repairAndInquaryVisiable.set(View.GONE);
                break;
            default:
                vm.insuranceDateAndStatusVisiable.set(View.VISIBLE);
                vm.repairAndInquaryVisiable.set(View.VISIBLE);
        }
        // isRepair "1" opens the switch; any other value, including null, closes it.
        if ("1".equals(workOrderDetailBean.isRepair)) {
            vm.mAbSwitch.openSwitch();
        } else {
            vm.mAbSwitch.closeSwitch();
        }

        // Set only here, so this section stays INVISIBLE until the first detail arrives.
        vm.otherVisiable.set(View.VISIBLE);

        vm.bottomBtnShow(workOrderDetailBean);

        // The equity switch appears only for billStatus "6300" with balanceStatus "7000"; its icon
        // and equity row follow isEuity, where only 1 counts as on.
        if (TextUtils.equals("6300", workOrderDetailBean.billStatus) && TextUtils.equals("7000", workOrderDetailBean.balanceStatus)) {
            vm.equitySwitchVisible.set(View.VISIBLE);
            if (workOrderDetailBean.isEuity == 1) {
                vm.equityVisible.set(View.VISIBLE);
                vm.binding.ivEuity.setImageResource(R.mipmap.ic_switch_open);
            } else {
                vm.equityVisible.set(View.GONE);
                vm.binding.ivEuity.setImageResource(R.mipmap.ic_switch_close);
            }
        } else {
            vm.equitySwitchVisible.set(View.GONE);
        }
    }

}
