/*
 * Handles the customer offer push from pushCommand. Success shows a toast and reloads the detail;
 * failure runs the base error handling first and then shows a failure toast.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.api.ProgressSubscriber;

class PushSubscriber extends ProgressSubscriber {
    private final WorkOrderDetailVM vm;

    PushSubscriber(WorkOrderDetailVM workOrderDetailVM) {
        vm = workOrderDetailVM;
    }

    @Override
    public void onNext(Object o) {
        ToastUtils.showToast("推送成功");
        vm.getMaintainDetail(vm.idReceive);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.showToast("推送失败");
    }
}
