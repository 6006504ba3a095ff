/*
 * Shows a screen titled 收款 whose view model and app bar are injected through the shared activity
 * component. initInjector builds that component and fills the fields, and initViews titles the
 * toolbar, binds the view model to the layout and asks it to load data.
 */
package com.obdator.autozierp.moudle.pay.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityAlipayandwxpayBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel;

import javax.inject.Inject;

public class AliPayAndWXPayActivity extends BaseActivity<ActivityAlipayandwxpayBinding> {
    @Inject
    AliPayAndWXPayViewModel model;
    @Inject
    AppBar mAppBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_alipayandwxpay;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    /**
     * Uses mAppBar and model, so initInjector must have filled them first; otherwise the first
     * call here throws a NullPointerException.
     */
    @Override
    protected void initViews() {
        mAppBar.setTitle("收款");
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(model);
        model.getData();
    }
}
