/*
 * Final screen of a stocktaking: it inflates activity_check_success, gets its app bar and
 * CheckSuccessVM from DaggerCommonActivityComponent, and binds both to the layout. initViews reads
 * both injected fields, so it depends on initInjector having run first.
 */
package com.obdator.autozierp.moudle.check.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityCheckSuccessBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.check.vm.CheckSuccessVM;

import javax.inject.Inject;

/**
 * Shown after a stocktaking has been adjusted into the stock; leads back to the bill list.
 */
public class CheckSuccessActivity extends BaseActivity<ActivityCheckSuccessBinding> {
    @Inject
    AppBar appBar;
    @Inject
    CheckSuccessVM checkSuccessVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_check_success;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The AppBar is titled before it is handed to the title layout's binding.
        appBar.setTitle("盘点完成");
        mBinding.layoutTitle.setAppbar(appBar);
        mBinding.setViewModel(checkSuccessVM);
    }
}
