/*
 * Shows one appointment's details. After injection it binds AppointmentDetailVM to the layout,
 * gives the view model's adapter a vertical list for the booked projects, and asks the view model
 * to load the record whose id arrives in the idReservation extra.
 */
package com.obdator.autozierp.moudle.appointment;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;

import javax.inject.Inject;

public class AppointmentOrderDetailActivity extends BaseActivity<ActivityAppointmentOrderDetailBinding> {
    /**
     * Package-visible so the members injector in this package can assign it.
     */
    @Inject
    AppBar mAppBar;
    @Inject
    AppointmentDetailVM appointmentDetailVM;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_appointment_order_detail;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppBar.setTitle("预约单明细");
        mBinding.toolBar.setAppbar(mAppBar);
        mBinding.setViewModel(appointmentDetailVM);
        //预约项目列表
        mBinding.proRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.proRv.setAdapter(appointmentDetailVM.getAdapter());
        //联网获取详情
        String idReservation = getIntent().getStringExtra("idReservation");
        appointmentDetailVM.getDetail(idReservation);
    }
}
