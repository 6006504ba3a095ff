/*
 * Shows a purchase demand detail screen. Once the app bar and view model are injected, initViews
 * titles the toolbar, binds the view model to the layout, and connects the RecyclerView to the
 * adapter the view model owns. initViews reads both injected fields, so injection has to have
 * happened before it runs.
 */
package com.obdator.autozierp.moudle.purchase.view;

import android.support.v7.widget.LinearLayoutManager;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityPurchaseDemandInfoBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandInfoVM;

import javax.inject.Inject;

/**
 * 采购需求详情
 */
public class PurchaseDemandInfoActivity extends BaseActivity<ActivityPurchaseDemandInfoBinding> {
    /**
     * Filled by the inject call in initInjector and null until then.
     */
    @Inject
    AppBar mAppBar;
    @Inject
    PurchaseDemandInfoVM mPurchaseDemandInfoVM;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_purchase_demand_info;
    }

    @Override
    protected void initInjector() {
        // Builds the component from the app and activity components, then injects mAppBar and
        // mPurchaseDemandInfoVM into this instance.
        DaggerCommonActivityComponent
                .builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mAppBar.setTitle("采购需求详情");
        mBinding.toolbar.setAppbar(mAppBar);
        mBinding.setViewModel(mPurchaseDemandInfoVM);
        // Lays the rows out as a vertical list. Fixed size lets RecyclerView skip re-measuring
        // itself when the adapter contents change.
        mBinding.rvPurchase.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPurchase.setHasFixedSize(true);
        // The adapter belongs to the view model, so the rows shown are whatever list the view
        // model built.
        mBinding.rvPurchase.setAdapter(mPurchaseDemandInfoVM.getPurchaseDemandInfoAdapter());
    }

    private void setListener() {

    }
}
