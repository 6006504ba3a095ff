package com.obdator.autozierp.moudle.base;

import android.app.Activity;

import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;

import java.util.ArrayList;

/**
 * Base of the view models that open other screens or finish their own: they hold the host
 * activity.
 */
public class AddActivityVM {
    protected Activity mActivity;

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Parts chosen in the parts mall for a work order; screens that list materials take them.
     */
    public void doChoosePj(ArrayList<WorkOrderDetailBean.WorkMaterial> datas) {
    }
}
