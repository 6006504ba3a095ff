/*
 * Screen for attendance records. Dagger injects the app bar and the view model, and then initViews
 * titles the bar, hands it to the toolbar binding and binds the view model to the layout.
 */
package com.obdator.autozierp.moudle.attence;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityAttenceRecordBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.attence.vm.AttenceRecordVM;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;

import javax.inject.Inject;

/**
 * 考勤记录: the employee's clock-in records of a day.
 */
public class AttenceRecordActivity extends BaseActivity<ActivityAttenceRecordBinding> {
    @Inject
    AppBar mAppbar;
    @Inject
    AttenceRecordVM recordVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_attence_record;
    }

    @Override
    protected void initInjector() {
        // The component needs both the app and activity components. mAppbar and recordVM stay null
        // until inject(this) runs, and initViews dereferences mAppbar.
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("考勤记录");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(recordVM);
    }
}
