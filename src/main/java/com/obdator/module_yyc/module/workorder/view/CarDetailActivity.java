/*
 * Shows a customer's car details. It injects CustomerVM and the app bar, binds both to the layout
 * and sets up the project list. It then asks the view model to load the car given by the routed
 * carId.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityCarDetailBinding;
import com.obdator.module_yyc.module.workorder.viewmodel.CustomerVM;

import javax.inject.Inject;

@Route(path = "/workorder/view/CarDetailActivity")
public class CarDetailActivity extends YYCBaseDIActivity<YycActivityCarDetailBinding> {

    @Inject
    CustomerVM mViewModel;
    @Autowired
    String carId ;
    @Inject
    YYCAppBar mAppBar;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_car_detail;
    }

    @Override
    protected void injector() {
        // The super call comes first, and then the component built from mActivityComponent fills
        // mViewModel and mAppBar. initView relies on both fields being set.
        super.injector();
        DaggerYYCActivityComponent
                .builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set("客户详情");
        mBinding.layoutAppbar.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        mBinding.rvProject.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvProject.setHasFixedSize(true);
        // The view model owns the adapter, so the list shows whatever the view model puts into it.
        mBinding.rvProject.setAdapter(mViewModel.getAdapter());
    }

    @Override
    protected void initData() {
        // carId is passed on unchanged and may be null if the route did not supply it.
        mViewModel.getCarDetail(carId);
    }

}
