/*
 * Result screen with fixed texts. It injects an app bar and an empty WashResultViewModel, sets the
 * toolbar title and binds the model to the layout, which keeps the binding variable filled even
 * though the model holds no state.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWashResultBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashResultViewModel;

import javax.inject.Inject;

/**
 * 洗车结果: shown after a wash order has been made.
 */
public class WashResultActivity extends BaseActivity<ActivityWashResultBinding> {
    @Inject
    AppBar mAppbar;
    @Inject
    WashResultViewModel viewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_wash_result;
    }

    @Override
    protected void initInjector() {
        // Fills mAppbar and viewModel, and initViews reads both, so injection has to come first.
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("洗车结果");
        mBinding.toolbar.setAppbar(mAppbar);
        // The model has no members, so binding it only gives the layout's viewModel variable a
        // non-null value.
        mBinding.setViewModel(viewModel);
    }
}
