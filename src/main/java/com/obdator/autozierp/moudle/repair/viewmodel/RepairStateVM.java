/*
 * Builds the app bar for a repair-state screen from the MachineShopBean in the activity's intent.
 * The bar starts with the car number on a white background. setCarTitle later adds the car series,
 * once loaded state arrives.
 */
package com.obdator.autozierp.moudle.repair.viewmodel;

import android.app.Activity;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.repair.bean.MachineShopBean;
import com.obdator.autozierp.moudle.repair.bean.RepairStateBean;

/**
 * 维修状态 viewModel
 */

public class RepairStateVM {

    private MachineShopBean machineShopBean;
    public AppBar mAppBar;

    public RepairStateVM(Activity activity) {
        // Needs intent extras; a missing bean raises IllegalArgumentException.
        machineShopBean = activity.getIntent().getExtras().getParcelable(MachineShopBean.TAG);
        if (machineShopBean == null) {
            throw new IllegalArgumentException("machineShopBean not null");
        }
        mAppBar = new AppBar(machineShopBean.getCarNo());

        mAppBar.setBgColor(R.color.white);
        mAppBar.setRightTitleColor(R.color.text_sub_2);
    }

    public void setCarTitle(RepairStateBean bean) {
        // For example, car number "A123" and series "X" give the title "A123【X】".
        mAppBar.setTitle(bean.getCarNo() + "【" + bean.getCarSeriesName() + "】");
    }
}
