/*
 * Screen for dispatching a repair order to technicians. Intent extras fill orderId, code and
 * carLicense, and Dagger supplies the view model and the app bar. initView binds these and the
 * list, and initData then asks the view model to load the order's dispatch data with the three
 * values. Picks made on the technician screen come back through onActivityResult to the view
 * model.
 */
package com.obdator.module_yyc.module.dispatch.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityDispatchWorkBinding;
import com.obdator.module_yyc.module.dispatch.vm.DispatchWorkViewModel;

import javax.inject.Inject;

/**
 * 维修工单的派工
 */
@Route(path = "/dispatch/view/DispatchWorkActivity")
public class DispatchWorkActivity extends YYCBaseDIActivity<YycActivityDispatchWorkBinding> {
    @Autowired
    String orderId;
    @Autowired
    String code;
    @Autowired
    String carLicense;
    @Inject
    DispatchWorkViewModel mViewModel;
    @Inject
    YYCAppBar mAppBar;

    @Override
    protected void injector() {
        // The base injector runs first; mActivityComponent is then handed to the builder of this
        // module's component.
        super.injector();
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent).build().inject(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_dispatch_work;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set("派工");
        mBinding.layoutTitle.setAppbar(mAppBar);

        mBinding.setViewModel(mViewModel);

        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mViewModel.getAdapter());
        // Clicks on child views, not on whole rows, go to the view model by adapter position.
        mViewModel.getAdapter().setOnItemChildClickListener((adapter, view, position) -> mViewModel.itemClick(position));
    }

    @Override
    protected void initData() {
        mViewModel.repairOrderDispatch(orderId, code, carLicense);
    }

    /**
     * A cancelled pick or null data leaves the view model's technicians unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The technicians picked on WorkMemberActivity for the tapped project.
        if (resultCode == RESULT_OK && data != null) mViewModel.setTechnicians(data);
    }
}
