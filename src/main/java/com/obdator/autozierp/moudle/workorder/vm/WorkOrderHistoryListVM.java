/*
 * Shows the car number and model for a car's work-order history, read from the current activity's
 * intent extras when the view model is built.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;

import base.lib.util.ActivityManager;

import com.obdator.autozierp.api.RequestApi;

public class WorkOrderHistoryListVM {
    public ObservableField<String> carNo = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    private RequestApi mRequestApi;

    /**
     * Both values come from the extras "carNo" and "carModel"; the request API is only stored.
     */
    public WorkOrderHistoryListVM(RequestApi requestApi) {
        this.mRequestApi = requestApi;
        carNo.set(ActivityManager.getCurrentActivity().getIntent().getExtras().getString("carNo"));
        carModel.set(ActivityManager.getCurrentActivity().getIntent().getExtras().getString("carModel"));
    }
}
