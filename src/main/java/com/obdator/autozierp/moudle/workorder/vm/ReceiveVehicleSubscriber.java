/*
 * Stores the receive-vehicle record fetched by queryReceiveVehicle in the view model, where
 * infoCommand requires it before opening the registration screen.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.moudle.workorder.model.ReceiveVehicleBean;

class ReceiveVehicleSubscriber extends ProgressSubscriber<ReceiveVehicleBean> {
    private final WorkOrderDetailVM vm;

    ReceiveVehicleSubscriber(WorkOrderDetailVM workOrderDetailVM) {
        vm = workOrderDetailVM;
    }

    @Override
    public void onNext(ReceiveVehicleBean receiveVehicleBeans) {
        vm.receiveVehicleBean = receiveVehicleBeans;
    }
}
