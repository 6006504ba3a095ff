/*
 * Shows the purchase demand list. After Dagger injects the view model, initViews binds it to the
 * layout, gives the list a vertical layout manager and the view model's adapter, and then asks the
 * view model to load the demands.
 */
package com.obdator.autozierp.moudle.purchase.view;

import android.support.v7.widget.LinearLayoutManager;

import base.lib.util.NavigateUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPurchaseDemandBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandVM;

import javax.inject.Inject;

/**
 * 采购需求 (a prototype list).
 */
public class PurchaseDemandActivity extends BaseActivity<ActivityPurchaseDemandBinding> {
    @Inject
    PurchaseDemandVM mPurchaseDemandVM;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_purchase_demand;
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
        mBinding.setViewModel(mPurchaseDemandVM);
        mBinding.rvPurchase.setLayoutManager(new LinearLayoutManager(this));
        // The click listener below ignores the position, so every row opens the same detail screen
        // and no row data goes with the call.
        mBinding.rvPurchase.setAdapter(mPurchaseDemandVM.getPurchaseDemandAdapter());
        // 点击需求单看详情
        mPurchaseDemandVM.getPurchaseDemandAdapter().setOnItemClickListener((adapter, view, position) ->
                NavigateUtils.startActivity(this, PurchaseDemandInfoActivity.class));
        // Loading runs after the list and its click handling are set up.
        mPurchaseDemandVM.getPurchase();
    }
}
