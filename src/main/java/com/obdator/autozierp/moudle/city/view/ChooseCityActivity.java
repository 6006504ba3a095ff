/*
 * Inflates activity_choose_city, fills the view model and app bar through
 * DaggerCommonActivityComponent, then in initViews titles the toolbar and binds the view model to
 * the layout. Both injected fields are read there, so injection has to come first.
 */
package com.obdator.autozierp.moudle.city.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityChooseCityBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.city.viewmodel.ChooseCityViewModel;

import javax.inject.Inject;

/**
 * City picker; no screen of the app opens it.
 */
public class ChooseCityActivity extends BaseActivity<ActivityChooseCityBinding> {
    @Inject
    ChooseCityViewModel mViewModel;
    @Inject
    AppBar mAppBar;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppBar.setTitle("选择城市");
        // The AppBar is titled before it goes to the toolbar binding.
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
    }
}
