/*
 * Handles a successful maintainWaitOffer reply from nuClearCommand. It hides the check entry and,
 * when a detail is loaded, marks it "待核价". It then redraws the amount and buttons locally through
 * bottomBtnShow without reloading.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.view.View;

import com.obdator.autozierp.api.ProgressSubscriber;

class CheckOfferSubscriber extends ProgressSubscriber {
    private final WorkOrderDetailVM vm;

    CheckOfferSubscriber(WorkOrderDetailVM workOrderDetailVM) {
        vm = workOrderDetailVM;
    }

    @Override
    public void onNext(Object o) {
        vm.checkVisible.set(View.GONE);
        if (vm.mWorkOrderDetailBean != null) {
            vm.mWorkOrderDetailBean.checkPriceTxt = "待核价";
            vm.detailBean.set(vm.mWorkOrderDetailBean);
            vm.amount.set(vm.mWorkOrderDetailBean.amount);
            vm.bottomBtnShow(vm.mWorkOrderDetailBean);
        }
    }
}
