/*
 * Handles a successful maintainWaitOffer reply from the confirm button of checkCommand. It hides
 * the check entry and, when a detail is loaded, marks it "待核价" and reloads the whole detail with
 * the stored idReceive.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.view.View;

import com.obdator.autozierp.api.ProgressSubscriber;

class CheckPriceSubscriber extends ProgressSubscriber {
    private final WorkOrderDetailVM vm;

    CheckPriceSubscriber(WorkOrderDetailVM workOrderDetailVM) {
        vm = workOrderDetailVM;
    }

    @Override
    public void onNext(Object o) {
        vm.checkVisible.set(View.GONE);
        if (vm.mWorkOrderDetailBean != null) {
            vm.mWorkOrderDetailBean.checkPriceTxt = "待核价";
            vm.detailBean.set(vm.mWorkOrderDetailBean);
            vm.amount.set(vm.mWorkOrderDetailBean.amount);
            vm.getMaintainDetail(vm.idReceive);
        }
    }
}
