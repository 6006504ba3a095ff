/*
 * Screen that shows one receipt's goods: it injects an app bar and the view model, binds both to
 * the layout and attaches the view model's adapter to the list.
 */
package com.obdator.autozierp.moudle.good.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityReceiveGoodBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM;

import javax.inject.Inject;

public class ReceiveGoodActivity extends BaseActivity<ActivityReceiveGoodBinding> {

    @Inject
    AppBar mAppBar;
    @Inject
    ReceiveGoodVM mVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_receive_good;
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
        // initViews reads mAppBar and mVM, so it depends on initInjector having filled both fields
        // first.
        mAppBar.setTitle("收货单详情");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mVM);

        mBinding.rvGood.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvGood.setHasFixedSize(true);
        // The view model owns the adapter and its data, so the activity only supplies the layout
        // manager and display settings.
        mBinding.rvGood.setAdapter(mVM.getAdapter());

    }
}
