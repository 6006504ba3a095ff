/*
 * Builds the add-company screen from injected parts: initInjector fills mAppbar and mViewModel
 * through the common activity component, and initViews then titles the toolbar and binds the view
 * model to the layout.
 */
package com.obdator.autozierp.moudle.selectcompany.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityAddCompanyBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.AddCompanyViewModel;

import javax.inject.Inject;

/**
 * Form for a new company customer; the list behind reloads when this closes.
 */
public class AddCompanyActivity extends BaseActivity<ActivityAddCompanyBinding> {
    @Inject
    AppBar mAppbar;
    @Inject
    AddCompanyViewModel mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_company;
    }

    @Override
    protected void initInjector() {
        // Must run before initViews, which dereferences both injected fields.
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("新增单位");
        mBinding.toolbar.setAppbar(mAppbar);
        // Binding the view model hands the form's fields and actions to the layout.
        mBinding.setViewModel(mViewModel);
    }
}
