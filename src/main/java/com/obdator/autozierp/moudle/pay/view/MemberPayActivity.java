/*
 * Shows a member payment screen titled 会员支付. Its app bar and view model come from the shared
 * activity component, and initViews binds the view model to the layout and then asks it to load
 * data.
 */
package com.obdator.autozierp.moudle.pay.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityMemberPayBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.pay.viewmodel.MemberPayViewModel;

import javax.inject.Inject;

public class MemberPayActivity extends BaseActivity<ActivityMemberPayBinding> {

    @Inject
    AppBar mAppbar;
    @Inject
    MemberPayViewModel mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_member_pay;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    /**
     * Reads mAppbar and mViewModel, which stay null unless initInjector ran first.
     */
    @Override
    protected void initViews() {
        mAppbar.setTitle("会员支付");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(mViewModel);
        mViewModel.getData();
    }
}
