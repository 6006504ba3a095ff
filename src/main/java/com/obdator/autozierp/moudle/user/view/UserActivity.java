/*
 * Shows the user page: after injection, initViews gives the view model this activity, titles the
 * app bar and binds the view model to the layout.
 */
package com.obdator.autozierp.moudle.user.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityUserBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.user.viewmodel.UserViewModel;

import javax.inject.Inject;

/**
 * The ERP user's page, opened from the avatar of the homes.
 */
public class UserActivity extends BaseActivity<ActivityUserBinding> {
    @Inject
    AppBar mAppBar;
    @Inject
    UserViewModel mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_user;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        // logoutCommand passes mActivity to logout, which calls startActivity and finish on it, so
        // an activity must be set before the user can tap log out.
        mViewModel.setActivity(this);
        mAppBar.setTitle("个人中心");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
    }
}
