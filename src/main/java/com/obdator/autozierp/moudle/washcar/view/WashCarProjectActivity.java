/*
 * Screen for picking wash projects. It injects an app bar and a WashCarProjectViewModel, titles
 * the toolbar and binds the model to the layout. The list of projects and the ticking logic are
 * held by the model, not by this activity.
 */
package com.obdator.autozierp.moudle.washcar.view;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityWashProjectBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashCarProjectViewModel;

import javax.inject.Inject;

/**
 * 洗车项目: picks the wash projects for the car ("userCar"); the ticked ones go back as "datas".
 */
public class WashCarProjectActivity extends BaseActivity<ActivityWashProjectBinding> {
    @Inject
    AppBar mAppbar;
    @Inject
    WashCarProjectViewModel model;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_wash_project;
    }

    @Override
    protected void initInjector() {
        // Fills mAppbar and model, and both are used in initViews, so this step must run before it
        // or they are null there.
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("洗车项目");
        mBinding.toolbar.setAppbar(mAppbar);
        // Binding the model lets the layout's binding expressions read from it and send events to
        // it.
        mBinding.setViewModel(model);
    }
}
