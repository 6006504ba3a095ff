/*
 * Handles a successful completion request from payCommand. When nothing is owed it opens the
 * on-hand car list at tab 6 with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen; otherwise it
 * broadcasts a refresh message. Either way the detail is reloaded.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.content.Intent;
import android.os.Bundle;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;

import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.kelin.mvvmlight.messenger.Messenger;

class CompleteSubscriber extends ProgressSubscriber {
    private final WorkOrderDetailVM vm;

    CompleteSubscriber(WorkOrderDetailVM workOrderDetailVM) {
        vm = workOrderDetailVM;
    }

    @Override
    public void onNext(Object o) {
        // oweAmount is compared as text, so only the exact string "0.00" counts as settled; "0" or
        // "0.0" takes the refresh path.
        if (vm.mWorkOrderDetailBean != null && vm.mWorkOrderDetailBean.oweAmount.equals("0.00")) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", 6);
            NavigateUtils.startActivity(OnHanderCarActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityManager.getCurrentActivity().finish();
        } else {
            Messenger.getDefault().sendNoMsg("erp_workorder_refresh");
        }
        vm.getMaintainDetail(vm.idReceive);
    }
}
