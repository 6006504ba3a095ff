package com.obdator.autozierp.moudle.home;

import android.databinding.ViewDataBinding;

import com.obdator.autozierp.R;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.home.viewmodel.SplashViewModel;

import javax.inject.Inject;

/**
 * Start of the ERP part: passes on to the log in or to the home of the user's role.
 */
public class SplashActivity extends BaseActivity<ViewDataBinding> {
    @Inject
    SplashViewModel mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mViewModel.setActivity(this);
        mViewModel.toNext();
    }
}
