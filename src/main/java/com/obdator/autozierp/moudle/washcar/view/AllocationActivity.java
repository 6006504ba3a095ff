/*
 * Screen for splitting a project's commission among technicians. The activity injects an app bar
 * and an AllocationViewModel, then titles the toolbar, gives the list a vertical layout and binds
 * the model to the layout. The list data and the allocation logic live in the model.
 */
package com.obdator.autozierp.moudle.washcar.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityAllocationBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel;

import javax.inject.Inject;

/**
 * Splits a project's commission among the technicians chosen on the dispatch list ("datas",
 * "projectName"); returns them with their shares.
 */
public class AllocationActivity extends BaseActivity<ActivityAllocationBinding> {
    @Inject
    AppBar mAppbar;
    @Inject
    AllocationViewModel viewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_allocation;
    }

    @Override
    protected void initInjector() {
        // initViews dereferences mAppbar and viewModel, so both stay null unless this injection
        // runs before initViews.
        DaggerCommonActivityComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build().inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("提成分配");
        mBinding.toolbar.setAppbar(mAppbar);
        // A RecyclerView lays out no rows until it has a layout manager, so a vertical linear one
        // is set before the model is bound.
        mBinding.rvAllocation.setLayoutManager(new LinearLayoutManager(this));
        mBinding.setViewModel(viewModel);
    }
}
