/*
 * Lists the job types for a car and hands a tapped type to the view model, together with an
 * unfinished order's code and caption. Routed extras supply carId and those two strings. initView
 * sets up the app bar, whose right icon opens the type explanation screen, binds the list to the
 * view model's adapter and registers the item click. initData then asks the view model for carId's
 * job types.
 */
package com.obdator.module_yyc.module.workorder.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.base.YYCAppBar;
import com.obdator.module_yyc.base.YYCBaseDIActivity;
import com.obdator.module_yyc.dagger2.component.DaggerYYCActivityComponent;
import com.obdator.module_yyc.databinding.YycActivityOrderTypeBinding;
import com.obdator.module_yyc.module.workorder.viewmodel.OrderTypeViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import javax.inject.Inject;

@Route(path = "/workorder/view/OrderTypeActivity")
public class OrderTypeActivity extends YYCBaseDIActivity<YycActivityOrderTypeBinding> {
    @Inject
    OrderTypeViewModel mViewModel;
    @Inject
    YYCAppBar mAppBar;
    @Autowired
    String carId;
    @Autowired
    String notFinishedOrderCode;//未完成工单的单号
    @Autowired
    String notFinishedOrderCaption;

    @Override
    protected int setLayoutId() {
        return R.layout.yyc_activity_order_type;
    }

    @Override
    protected void injector() {
        super.injector();
        DaggerYYCActivityComponent.builder()
                .activityComponent(mActivityComponent)
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAppBar.title.set("工单类型");
        mAppBar.rightRes.set(R.mipmap.ic_ycd);
        mAppBar.showRight.set(true);
        // The right icon opens the type explanation screen by its route path and passes no extras.
        mAppBar.rightCommand = new ReplyCommand<>(()->{
            ARouter.getInstance().build("/workorder/view/OrderTypeInfoActivity").navigation();
        });
        mBinding.layoutTitle.setAppbar(mAppBar);
        mBinding.setViewModel(mViewModel);
        mBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycle.setHasFixedSize(true);
        mBinding.recycle.setAdapter(mViewModel.getAdapter());
        // Registered after the adapter is attached; both steps use the same adapter from
        // getAdapter.
        setListener();
    }

    private void setListener() {
        mViewModel.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The caption is passed before the code, which is the reverse of the fields'
            // declaration order.
            mViewModel.itemClick(position, notFinishedOrderCaption, notFinishedOrderCode);
        });
    }

    @Override
    protected void initData() {
        mViewModel.getJobType(carId);
    }

}
