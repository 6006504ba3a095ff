/*
 * Shows a confirmation toast when the repair staff notification sent by notifyCommand succeeds;
 * nothing else changes.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.ProgressSubscriber;

class NotifyRepairmanSubscriber extends ProgressSubscriber {
    private final WorkOrderDetailVM vm;

    NotifyRepairmanSubscriber(WorkOrderDetailVM workOrderDetailVM) {
        vm = workOrderDetailVM;
    }

    @Override
    public void onNext(Object o) {
        ToastUtils.showToast("推送通知成功发送");
    }
}
