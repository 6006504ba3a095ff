/*
 * Shows the operation log of one repair order in a vertical list. Dagger fills the view model and
 * app bar. initView binds them and attaches the view model's log adapter, and initData asks the
 * view model to load entries for repairOrderId. No click listener is set, so the rows only
 * display.
 */
package com.obdator.module_yyc.module.history.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityLogBinding;
import com.obdator.module_yyc.module.history.viewmodel.LogViewModel;

import javax.inject.Inject;

@Route(path = "/history/view/LogActivity")
public class LogActivity extends YYCBaseDIActivity<YycActivityLogBinding> {

    @Inject
    LogViewModel mViewModel;
    @Inject
    YYCAppBar mAppBar;

    /**
     * ARouter fills this from the "repairOrderId" Intent extra. It is null when the extra is
     * absent.
     */
    @Autowired
    String repairOrderId;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_log;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCActivityComponent.builder().activityComponent(mActivityComponent)
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set("操作日志");
        // This layout names its title include toolBar, where the other history screens use
        // layoutTitle.
        mBinding.toolBar.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mViewModel.getLogAdapter());
    }

    @Override
    protected void initData() {
        // Entries are requested once, when the activity starts its data load.
        mViewModel.getData(repairOrderId);
    }

}
